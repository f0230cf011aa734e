package app.ads4;

/** Holder of a flag value. */
public final class Flags {

  /** Whether signals are collected on the service. */
  public static final FlagValue SIGNALS_COLLECTION_FLAG = FlagValue.ofBoolean("gads:signals_collection_on_service:enabled", true);

  /** Read by SnapshotCallable kind 1 (stream volume index); its name is the key, with the plain default (off). */
  public static final BooleanFlag VOLUME_FLAG = new BooleanFlag(1, "VOLUME_FLAG", false);

  /** Read before the cached JSON snapshot is served; its name is the key, with the plain default (off). */
  public static final BooleanFlag CACHE_FLAG = new BooleanFlag(1, "CACHE_FLAG", false);
}
