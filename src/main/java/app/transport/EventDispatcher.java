package app.transport;

import dispatch.TimedWaiter;
import transport.EncodedPayload;
import transport.PriorityContext;

/**
 * Implementations report the outcome through callback, not by throwing or returning.
 */
public interface EventDispatcher {
	void dispatch(
			final TimedWaiter callback,
			final EncodedPayload encodedPayload,
			final PriorityContext priority);
}
