package app.support;

/** The unidentified holder DeferredTask kind 12 reads: its {@link #b_3} takes the action. */
public abstract class nb3 {
    public Target b_3;

    public interface Target {
        void D0(r23 action, int mode);
    }
}
