package app.ads4;

/** A free-space box, as BoxFactory makes it. */
public final class FreeBox implements Box {
}
