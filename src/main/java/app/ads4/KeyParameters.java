package app.ads4;

/**
 * A module of the ad components: its users only create it (or extend it) and hand it on.
 */
public class KeyParameters {
}
