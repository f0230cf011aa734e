package app.ads4;

/**
 * One track of a track group as the track selector ranks it (ExoPlayer's DefaultTrackSelector
 * TrackInfo): the renderer it is offered to, its group and index there, and its format.
 * MemberDescriptor is the audio kind.
 */
public abstract class SelectableEntry {
    public final int rendererIndex;
    public final HashedKeyArray trackGroup;
    public final int trackIndex;
    public final Format format;

    public SelectableEntry(int rendererIndex, HashedKeyArray trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.entries[trackIndex];
    }

    /** 0: the track may not be selected, 1: alone, 2: also as part of an adaptive selection. */
    public abstract int getDefault();

    /** Whether the selection may adapt between this track and the other. */
    public abstract boolean isEquivalent(SelectableEntry other);
}
