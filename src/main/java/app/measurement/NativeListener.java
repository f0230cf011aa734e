package app.measurement;

import app.callbacks.Observer;

/** The menu's listener on its native promo view; Observer declares no callbacks. */
public final class NativeListener implements Observer {
}
