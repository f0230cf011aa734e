package app.ads4;

import android.view.View;

/** Tries again to attach to a view; RetryRunnable2 calls it with one retry fewer each time. */
public interface RetryHost {
    void attemptAttach(View view, AdEventListener5 listener, int retriesLeft);
}
