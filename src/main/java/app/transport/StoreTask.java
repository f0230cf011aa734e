/*
 * Runs inside the dispatcher's SynchronizationGuard. It passes the event and its backend-built
 * payload to the EventStore's findState, then asks the uploader to upload the event with 1, and
 * returns null.
 */
package app.transport;

import sync.SynchronizationGuard;
import transport.EventMetadata;
import transport.PriorityLevel;

public final class StoreTask implements SynchronizationGuard.CriticalSection {
	public final TransportDispatcher owner;
	public final PriorityLevel event;
	public final EventMetadata encoded;

	public StoreTask(TransportDispatcher owner, PriorityLevel event, EventMetadata encoded) {
		this.owner = owner;
		this.event = event;
		this.encoded = encoded;
	}

	@Override
	public final Object execute() {
		TransportDispatcher owner = this.owner;
		PriorityLevel event = this.event;
		EventMetadata encoded = this.encoded;

		owner.guard.findState(event, encoded);
		// This call follows findState, so the upload is requested only after the store has handled
		// the payload.
		owner.uploader.upload(event, 1);

		return null;
	}
}
