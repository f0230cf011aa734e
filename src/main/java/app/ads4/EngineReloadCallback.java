package app.ads4;

/**
 * AdLoader3's callback on its cached JS engine session (CompositeScheduler's kind 2):
 * once the engine reports it is destroyed, the loader goes back to state 1 and loads a new engine
 * on its next getOrLoadAd.
 */
public final class EngineReloadCallback implements Callback2 {
    public final AdLoader3 target;

    public EngineReloadCallback(AdLoader3 target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        AdLoader3 loader = (AdLoader3) target;
        Result2 token = (Result2) result;
        // The loader state is set only once the session reports it is destroyed. Otherwise it
        // is left unchanged.
        if (token.isDestroyed()) {
            loader.state = 1;
        }
    }
}
