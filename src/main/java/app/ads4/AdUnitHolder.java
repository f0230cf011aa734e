package app.ads4;

/** The ad unit RequestHolder4 is built with, kept as its AdUnitSource (a marker: no member is used). */
public interface AdUnitHolder extends AdUnitSource {
}
