/*
 * Records collected signals and counts down until the expected number has arrived. Each call
 * stores the value in the sender's map and, when a store is present, in the query store too. It
 * then decrements the hasher's window and runs the hasher's runnable once the window is zero or
 * below.
 */
package ads2;

import java.util.Map;

import app.ads4.PackageNameSender;
import app.ads4.RollingHasher;

public final class SignalsTracker<T> {

    public PackageNameSender packageNameSender;

    public QueryInfoStore adConfig;

    public RollingHasher rollingHasher;

    public SignalsTracker(RollingHasher rollingHasher, QueryInfoStore adConfig, PackageNameSender packageNameSender) {
        this.rollingHasher = rollingHasher;
        this.adConfig = adConfig;
        this.packageNameSender = packageNameSender;
    }

    public final void recordSignal(Object obj, String str, String str2) {
        ((Map) this.packageNameSender.first).put(str, str2);
        QueryInfoStore adConfig = this.adConfig;
        if (adConfig != null) {
            ((Map) adConfig.entries).put(str, obj);
        }
        RollingHasher rollingHasher = this.rollingHasher;
        // The lock keeps concurrent callers from losing decrements. With a window of 2, the second
        // call leaves 0 and runs the runnable. Any further call, leaving -1, runs it again.
        synchronized (rollingHasher) {
            rollingHasher.window--;
            if (rollingHasher.window <= 0 && ((Runnable) rollingHasher.hasher) != null) {
                ((Runnable) rollingHasher.hasher).run();
            }
        }
    }
}
