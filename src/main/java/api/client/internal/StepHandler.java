package api.client.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * The handler of an ApiClientImpl: message 1 runs a posted StepAction, message 2 rethrows on this
 * thread the RuntimeException a worker task failed with.
 */
public final class StepHandler extends Handler {
    public final ApiClientImpl client;

    public StepHandler(ApiClientImpl client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                ((StepAction) message.obj).run(this.client);
                return;
            case 2:
                throw (RuntimeException) message.obj;
            default:
                Log.w("GACStateManager", "Unknown message id: " + message.what);
        }
    }
}
