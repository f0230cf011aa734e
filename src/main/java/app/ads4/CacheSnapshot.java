package app.ads4;

/**
 * What DeferredTask3's loader reports (SnapshotCallable, kind 2): the dispatcher's cached JSON ("" when
 * none or expired), whether it was set, and the device setting zzt.zzs().zzl().
 */
public final class CacheSnapshot {
    public final String cachedJson;
    public final boolean wasSet;
    public final boolean deviceSetting;

    public CacheSnapshot(String cachedJson, boolean wasSet, boolean deviceSetting) {
        this.cachedJson = cachedJson;
        this.wasSet = wasSet;
        this.deviceSetting = deviceSetting;
    }
}
