package app.media;

/**
 * Has no members and holds no state.
 */
public final class PendingTaskHolder {
}
