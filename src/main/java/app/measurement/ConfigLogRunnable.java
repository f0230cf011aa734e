/*
 * Formats one log message and saves it into persisted preferences, keeping a single randomly
 * sampled message there. The owning TaggedLogger supplies the log tag, a process marker
 * (cachedChar) and a number (sampleMillis); this run fills both on first use and later runs reuse
 * them. Nothing is written until the controller's event component reports initialized. The text is
 * the digit 2, the level character, the marker and the number, joined with the formatted arguments
 * and capped at 1024 characters, then sampled through the store's SessionTimer keys.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.compat.MessageTypes;
import util.ProcessNames;

public final class ConfigLogRunnable implements Runnable {

    public final TaggedLogger owner;
    public final int level;
    public final String tag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final void run() {
        PreferencesStore store = this.owner.controller.getEventComponent();
        // Without an initialized store the message goes only to the Android log at priority 6
        // (Log.ERROR), and the run ends.
        if (!store.initialized) {
            Log.println(6, this.owner.getLogTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        // A zero char means the process marker is not computed yet; once it holds 'C' or 'c', this
        // block is skipped.
        if (this.owner.cachedChar == 0) {
            ApiClientBase config = this.owner.controller.configDelegate;
            // Decided once: whether this runs in the app's own process
            if (config.isMainProcess == null) {
                synchronized (config) {
                    // Rechecked under the config lock so that only one thread computes the flag
                    // when several runs race.
                    if (config.isMainProcess == null) {
                        ApplicationInfo applicationInfo = config.controller.appContext.getApplicationInfo();
                        String currentProcess = ProcessNames.getProcessName();
                        if (applicationInfo != null) {
                            String processName = applicationInfo.processName;
                            // A null process name gives false rather than null, so the fallback
                            // below does not apply.
                            config.isMainProcess = processName != null && processName.equals(currentProcess);
                        }
                        // Reached only when the application info is null; the flag then defaults
                        // to true and an error is logged.
                        if (config.isMainProcess == null) {
                            config.isMainProcess = Boolean.TRUE;
                            config.controller.getLogger().errorLogger.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (config.isMainProcess) {
                this.owner.controller.getClass();
                this.owner.cachedChar = 'C';
            } else {
                this.owner.controller.getClass();
                this.owner.cachedChar = 'c';
            }
        }
        // A negative value marks the number as unset; the first run replaces it with the fixed
        // 74029 and later runs reuse that.
        if (this.owner.sampleMillis < 0) {
            this.owner.controller.configDelegate.getVersion();
            this.owner.sampleMillis = 74029;
        }
        // The level indexes this string: level 6 gives 'E' and level 5 gives 'W'. A level outside
        // 0 to 8 throws StringIndexOutOfBoundsException.
        char charAt = "01VDIWEA?".charAt(this.level);
        char processChar = this.owner.cachedChar;
        long version = this.owner.sampleMillis;
        String message = TaggedLogger.formatMessage(true, this.tag, this.firstArg, this.secondArg, this.thirdArg);
        // Example: level 6, marker 'C' and number 74029 build 2EC74029, which is then passed with
        // ":" and the message to MessageTypes.appendTo.
        StringBuilder builder = new StringBuilder().append("2");
        builder.append(charAt);
        builder.append(processChar);
        builder.append(version);
        String sb = MessageTypes.appendTo(builder, ":", message);
        if (sb.length() > 1024) {
            sb = sb.substring(0, 1024);
        }
        SessionTimer timer = store.sessionTimer;
        if (timer != null) {
            timer.store.checkOnWorkerThread();
            // A zero start value leads to timer.reset() before the count is read.
            if (timer.store.getPreferences().getLong(timer.startKey, 0L) == 0) {
                timer.reset();
            }
            if (sb == null) {
                sb = "";
            }
            long count = timer.store.getPreferences().getLong(timer.countKey, 0L);
            // With a zero or negative count, the message is stored unconditionally and the count
            // restarts at 1.
            if (count <= 0) {
                SharedPreferences.Editor edit = timer.store.getPreferences().edit();
                edit.putString(timer.valueKey, sb);
                edit.putLong(timer.countKey, 1L);
                edit.apply();
                return;
            }
            // Replaces the stored value with probability 1/(count + 1)
            long nextLong = timer.store.controller.getUtils().getRandom().nextLong();
            long newCount = count + 1;
            // Example: count 3 gives newCount 4 and threshold Long.MAX_VALUE / 4, so about one
            // call in four replaces the text.
            long threshold = Long.MAX_VALUE / newCount;
            SharedPreferences.Editor edit2 = timer.store.getPreferences().edit();
            // Masking clears the sign bit, which keeps the random value between 0 and
            // Long.MAX_VALUE so it can be compared with the threshold.
            if ((nextLong & Long.MAX_VALUE) < threshold) {
                edit2.putString(timer.valueKey, sb);
            }
            // The count grows on every call, whether or not the text was replaced.
            edit2.putLong(timer.countKey, newCount);
            edit2.apply();
        }
    }

    public ConfigLogRunnable(TaggedLogger owner, int level, String tag, Object firstArg, Object secondArg, Object thirdArg) {
        this.owner = owner;
        this.level = level;
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
