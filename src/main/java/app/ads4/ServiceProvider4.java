/*
 * Builds a new SignalsRequestHandler on each get call from four stored suppliers: a context, app
 * settings, a request submitter and a client. The client is wrapped in a PayloadWriter and paired
 * with the shared scheduler and a new Preconditions instance.
 */
package app.ads4;

import android.content.Context;

import settings.AppSettings;

public final class ServiceProvider4 implements ObjectSupplier {
    @Override
    public final Object get() {
        // The context supplier is read through a ContextHolder2 cast rather than get, so it must
        // really be a ContextHolder2.
        final Context context = (Context) ((ContextHolder2) contextProvider).getContext();
        final Object appSettings = this.appSettingsProvider.get();
        final Object submitter = this.requestProvider.get();
        // The client supplier must be a ClientHolder whose factory is a ClientFactory; the client
        // is created anew from that factory on each call.
        final ClientConfig someClient = (ClientConfig) ((ClientFactory) ((ClientHolder) this.clientProvider).factory).get();
        final PayloadWriter payloadWriter = new PayloadWriter(someClient, 6);
        final Scheduler scheduler = Executors2.SCHEDULER;
        // A null shared scheduler fails here, before the handler is built.
        Preconditions2.checkNotNull(scheduler);
        return new SignalsRequestHandler(context, (AppSettings) appSettings, (HttpComponentBuilder) submitter, payloadWriter, scheduler, new Preconditions());
    }

    public ServiceProvider4(final ContextHolder2 contextProvider, final AppSettingsProvider appSettingsProvider, final SignalProviderFactory2 requestProvider, final Supplier2 clientProvider) {
        this.contextProvider = contextProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.requestProvider = requestProvider;
        this.clientProvider = clientProvider;
    }


    public final Supplier2 contextProvider;
    public final Supplier2 appSettingsProvider;
    public final Supplier2 requestProvider;
    public final Supplier2 clientProvider;
}
