/*
 * Posted by the InterstitialDialog constructor to run 500 ms later on the same thread's handler;
 * it checks whether the dialog's ad list holds any ads and reads the dismiss listener in either
 * case.
 */
package app.promote.ui;

import app.callbacks.Reporter;

public final class DelayedShowTask implements Runnable {
    public final InterstitialDialog owner;

    public DelayedShowTask(InterstitialDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.adList != null && !owner.adList.isEmpty()) {
            Reporter listener = owner.dismissListener;
            if (listener != null) {
                listener.getClass();
            }
        } else {
            Reporter listener2 = owner.dismissListener;
            if (listener2 != null) {
                listener2.getClass();
            }
        }
    }
}
