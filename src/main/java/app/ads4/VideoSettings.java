package app.ads4;

/** The video settings an ad video view's host holds; no member of them is read. */
public final class VideoSettings {
}
