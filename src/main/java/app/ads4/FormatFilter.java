package app.ads4;

/** Tells whether a track's format is within the selection's constraints. */
public interface FormatFilter {
    boolean accepts(Format format);
}
