/*
 * Builds a new TransportDispatcher from five suppliers each time get is called, casting their
 * values to Executor, BackendRegistry, StorageLogger, EventStore and SynchronizationGuard.
 */
package app.transport;

import storage.StorageLogger;
import app.ads3.EventStore;
import backends.BackendRegistry;
import app.measurement.ValueSupplier;
import sync.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class DispatcherProvider implements ValueSupplier {
	public final ValueSupplier executor;
	public final ValueSupplier backends;
	public final ValueSupplier uploader;
	public final ValueSupplier guard;
	public final ValueSupplier eventDispatcher;

	/**
	 * The uploader must be a BackendFactory, so the StorageLogger passed on is whatever that
	 * factory builds on each call.
	 */
	public DispatcherProvider(
			ValueSupplier executor,
			ValueSupplier backends,
			BackendFactory uploader,
			ValueSupplier guard,
			ValueSupplier eventDispatcher) {
		this.executor = executor;
		this.backends = backends;
		this.uploader = uploader;
		this.guard = guard;
		this.eventDispatcher = eventDispatcher;
	}

	@Override
	public final Object get() {
		// The field names don't match their values: guard supplies the EventStore and
		// eventDispatcher supplies the SynchronizationGuard, so the argument order here is what
		// counts.
		return new TransportDispatcher(
				(Executor) executor.get(),
				(BackendRegistry) backends.get(),
				(StorageLogger) uploader.get(),
				(EventStore) guard.get(),
				(SynchronizationGuard) eventDispatcher.get());
	}
}
