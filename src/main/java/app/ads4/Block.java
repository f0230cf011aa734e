package app.ads4;

/** A block that StateListener3 is told about (ready, queued, timed out); its users name only the type so far. */
public final class Block {
}
