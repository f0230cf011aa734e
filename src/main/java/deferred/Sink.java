package deferred;

import common.Subscriber;

/** A value that may come later: a subscriber registers to be told of it. */
public interface Sink {
    void register(Subscriber subscriber);
}
