package app.ads4;

/** Holder of a flag value. */
public final class Flags {

  /** Whether signals are collected on the service. */
  public static final FlagValue SIGNALS_COLLECTION_FLAG = FlagValue.ofBoolean("gads:signals_collection_on_service:enabled", true);
}
