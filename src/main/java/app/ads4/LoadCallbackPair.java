package app.ads4;

/**
 * A future's callback made of two parts (BodyWrapper.addListener): the result goes to the
 * Callback2, a failure runs the Action3.
 */
public final class LoadCallbackPair implements LoadCallback {
    public final Callback2 onResult;
    public final Action3 onFailure;

    public LoadCallbackPair(Callback2 onResult, Action3 onFailure) {
        this.onResult = onResult;
        this.onFailure = onFailure;
    }

    @Override
    public final void onSuccess2(Object result) {
        onResult.onResult(result);
    }

    @Override
    public final void onFailure2(Throwable error) {
        onFailure.execute();
    }
}
