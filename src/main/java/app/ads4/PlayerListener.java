/*
 * Callback pair: onStart receives a media stream and onStop a time source.
 */
package app.ads4;

public interface PlayerListener {
  void onStart(MediaStream mediaStream);

  void onStop(TimeSource timeSource);
}
