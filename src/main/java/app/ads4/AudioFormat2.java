/*
 * Immutable description of an audio stream's sample rate, channel count and encoding, with the
 * frame size computed once.
 */
package app.ads4;

public final class AudioFormat2 {
    public static final AudioFormat2 NONE = new AudioFormat2(-1, -1, -1);
    public final int bytesPerFrame;
    public final int channelCount;
    public final int encoding;
    public final int sampleRate;

    public AudioFormat2(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // Only a linear PCM encoding gets a frame size; every other encoding stores -1.
        bytesPerFrame = Util.isLinearPcm(encoding) ? Util.pcmFrameSize(encoding, channelCount) : -1;
    }

    @Override
    public final String toString() {
        int i = this.sampleRate;
        int i2 = this.channelCount;
        // bytesPerFrame is derived from the other fields, so it is left out of the text.
        return "AudioFormat[sampleRate=" + i + ", channelCount=" + i2 + ", encoding=" + this.encoding + "]";
    }
}
