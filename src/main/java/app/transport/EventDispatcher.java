/*
 * Declares one method for dispatching an encoded event with a priority, with the outcome reported
 * through a callback.
 */
package app.transport;

import dispatch.TimedWaiter;
import transport.EventMetadata;
import transport.PriorityLevel;

public interface EventDispatcher {
	void dispatch(
			final TimedWaiter callback,
			final EventMetadata encodedPayload,
			final PriorityLevel priority);
}
