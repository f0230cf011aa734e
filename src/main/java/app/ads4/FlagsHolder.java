/*
 * Serves flag values, falling back to each flag's default. getFlagValue first waits up to five
 * seconds on initialized, then returns defaults until hasConfig is true and prefs is set. After
 * that, a type 2 flag is read from bundleFlags, a type 1 flag from jsonFlags when its key is
 * present, and anything else from prefs. As a preferences listener, the class reparses
 * "flag_configuration" into jsonFlags whenever that key changes.
 */
package app.ads4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class FlagsHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Guards the checks of initStarted, hasConfig and prefs in getFlagValue.
     */
    public final Object lock = new Object();
    public final ConditionVariable initialized = new ConditionVariable();
    public volatile boolean hasConfig = false;
    public volatile boolean initStarted = false;

    @Nullable
    public SharedPreferences prefs = null; // 用于存储配置文件

    public Context appContext; // 应用的上下文

    public Bundle bundleFlags = new Bundle();
    public JSONObject jsonFlags = new JSONObject();

    public final Object getFlagValue(Flag flag) {
        // 尝试等待初始化，最多等待 5 秒
        boolean success = initialized.block(5000);
        // A timeout throws only while initStarted is false; once initialization has begun, the
        // call goes on and may return defaults.
        if (!success) {
            synchronized (lock) {
                if (!initStarted) {
                    throw new IllegalStateException("Flags.initialize() was not called!");
                }
            }
        }

        // 尚未加载配置时返回默认值
        if (!hasConfig || prefs == null) {
            synchronized (lock) {
                if (!hasConfig || prefs == null) {
                    return flag.defaultValue;
                }
            }
        }

        // 类型为 2 的 flag 从 Bundle 中取值
        if (flag.type == 2) {
            Bundle bundle = bundleFlags;
            if (bundle == null) {
                return flag.defaultValue;
            }
            return flag.readFromBundle(bundle);
        }

        // 如果flag.type为1，专门处理jsonFlags
        if (flag.type == 1 && jsonFlags.has(flag.key)) {
            return flag.readFromJson(jsonFlags);
        }

        // 其次从 prefs 中取值，并临时放宽严格模式
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads().permitDiskWrites().build());
            return flag.readFromPrefs(prefs);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the flag_configuration key matters, and only once prefs is set.
        if (!"flag_configuration".equals(key) || this.prefs == null) {
            return;
        }

        try {
            String configString;

            // 读取配置时临时允许磁盘读写
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(
                        new StrictMode.ThreadPolicy.Builder(oldPolicy)
                                .permitDiskReads()
                                .permitDiskWrites()
                                .build());
                configString = this.prefs.getString("flag_configuration", "{}");
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }

            // Text that is not valid JSON is ignored, leaving the previous jsonFlags in place; a
            // missing key yields an empty object from the "{}" default.
            this.jsonFlags = new JSONObject(configString);
        } catch (JSONException e) {
        }
    }
}
