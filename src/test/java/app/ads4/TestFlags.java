package app.ads4;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Loads a flag configuration into the shared FlagsHolder, as a delivered one would, and clears it again. */
final class TestFlags {
    private TestFlags() {
    }

    static void set(JSONObject flags) {
        FlagsHolder holder = zzba.zzc();
        holder.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_flags", 0);
        holder.jsonFlags = flags;
        holder.hasConfig = true;
    }

    static void clear() {
        FlagsHolder holder = zzba.zzc();
        holder.hasConfig = false;
        holder.prefs = null;
        holder.jsonFlags = new JSONObject();
    }
}
