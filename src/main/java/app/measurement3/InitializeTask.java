/*
 * Connects to the measurement service and initializes it. execute decides whether to pass the app
 * id, instance id and origin, then loads the measurement dynamite module and instantiates its
 * service. It stores the resulting connection on the shared AnalyticsCore and calls initialize
 * with a FlagParcel of module versions, the ids, the given Bundle and the resource package name.
 * Tasks such as ActivityDestroyedCallback read that stored connection later. Any failure,
 * including a module load failure, goes to AnalyticsCore.logError and is not rethrown.
 */
package app.measurement3;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import app.connection2.Preconditions;
import app.measurement.PackageNameResolver;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class InitializeTask extends TimedTask {
    public final String appId;
    public final String appInstanceId;
    public final Context context;
    public final Bundle params;
    public final AnalyticsCore service;

    public InitializeTask(AnalyticsCore analyticsCore, String str, String str2, Context context2, Bundle bundle) {
        super(analyticsCore, true);
        this.service = analyticsCore;
        this.appId = str;
        this.appInstanceId = str2;
        this.context = context2;
        this.params = bundle;
    }

    @Override // app.measurement3.TimedTask
    public final void execute() {
        String str;
        // z becomes true only when both ids are non-null and the Firebase Analytics class is
        // absent; it then gates the instance id, the app id and the origin together.
        boolean z = false;
        boolean z2;
        String str2 = null;
        try {
            AnalyticsCore analyticsCore = this.service;
            String str3 = this.appId;
            String str4 = this.appInstanceId;
            analyticsCore.getClass();
            // The ids are only passed on when Firebase Analytics is not on the class path.
            if (!(str4 == null || str3 == null)) {
                try {
                    // Passing false for initialize only probes for the class, without running its
                    // static initializers.
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsCore.class.getClassLoader());
                    z2 = true;
                } catch (ClassNotFoundException e) {
                    z2 = false;
                }
                if (!z2) {
                    z = true;
                }
            }
            if (z) {
                str = this.appInstanceId;
            } else {
                str = null;
            }
            if (z) {
                str2 = this.appId;
            }
            String str5 = z ? this.service.origin : null;
            Preconditions.checkNotNullReference(this.context);
            AnalyticsCore analyticsCore2 = this.service;
            Context context2 = this.context;
            analyticsCore2.getClass();
            ServiceConfigKey serviceConfigKey = null;
            try {
                // PREFER_HIGHEST_OR_LOCAL_VERSION picks between the local and remote copies of the
                // module by version; a LoadingException leaves serviceConfigKey null.
                serviceConfigKey = ServiceConfigKey.asInterface(DynamiteModule.load(context2, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e2) {
                analyticsCore2.logError(e2, true, false);
            }
            // Stored even when null, replacing any earlier connection, so the check below can end
            // the task.
            analyticsCore2.appInstanceId = serviceConfigKey;
            // Without a connection there is nothing to initialize, so the task returns without
            // calling the service.
            if (this.service.appInstanceId == null) {
                String str6 = this.service.origin;
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int new_ = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // Example: local 5 and remote 7 give max 7 with the remote-older flag false; local 7
            // and remote 5 give max 7 with it true.
            int max = Math.max(localVersion, new_);
            // Argument order is the fixed version constant, the higher module version, the
            // remote-older flag, origin, app id, instance id, the caller's Bundle and the resource
            // package name; the three gated values are null unless z was set.
            FlagParcel flagParcel = new FlagParcel(74029L, max, new_ < localVersion, str5, str2, str, this.params, PackageNameResolver.getResourcePackageName2(this.context));
            ServiceConfigKey serviceConfigKey2 = this.service.appInstanceId;
            Preconditions.checkNotNullReference(serviceConfigKey2);
            // Passes the task's start wall time from TimedTask alongside the wrapped context.
            serviceConfigKey2.initialize(ObjectWrapper.wrap(this.context), flagParcel, this.startWallTime);
        } catch (Exception e3) {
            this.service.logError(e3, true, false);
        }
    }
}
