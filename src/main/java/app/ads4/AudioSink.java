package app.ads4;

/**
 * Plain stand-in for the player engine's audio renderer (not rebuilt) as far as
 * AudioSinkErrorReporter reaches it: the renderer event dispatcher its audio sink errors go to.
 * It renders nothing.
 */
public final class AudioSink {
    public final EventDispatcher eventDispatcher;

    public AudioSink(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
