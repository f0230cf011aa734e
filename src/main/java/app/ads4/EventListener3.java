package app.ads4;

/**
 * Listener that receives named events.
 */
public interface EventListener3 extends Listener, EventLogger2 {
  /**
   * @param eventName name of event
   */
  @Override
  void onEvent(String eventName);
}
