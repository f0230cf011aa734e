package app.ads4;

/** The ad unit a RequestHolder4 is attached to (a marker: no member of it is used). */
public interface AdUnitSource {
}
