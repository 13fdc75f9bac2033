package app.support;

public abstract class ProtoConstants extends ProtoBase {
  /**
   * Zero means no flag bits are set.
   */
  public static final int DEFAULT_FLAGS = 0;
}
