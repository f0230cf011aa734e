package app.ads4;

/** Holder of a flag value. */
public final class Flags {

  /** Whether signals are collected on the service. */
  public static final FlagValue SIGNALS_COLLECTION_FLAG = FlagValue.ofBoolean("gads:signals_collection_on_service:enabled", true);

  /** Read by SnapshotCallable kind 1 (stream volume index); its name is the key, with the plain default (off). */
  public static final BooleanFlag VOLUME_FLAG = new BooleanFlag(1, "VOLUME_FLAG", false);

  /** Read before the cached JSON snapshot is served; its name is the key, with the plain default (off). */
  public static final BooleanFlag CACHE_FLAG = new BooleanFlag(1, "CACHE_FLAG", false);

  /** RewardedAdController's switches and numbers; each one's name is its key, with the plain default (off, 0). */
  public static final BooleanFlag clickLogging = new BooleanFlag(1, "clickLogging", false);
  public static final BooleanFlag contentSignal = new BooleanFlag(1, "contentSignal", false);
  public static final BooleanFlag errorUrlReporting = new BooleanFlag(1, "errorUrlReporting", false);
  public static final BooleanFlag runOnExecutor = new BooleanFlag(1, "runOnExecutor", false);
  public static final BooleanFlag structuredReward = new BooleanFlag(1, "structuredReward", false);
  public static final IntegerFlag retryCount = new IntegerFlag("retryCount", 0);
  public static final IntegerFlag retryDelay = new IntegerFlag("retryDelay", 0);
  public static final LongFlagValue signalTimeout = new LongFlagValue("signalTimeout", 0L);

  /** Whether RewardOverlayOpener shows a fresh web view wired for reward events; its name is the key, with the plain default (off). */
  public static final BooleanFlag REWARD_FLAG = new BooleanFlag(1, "REWARD_FLAG", false);
}
