/*
 * Runs on the dispatcher's executor to hand one event to its named backend and report the outcome
 * through a TimedWaiter. It looks up the backend by name and has it build the event. It then runs
 * a StoreTask inside the dispatcher's SynchronizationGuard, so storing and the upload request
 * happen as one critical section.
 */
package app.transport;

import dispatch.TimedWaiter;
import transport.EventMetadata;
import transport.PriorityLevel;

import backends.ClientSettings;

public final class DispatchTask implements Runnable {
	public final TransportDispatcher owner;
	public final PriorityLevel event;
	public final TimedWaiter callback;
	public final EventMetadata encoded;

	public DispatchTask(TransportDispatcher owner, PriorityLevel event, TimedWaiter callback, EventMetadata encoded) {
		this.owner = owner;
		this.event = event;
		this.callback = callback;
		this.encoded = encoded;
	}

	@Override
	public final void run() {
		TransportDispatcher owner = this.owner;
		PriorityLevel event = this.event;
		TimedWaiter callback = this.callback;
		EventMetadata encoded = this.encoded;

		try {
			ClientSettings backend = owner.backends.get(event.getBackendName());

			// An unregistered backend name is reported to the callback as an
			// IllegalArgumentException instead of being thrown.
			if (backend == null) {
				String errorMessage =
						String.format("Transport backend '%s' is not registered", event.getBackendName());
				TransportDispatcher.logger.warning(errorMessage);
				callback.resolve(new IllegalArgumentException(errorMessage));
			} else {
				EventMetadata transportEvent = backend.createEvent(encoded);
				// The callback resolves with null only after the StoreTask has returned, so a null
				// result means the critical section completed.
				owner.eventDispatcher.runCriticalSection(new StoreTask(owner, event, transportEvent));
				callback.resolve(null);
			}
		} catch (final Exception ex) {
			// Exceptions from the lookup, event creation or the critical section are logged and
			// passed to the callback, so each of these outcomes resolves the waiter.
			TransportDispatcher.logger.warning("Error scheduling event " + ex.getMessage());
			callback.resolve(ex);
		}
	}
}
