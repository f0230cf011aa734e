package app.ads4;

/**
 * Selects a track for each renderer of a media period from the period's track groups
 * (MediaPeriodHolder asks it once the period is prepared); the player engine's selector. An
 * abstract class, as the engine's selectors (StepPlanner casts its own to DefaultTrackSelector)
 * extend it.
 */
public abstract class TrackSelector {
    public abstract MultiSlotState getTrackGroups(SampleSource[] sampleSources, CompositeSequence trackGroups)
            throws ExoPlaybackException;
}
