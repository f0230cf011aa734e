package app.transport;

import android.content.Context;

import app.ads3.EventStore;
import app.clock.Clock;
import app.clock.ElapsedClockProvider;
import di.Provider;
import storage.ContextStorageLogger;
import storage.LoggerConfig;

public final class BackendFactory implements inject.ValueSupplier {
	public final Provider<Context> context;
	public final Provider<EventStore> guard;
	public final Provider<LoggerConfig> idProvider;
	public final Provider<Clock> listenerFactory;

	public BackendFactory(
			Provider<Context> context,
			Provider<EventStore> guard,
			LoggerConfigFactory idProvider) {
		this.context = context;
		this.guard = guard;
		this.idProvider = idProvider;
		// The clock always comes from the shared holder, whatever the caller passes.
		this.listenerFactory = ElapsedClockProvider.Holder.INSTANCE;
	}

	@Override
	public final Object get() {
		Context appContext = context.get();
		EventStore store = guard.get();
		LoggerConfig config = idProvider.get();
		Clock clock = listenerFactory.get();
		return new ContextStorageLogger(appContext, store, config);
	}
}
