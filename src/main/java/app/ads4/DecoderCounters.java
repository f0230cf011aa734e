package app.ads4;

/**
 * Plain stand-in for the player engine's decoder counters (not rebuilt): the value a renderer's
 * event dispatcher hands on with its enabled and disabled events (DeferredRunnable's two-argument
 * form, whose site named the RequestSource hub; EventDispatcher.dispatchEvent, whose site named it
 * Event). No member of it is read.
 */
public final class DecoderCounters {
}
