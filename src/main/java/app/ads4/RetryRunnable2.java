/*
 * Runnable that calls the host's attach attempt again for the same view and callback with one
 * fewer retry. For example, retries 3 passes 2. No bound check is made here.
 */
package app.ads4;

import android.view.View;

public final class RetryRunnable2 implements Runnable {
    public final RetryHost host;
    public final AdEventListener5 callback;
    public final int retries;
    public final View view;

    public RetryRunnable2(RetryHost retryHost, View view, AdEventListener5 adEventListener5, int i) {
        this.host = retryHost;
        this.view = view;
        this.callback = adEventListener5;
        this.retries = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.attemptAttach(this.view, this.callback, this.retries - 1);
    }
}
