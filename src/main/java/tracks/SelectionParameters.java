package tracks;

/** Which tracks the player prefers (an event argument of the player). */
public final class SelectionParameters {
}
