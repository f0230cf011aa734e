/*
 * Specializes AppOpenAdLoader so that each ad it creates is a new SignalBuilder from the inherited
 * clientFactory, carrying the given config as its timeouts and the holder as its fallback.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderFactory extends AppOpenAdLoader {
    @Override
    public final AdRequestBuilder5 createAd(AdBuilderConfig adBuilderConfig, Holder holder) {
        SignalBuilder builder = clientFactory.create();
        builder.timeouts = adBuilderConfig;
        builder.fallback = holder;
        return builder;
    }

    /**
     * Passes every dependency straight to the superclass.
     */
    public AdLoaderFactory(Context context, Executor executor, AdContext adContext, AsyncTaskRunner flagHolder, ListenerDelegate listenerDelegate, AdRequestBuilder3 requestBuilder, AdConfig2 adConfig) {
        super(context, executor, adContext, flagHolder, listenerDelegate, requestBuilder, adConfig);
    }
}
