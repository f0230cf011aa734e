/*
 * Builds a new SignalGenerator on each get call from six suppliers plus a new RewardState. Going
 * by the casts, executorProvider yields the request parameters, clockProvider the Executor,
 * storageProvider the ClientAdapter and handlerProvider the AdManagerFactory.
 */
package app.ads4;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider2 implements ObjectSupplier
{

    public final Supplier2 contextProvider;
    public final Supplier2 settingsProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 clockProvider;
    public final Supplier2 storageProvider;
    public final Supplier2 handlerProvider;

    public ServiceProvider2(Supplier2 contextSupplier, SignalProvider settingsSupplier, Supplier2 executorSupplier, Supplier2 clockSupplier, Supplier2 storageSupplier,
                            Supplier2 handlerSupplier)
    {
        contextProvider = contextSupplier;
        settingsProvider = settingsSupplier;
        executorProvider = executorSupplier;
        clockProvider = clockSupplier;
        storageProvider = storageSupplier;
        handlerProvider = handlerSupplier;
    }

    @Override
    public final Object get()
    {
        Context context = (Context)contextProvider.get();
        // settingsProvider is read through getConfig rather than get; the constructor's parameter
        // type makes this cast hold.
        AdConfig2 adconfig2 = ((SignalProvider)settingsProvider).getConfig();
        // executorProvider must be a SupplierWrapper at runtime, or this cast throws
        // ClassCastException.
        AdRequestParams requestParams = ((SupplierWrapper) executorProvider).getRequest();
        // The remaining suppliers are read with get and cast to the types the SignalGenerator
        // constructor takes.
        Executor executor = (Executor)clockProvider.get();
        ClientAdapter clientadapter = (ClientAdapter)storageProvider.get();
        AdManagerFactory admanagerfactory = (AdManagerFactory)handlerProvider.get();
        return new SignalGenerator(context, adconfig2, requestParams, executor, clientadapter, admanagerfactory, new RewardState());
    }
}
