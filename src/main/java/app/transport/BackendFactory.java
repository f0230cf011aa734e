/*
 * Supplies a ContextStorageLogger built from injected suppliers of a Context, an EventStore and a
 * LoggerConfig. Every get call asks those suppliers again and returns a new logger.
 */
package app.transport;

import android.content.Context;

import app.ads3.EventStore;
import app.clock.Clock;
import app.clock.ElapsedClockProvider;
import app.measurement.ValueSupplier;
import storage.ContextStorageLogger;
import storage.LoggerConfig;

public final class BackendFactory implements ValueSupplier {
	public final ValueSupplier context;
	public final ValueSupplier guard;
	public final ValueSupplier idProvider;
	public final ValueSupplier listenerFactory;

	public BackendFactory(
			ValueSupplier context,
			ValueSupplier guard,
			LoggerConfigFactory idProvider) {
		this.context = context;
		this.guard = guard;
		this.idProvider = idProvider;
		// The fourth supplier is not injected; it is fixed to the shared holder from
		// ElapsedClockProvider.
		this.listenerFactory = ElapsedClockProvider.Holder.INSTANCE;
	}

	@Override
	public final Object get() {
		// The casts assume each supplier yields the matching type; a mismatch throws
		// ClassCastException when get runs, not at construction.
		Context appContext = (Context) context.get();
		EventStore store = (EventStore) guard.get();
		LoggerConfig config = (LoggerConfig) idProvider.get();
		Clock clock = (Clock) listenerFactory.get();
		return new ContextStorageLogger(appContext, store, config);
	}
}
