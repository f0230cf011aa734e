package app.ads4;

public final class DefaultConfig2 {
  public static final Checks DEFAULT_INSTANCE;

  static {
    // Built once at class load. ensureMutable must run before the setter writes into
    // builder.instance.
    MessageBuilder builder = Checks.newBuilder();
    builder.ensureMutable();
    Checks.setVersion((Checks)builder.instance, "E");
    DEFAULT_INSTANCE = (Checks)builder.build();
  }

}
