/*
 * Memberless Receiver that setupPager sets as the pager adapter's click listener.
 */
package app.promote.ui;

import app.callbacks.Receiver;

public final class NoOpDismissListener implements Receiver {
}
