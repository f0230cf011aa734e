package captions;

/** The captions showing now (an event argument of the player). */
public final class CaptionGroup {
}
