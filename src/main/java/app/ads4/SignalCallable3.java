/*
 * Runs one of three signal-gathering jobs, picked by taskType: 0 builds a view-hierarchy signal, 1
 * reads the battery state, and any other value wraps an empty JSON object. Each job casts source
 * to the type it needs, so a caller must pair each taskType with a matching Loader, or call()
 * throws ClassCastException.
 */
package app.ads4;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SignalCallable3 implements Callable {
    public final int taskType;
    public final Loader source;

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                ViewHierarchyCollector viewHierarchyCollector = (ViewHierarchyCollector) this.source;
                return new ViewHierarchySignal(viewHierarchyCollector.context, viewHierarchyCollector.settings.adSize, viewHierarchyCollector.collectParentInfo());
            case 1:
                UpdateChecker updateChecker = (UpdateChecker) this.source;
                updateChecker.getClass();
                IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                double d = -1.0d;
                boolean z = false;
                int i = -1;
                // A null receiver returns the current sticky battery intent without staying
                // registered; the flag together with API 33 selects the exported-receiver helper
                // instead.
                Intent registerExportedReceiver = (((Boolean) zzba.zzc().getFlagValue(Flags2.BATTERY_ENABLED)).booleanValue() && Build.VERSION.SDK_INT >= 33) ? app.util.PlatformUtils.registerExportedReceiver(updateChecker.context, intentFilter) : updateChecker.context.registerReceiver(null, intentFilter);
                if (registerExportedReceiver != null) {
                    i = registerExportedReceiver.getIntExtra("status", -1);
                    // Charge as a fraction: level 40 of scale 100 gives 0.4, and with no intent it
                    // stays -1.
                    d = (double) registerExportedReceiver.getIntExtra("level", -1) / registerExportedReceiver.getIntExtra("scale", -1);
                }
                // Status 2 (charging) and 5 (full) both count as charging.
                if (i == 2 || i == 5) {
                    z = true;
                }
                return new DeviceBatteryBundleWriter(d, z);
            default:
                JSONObject jSONObject = new JSONObject();
                return new AppIndexingBundler(jSONObject);
        }
    }

    public SignalCallable3(Loader loader, int i) {
        this.taskType = i;
        this.source = loader;
    }
}
