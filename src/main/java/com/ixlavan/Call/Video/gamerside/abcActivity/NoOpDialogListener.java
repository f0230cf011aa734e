package com.ixlavan.Call.Video.gamerside.abcActivity;

import app.callbacks.Reporter;

/**
 * An empty {@link Reporter} used as the interstitial dialog's dismiss listener
 * where nothing needs to happen.
 */
public final class NoOpDialogListener implements Reporter {
}
