/*
 * Declares four callbacks: start, stop, release, and error with a message.
 */
package listener;

public interface EventSink {
  void onStart();

  void onStop();

  void onError(String message);

  void onRelease();
}
