package app.measurement;

import app.callbacks.Sink;

/** The live screen's listener on its banner promo view; Sink declares no callbacks. */
public final class PromoBannerListener implements Sink {
}
