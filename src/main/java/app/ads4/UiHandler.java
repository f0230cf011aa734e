package app.ads4;

import android.os.Handler;
import android.os.Looper;

/** The ads SDK's handler on the main thread's looper (AdUtils2.mainHandler): posted work runs on the UI thread. */
public class UiHandler extends Handler {
    public UiHandler(Looper looper) {
        super(looper);
    }
}
