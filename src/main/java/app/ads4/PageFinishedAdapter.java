package app.ads4;

/**
 * The render listener TaskRunnable5's kind 2 (the JS engine load) sets on the engine's web view
 * client: hands the page-load result to its PageFinishedHandler.
 */
public final class PageFinishedAdapter implements BooleanCallback {
    public final PageFinishedHandler handler;

    public PageFinishedAdapter(PageFinishedHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(boolean loaded) {
        handler.onPageFinished(loaded);
    }
}
