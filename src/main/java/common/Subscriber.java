package common;

/** Waits for a value that a deferred.Sink will have later (registered with Sink.register). */
public interface Subscriber {
}
