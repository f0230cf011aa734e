package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The controller's settings: the app's manifest meta-data and the ConfigKeys flags.
 */
public final class ApiClientBase extends ForwardingHost {
    /** Whether this runs in the app's own process; ConfigLogRunnable decides it once. */
    public Boolean isMainProcess;
    /** The per-app overrides of the flags. */
    public final ConfigOverrides overrides = new ConfigOverrides();

    public ApiClientBase(MeasurementController controller) {
        super(controller);
    }

    /** The library version the log samples carry. */
    public final long getVersion() {
        return 74029L;
    }

    /** The manifest's boolean meta-data under key, or null when the manifest does not set it. */
    public final Boolean getBooleanSetting(String key) {
        Bundle metaData = getMetaData();
        if (metaData == null) {
            this.controller.getLogger().errorLogger.log("Failed to load metadata: Metadata bundle is null");
            return null;
        }
        if (!metaData.containsKey(key)) {
            return null;
        }
        return Boolean.valueOf(metaData.getBoolean(key));
    }

    public final Bundle getMetaData() {
        try {
            PackageManager packageManager = this.controller.appContext.getPackageManager();
            if (packageManager == null) {
                this.controller.getLogger().errorLogger.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(this.controller.appContext.getPackageName(), PackageManager.GET_META_DATA);
            return info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            this.controller.getLogger().errorLogger.logWithArg(e, "Failed to load metadata: Package name not found");
            return null;
        }
    }

    /**
     * The manifest deactivates collection for good. No key is given for it: the
     * meta-data is named after the method, default false.
     */
    public final boolean isDataCollectionDisabled() {
        return Boolean.TRUE.equals(getBooleanSetting("isDataCollectionDisabled"));
    }

    /** No key is given for it: the meta-data is named after the method, default false. */
    public final boolean isConfigOverride() {
        return Boolean.TRUE.equals(getBooleanSetting("isConfigOverride"));
    }

    public final boolean isEnabled() {
        return isEnabled(null, ConfigKeys.CONFIG_ENABLED);
    }

    public final boolean isEnabled(String appId, ConfigKey key) {
        Object value = key.get(null);
        return value instanceof Boolean && (Boolean) value;
    }

    /** Whether a resume starts a new engagement window even when the app was not backgrounded. */
    public final boolean needsNewSession() {
        return isEnabled(null, ConfigKeys.NEW_SESSION_ON_RESUME);
    }

    public final long getLong(String appId, ConfigKey key) {
        Object value = key.get(null);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** The flag's value for appId: its per-app override where one is held, else the flag's own value. */
    public final Object getConfigValue(String appId, ConfigKey key) {
        return key.get(appId == null ? null : this.overrides.getValue(appId, key.name));
    }
}
