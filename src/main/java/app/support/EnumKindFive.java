package app.support;

/** kotlin-reflect's ProtoBuf.Type.Argument.Projection. */
public enum EnumKindFive {
    IN, OUT, INV, STAR
}
