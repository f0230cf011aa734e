package transportapi;

/** Turns an event's value into the bytes that are stored and sent. */
public interface Transformer {}
