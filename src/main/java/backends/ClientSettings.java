package backends;

import transport.EventMetadata;

/** One transport backend: it completes an event before the event is stored. */
public interface ClientSettings {
  EventMetadata createEvent(EventMetadata event);
}
