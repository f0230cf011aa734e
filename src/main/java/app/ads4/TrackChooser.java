package app.ads4;

/** Chooses the tracks a player's renderers play; the player only holds it. */
public interface TrackChooser {
}
