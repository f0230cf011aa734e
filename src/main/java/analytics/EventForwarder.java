package analytics;

import connector.MessageConnector.MessageListener;
import measurement.MeasurementRegistrar;
import messaging.MessageSender;

/**
 * Forwards received measurements.
 */
public final class EventForwarder {

    public final MessageListener sender;

    /**
     * Creates an instance, attaching to the manager so as to collect measurements.
     *
     * @param manager to register with
     * @param sender  to forward them to
     */
    public EventForwarder(MeasurementRegistrar manager, MessageSender sender) {
        this.sender = sender;
        // The sender is assigned before registering, because the listener sends through this
        // forwarder's sender.
        manager.addListener(new ParamsListener(this));
    }

}
