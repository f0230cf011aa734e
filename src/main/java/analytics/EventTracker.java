package analytics;

import java.util.HashSet;

import connector.MessageConnector.MessageListener;
import measurement.MeasurementRegistrar;
import messaging.MessageSender;

/**
 * Reports events whose names are contained in its set of event names.
 */
public final class EventTracker {

    /**
     * Declared as a MessageListener but always set from a MessageSender; EventNameListener casts
     * it back before sending.
     */
    public final MessageListener sender;

    /**
     * Starts empty, so nothing is reported until names are added.
     */
    public final HashSet eventNames;

    /**
     * Creates an instance, attaching a listener to the manager.
     *
     * @param manager to register with
     * @param sender  message sink
     */
    public EventTracker(MeasurementRegistrar manager, MessageSender sender) {
        this.sender = sender;
        manager.addListener(new EventNameListener(this));
        this.eventNames = new HashSet<>();
    }

}
