/*
 * Immutable holder for a codec configuration: width, height, flags, timescale, duration, a version
 * number and the raw configuration bytes. The byte array is kept by reference.
 */
package app.ads4;

public final class CodecConfig {

    public final int width;
    public final int height;
    public final int flags;
    public final int timescale;
    public final int duration;
    public final byte[] data;
    public final int version;

    public CodecConfig(int version, int width, int height, int flags, int timescale, int duration, byte[] data) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.timescale = timescale;
        this.duration = duration;
        this.data = data;
    }

}
