package app.ads4;

/**
 * Plain stand-in for the native ad engine's step that turns the preProcessJson reply into a native
 * ad (not rebuilt): the reply is not mapped, so the result fails as not available.
 */
public final class JsonResultMapper implements FutureMapper {
    public final int kind;
    public final NativeJsonProcessor processor;
    public final OverlayController controller;

    public JsonResultMapper(int kind, NativeJsonProcessor processor, OverlayController controller) {
        this.kind = kind;
        this.processor = processor;
        this.controller = controller;
    }

    @Override
    public ListenableFuture apply(Object reply) {
        return new FailedFuture(new IllegalStateException("Native ad engine not available"));
    }
}
