package app.support;

/** kotlin's Sequence. */
public interface ItemSequence extends kotlin.sequences.Sequence<Object> {
}
