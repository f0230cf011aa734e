/*
 * AppOpenAdLoader variant whose createAd takes a builder from the inherited clientFactory, sets
 * its config and request, and returns it.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class LoaderFactory extends AppOpenAdLoader {
    @Override
    public final AdRequestBuilder5 createAd(final AdBuilderConfig e, final Holder zzc) {
        final RequestBuilder3 requestBuilder3 = this.clientFactory.newBuilder();
        requestBuilder3.config = e;
        requestBuilder3.request = zzc;
        return requestBuilder3;
    }

    public LoaderFactory(Context context, Executor executor, AdContext clientComponent, AsyncTaskRunner requestInfo, ListenerDelegate loadQueue, AdRequestBuilder3 unitState, AdConfig2 config) {
        // All arguments are passed unchanged to the AppOpenAdLoader constructor.
        super(context, executor, clientComponent, requestInfo, loadQueue, unitState, config);
    }

}
