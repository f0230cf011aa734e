/*
 * Runnable that fetches a result for the app's package and version code through a GassConnector
 * and stores it in the shared TaskContext. The end field is the attempt number, and attempt n
 * first sleeps n seconds. An attempt below 4 that leaves the result missing or incomplete submits
 * attempt n + 1, as long as the context is still running. Starting from 0, this gives at most five
 * runs, with delays of 0 to 4 seconds.
 */
package app.ads4;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class VersionCheckTask implements Runnable {
    public final TaskContext fetchTimeout;
    public final int end;

    public VersionCheckTask(TaskContext taskContext, int i) {
        this.fetchTimeout = taskContext;
        this.end = i;
    }

    @Override
    public final void run() {
        GassMessage result;
        TaskContext taskContext = this.fetchTimeout;
        int i = this.end;
        if (i > 0) {
            try {
                // An interrupted sleep is ignored and the fetch goes ahead at once.
                Thread.sleep((long) (i * 1000));
            } catch (InterruptedException unused) {
            }
        }
        try {
            PackageInfo packageInfo = taskContext.appContext.getPackageManager().getPackageInfo(taskContext.appContext.getPackageName(), 0);
            Context context = taskContext.appContext;
            String packageName = context.getPackageName();
            String num = Integer.toString(packageInfo.versionCode);
            GassConnector gassConnector = new GassConnector(context, packageName, num);
            try {
                // Waits at most 5000 ms for the connector to queue a result; a timeout or
                // interruption falls back to the default result.
                result = (GassMessage) gassConnector.resultQueue.poll(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused2) {
                result = null;
            }
            if (result == null) {
                result = GassConnector.buildDefaultResult();
            }
        } catch (Throwable unused3) {
            // Any failure, such as the package lookup throwing, leaves a null result.
            result = null;
        }
        // Stored before the retry check, so readers see this attempt's result, even a null one.
        this.fetchTimeout.result = result;
        // Schedules another attempt while the result is missing or incomplete.
        if (this.end < 4) {
            if (result == null || !result.hasToken() || result.onMutedStateChanged().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.hasDetails() || !result.getDetails().hasTimestamp() || result.getDetails().getTimestamp() == -2) {
                TaskContext taskContext2 = this.fetchTimeout;
                int i2 = this.end + 1;
                if (taskContext2.running) {
                    Future submit = taskContext2.executor.submit(new VersionCheckTask(taskContext2, i2));
                    if (i2 == 0) {
                        taskContext2.future = submit;
                    }
                }
            }
        }
    }
}
