package app.ads4;

/** The analytics listener a player event is applied to (PingEntry's kind 3 calls nothing on it). */
public interface ResultPayload {
}
