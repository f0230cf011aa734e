/*
 * Contract for creating and releasing media channels, connecting and disconnecting, and binding to
 * a playback host.
 */
package app.ads4;

import java.io.IOException;

public interface Loader2 {
  MediaChannel createChannel(int originId, ChannelMessenger messenger);
  void release(MediaChannel channel);

  void connect() throws IOException;
  void disconnect();
  void bind(PlaybackHost player, ResultListener listener);
}
