package app.ads4;

/** One box of an MP4 file, as BoxFactory makes it for a box type. */
public interface Box {
}
