/*
 * Groups track groups, a track selection, an opaque manifest and per-track formats, so two keys
 * can be compared one track at a time.
 */
package app.ads4;

public final class TrackKey {
    public final CompositeSequence trackGroups;
    public final SelectionArray trackSelection;
    public final Object manifest;
    public final TrackFormat[] formats;

    public TrackKey(final CompositeSequence trackGroups, final SelectionArray trackSelection, final EmptyHolder emptyHolder, final TrackFormat[] formats) {
        this.trackGroups = trackGroups;
        this.trackSelection = trackSelection;
        this.manifest = emptyHolder;
        this.formats = formats;
    }

    /**
     * Returns false for a null key; otherwise slot i must match in both track id and format, and i
     * must be valid for both keys' arrays.
     */
    public final boolean isSameTrack(final TrackKey trackKey, final int i) {
        if(trackKey == null) return false;
        return Util.areEqual(trackSelection.trackIds[i], trackKey.trackSelection.trackIds[i])
                && Util.areEqual(formats[i], trackKey.formats[i]);
    }

}
