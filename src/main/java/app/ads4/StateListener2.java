/*
 * Callback interface with onStarted and onStopped, which implementers must both provide.
 */
package app.ads4;

public interface StateListener2 {
   void onStopped();
   void onStarted();
}
