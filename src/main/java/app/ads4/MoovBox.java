package app.ads4;

/** The 'moov' box (the movie's header boxes), as BoxFactory makes it. */
public final class MoovBox implements Box {
}
