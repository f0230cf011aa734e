package common;

/**
 * The value a send completes its task with once its events have been handed to the transport
 * (dispatch.TimedWaiter sets it as the task's result); its callers read no member of it.
 */
public final class Outcome {
}
