package action;

/**
 * An action waiting on a bundle request.
 */
public interface PendingAction {
}
