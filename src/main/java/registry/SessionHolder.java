package registry;

/** A session value that the player hands its listeners (handleSession); no member of it is read. */
public final class SessionHolder {
}
