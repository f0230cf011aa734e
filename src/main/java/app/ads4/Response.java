package app.ads4;

/** A response the ad script engine gave back. */
public interface Response {
}
