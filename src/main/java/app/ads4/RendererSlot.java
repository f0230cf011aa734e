package app.ads4;

/** A renderer of one track type (1 audio, 2 video, ...), the base of the player's renderers. */
public abstract class RendererSlot implements SampleSource {
    public final int trackType;

    public RendererSlot(int trackType) {
        this.trackType = trackType;
    }
}
