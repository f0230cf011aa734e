package app.ads4;

/**
 * Plain stand-in for the player engine's audio renderer (not rebuilt) as far as
 * AudioSinkErrorReporter reaches it: the renderer event dispatcher its audio sink errors go to.
 * It renders nothing. Only the tests build it so far: the first-commit site (RenderersFactory, still
 * out) builds it as new AudioSink(context, handler, listener, provider) and takes it as a Renderer.
 */
public final class AudioSink {
    public final EventDispatcher eventDispatcher;

    public AudioSink(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
