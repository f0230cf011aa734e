package app.measurement;

import android.content.Context;

import app.measurement3.FlagParcel;

/**
 * What the controller is built from: the application context and, when a parcel is given, the
 * ids and settings it carries.
 */
public final class MeasurementOptions {
    public final Context context;
    public String appId;
    public String appVersion;
    public String packageName;
    public boolean developerMode;
    public Boolean dataCollectionEnabled;
    public String appInstanceId;
    public FlagParcel flagParcel;
    public Long timestamp;

    public MeasurementOptions(Context context, FlagParcel flagParcel, Long timestamp) {
        this.developerMode = true;
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        this.timestamp = timestamp;
        if (flagParcel != null) {
            this.flagParcel = flagParcel;
            // As AnalyticsCore's InitializeTask fills the parcel: name is the origin (the controller's log tag,
            // "packageName" in its first-commit rebuild), value the app id, scope the app instance id.
            this.appId = flagParcel.value;
            this.packageName = flagParcel.name;
            this.developerMode = flagParcel.enabled;
            this.appInstanceId = flagParcel.scope;
            if (flagParcel.extras != null) {
                this.dataCollectionEnabled = Boolean.valueOf(flagParcel.extras.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
