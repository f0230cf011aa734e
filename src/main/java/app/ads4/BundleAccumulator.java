/*
 * Merges each received Bundle into one Bundle under the instance lock, then posts a shared event
 * to the listener set held by the base class.
 */
package app.ads4;

import android.os.Bundle;

import java.util.Set;

public final class BundleAccumulator extends BaseTask2 implements DataListener {
    public final Bundle data;

    public BundleAccumulator(Set set) {
        super(set);
        this.data = new Bundle();
    }

    @Override
    public final synchronized void onDataReceived(Bundle bundle, String str) {
        this.data.putAll(bundle);
        post(Objects2.SHARED_EVENT);
    }
}
