package messaging;

import android.os.Bundle;

import connector.MessageConnector;

/**
 * Takes the messages the analytics listeners build: a type (2 for an event name, 3 for an event with
 * its params) and its data. The caller that builds an EventTracker or EventForwarder hands it in.
 */
public interface MessageSender extends MessageConnector.MessageListener {

    void send(int type, Bundle data);
}
