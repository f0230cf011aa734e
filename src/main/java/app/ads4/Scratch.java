package app.ads4;

/**
 * The packet scratch a PayloadReader keeps for the stream it reads; no caller reads anything from
 * it, so it carries nothing.
 */
public final class Scratch {
}
