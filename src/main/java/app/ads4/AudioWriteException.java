/*
 * Checked exception for a failed AudioTrack write; its message ends with the numeric error code,
 * e.g. -3 gives "AudioTrack write failed: -3".
 */
package app.ads4;

public final class AudioWriteException extends Exception {
  public AudioWriteException(int errorCode) {
    super(util.Strings.concat("AudioTrack write failed: ", String.valueOf(errorCode)));
  }
}
