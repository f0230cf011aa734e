package app.ads4;

/** One renderer of a media period; its users only hold and pass it. */
public interface SampleSource {
}
