/*
 * Abstract base for typed configuration flags, each holding a type code, a key and a default
 * value, with static factories for string, long, boolean and integer flags. Subclasses define how
 * a value is read from a Bundle, a JSON object or SharedPreferences, and how it is written back
 * through a preferences editor.
 */
package app.ads4;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONObject;

public abstract class Flag {

    public final int type;

    public final String key;

    public final Object defaultValue;

    /**
     * Creates the experiment-id string flag with a null default and also adds it to the
     * stringFlags list reached through zzba.zza().
     */
    public static StringFlag registerExperimentId() {
        StringFlag flag = new StringFlag("gads:sdk_core_constants:experiment_id", null);
        zzba.zza().stringFlags.add(flag);
        return flag;
    }

    /**
     * The argument order flips here: the default comes first, but LongFlagValue takes the key
     * first.
     */
    public static LongFlagValue createLongFlag(long j, String str) {
        return new LongFlagValue(str, j);
    }

    public static BooleanFlag createBooleanFlag(int i, String str, Boolean bool) {
        return new BooleanFlag(i, str, bool);
    }

    public static StringFlag createStringFlag(String str, String str2) {
        return new StringFlag(str, str2);
    }

    public static IntegerFlag createIntFlag(int i, String str) {
        return new IntegerFlag(str, i);
    }

    public Flag(int i, String str, Object obj) {
        this.type = i;
        this.key = str;
        this.defaultValue = obj;
        // Constructing any flag adds it to the shared flags list, so no separate registration call
        // is needed.
        zzba.zza().flags.add(this);
    }

    public abstract Object readFromBundle(Bundle bundle);

    public abstract Object readFromJson(JSONObject jSONObject);

    public abstract Object readFromPrefs(SharedPreferences sharedPreferences);

    public abstract void writeToPrefs(SharedPreferences.Editor editor, Object obj);
}
