/*
 * Accepts events through dispatch and moves the work off the caller's thread by queueing a
 * DispatchTask on the injected executor. That task later uses this object's backend registry,
 * event store, uploader and synchronization guard, which are public final fields it shares with
 * DispatchTask and StoreTask.
 */
package app.transport;

import app.ads3.EventStore;
import backends.BackendRegistry;
import dispatch.TimedWaiter;
import transport.EventMetadata;
import transport.PriorityLevel;
import storage.StorageLogger;
import sync.SynchronizationGuard;
import transport.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportDispatcher implements EventDispatcher {
	/**
	 * One static logger, named after TransportRuntime, is shared by all instances and by
	 * DispatchTask.
	 */
	public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
	public final Executor executor;
	public final BackendRegistry backends;
	public final StorageLogger uploader;
	public final EventStore guard;
	public final SynchronizationGuard eventDispatcher;

	public TransportDispatcher(
			Executor executor,
			BackendRegistry backendRegistry,
			StorageLogger uploader,
			EventStore guard,
			SynchronizationGuard synchronizationGuard) {
		this.executor = executor;
		this.backends = backendRegistry;
		this.uploader = uploader;
		this.guard = guard;
		this.eventDispatcher = synchronizationGuard;
	}

	@Override
	public final void dispatch(
			final TimedWaiter callback,
			final EventMetadata encodedPayload,
			final PriorityLevel priority) {
		// Returns as soon as the task is queued; the task's outcome reaches the caller only
		// through the callback.
		executor.execute(new DispatchTask(this, priority, callback, encodedPayload));
	}
}
