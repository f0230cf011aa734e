/*
 * Holds a fixed audio output configuration and builds an AudioTrack from it, choosing the platform
 * API by SDK level. On 29 and up it uses AudioTrack.Builder and asks for offloaded playback when
 * mode is 1; from 21 it uses the attributes constructor; below 21 it uses the legacy stream-type
 * constructor. A construction exception or a track that is not initialized ends in
 * AudioTrackInitException carrying this configuration.
 */
package app.ads4;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackFactory {
    public final MediaFormat2 format;
    public final int inputFrameSize;
    public final int mode;
    public final int outputFrameSize;
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    public final int bufferSizeInBytes;
    public final AudioStage[] outputs;

    public AudioTrackFactory(MediaFormat2 format, int inputFrameSize, int mode, int outputFrameSize, int sampleRate, int channelMask, int encoding, int bufferSizeInBytes, AudioStage[] outputs) {
        this.format = format;
        this.inputFrameSize = inputFrameSize;
        this.mode = mode;
        this.outputFrameSize = outputFrameSize;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.encoding = encoding;
        this.bufferSizeInBytes = bufferSizeInBytes;
        this.outputs = outputs;
    }

    public final AudioTrack createAudioTrack(LazyState qt, int sessionId) throws AudioTrackInitException {
        AudioTrack audioTrack;
        try {
            int sdkInt = Util.SDK_INT;
            if (sdkInt >= 29) {
                AudioFormat audioFormat = new AudioFormat.Builder().setSampleRate(this.sampleRate).setChannelMask(this.channelMask).setEncoding(this.encoding).build();
                AudioAttributes audioAttributes = qt.getValue().attributes;
                // Transfer mode 1 is AudioTrack.MODE_STREAM, and the session id is passed on as
                // given.
                audioTrack = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(this.bufferSizeInBytes).setSessionId(sessionId).setOffloadedPlayback(this.mode == 1).build();
            } else if (sdkInt >= 21) {
                AudioAttributes audioAttributes = qt.getValue().attributes;
                AudioFormat audioFormat = new AudioFormat.Builder().setSampleRate(this.sampleRate).setChannelMask(this.channelMask).setEncoding(this.encoding).build();
                audioTrack = new AudioTrack(audioAttributes, audioFormat, this.bufferSizeInBytes, 1, sessionId);
            } else {
                // Throws NullPointerException on a null qt even though this branch does not read
                // its attributes.
                qt.getClass();
                // Session 0 uses the overload without a session id; any other value is passed on.
                if (sessionId == 0) {
                    audioTrack = new AudioTrack(3, this.sampleRate, this.channelMask, this.encoding, this.bufferSizeInBytes, 1);
                } else {
                    audioTrack = new AudioTrack(3, this.sampleRate, this.channelMask, this.encoding, this.bufferSizeInBytes, 1, sessionId);
                }
            }
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // State 0 is reported here because no track was built whose state could be read.
            throw new AudioTrackInitException(0, this.sampleRate, this.channelMask, this.bufferSizeInBytes, this.format, this.mode == 1, e);
        }
        int state = audioTrack.getState();
        // 1 is AudioTrack.STATE_INITIALIZED; only a track in that state is returned.
        if (state == 1) {
            return audioTrack;
        }
        try {
            // The track is released before throwing so it does not hold its resources, and a
            // failing release is swallowed so the state error is what the caller sees.
            audioTrack.release();
        } catch (Exception ignored) {
        }
        throw new AudioTrackInitException(state, this.sampleRate, this.channelMask, this.bufferSizeInBytes, this.format, this.mode == 1, null);
    }
}
