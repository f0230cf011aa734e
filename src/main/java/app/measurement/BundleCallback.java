/*
 * Callback that receives a timestamped Bundle with its origin and name, marked for worker-thread
 * calls.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface BundleCallback {

    @WorkerThread
    void onBundle(long timestamp, Bundle data, String origin, String name);
}
