package app.ads4;

/**
 * The active-view tracker's hold on the JS engine session it sends its updates to: the engine
 * provider's session future as it stood when the tracker was made.
 */
public final class JsEngineReference {
    public final ListenableFuture engineFuture;

    public JsEngineReference(ListenableFuture engineFuture) {
        this.engineFuture = engineFuture;
    }
}
