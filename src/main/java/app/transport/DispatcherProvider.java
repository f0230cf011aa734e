package app.transport;

import storage.StorageLogger;
import app.ads3.EventStore;
import backends.BackendRegistry;
import di.Provider;
import sync.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class DispatcherProvider implements inject.ValueSupplier {
	public final Provider<Executor> executor;
	public final Provider<BackendRegistry> backends;
	public final Provider<StorageLogger> uploader;
	public final Provider<EventStore> guard;
	public final Provider<SynchronizationGuard> eventDispatcher;

	/**
	 * uploader is a BackendFactory, so each resolve yields a new ContextStorageLogger.
	 */
	public DispatcherProvider(
			Provider<Executor> executor,
			Provider<BackendRegistry> backends,
			BackendFactory uploader,
			Provider<EventStore> guard,
			Provider<SynchronizationGuard> eventDispatcher) {
		this.executor = executor;
		this.backends = backends;
		this.uploader = uploader;
		this.guard = guard;
		this.eventDispatcher = eventDispatcher;
	}

	@Override
	public final Object get() {
		return new TransportDispatcher(
				executor.get(),
				backends.get(),
				uploader.get(),
				guard.get(),
				eventDispatcher.get());
	}
}
