/*
 * Declares a single no-argument callback, onComplete, that returns nothing.
 */
package listener;

public interface Callback {
  void onComplete();
}
