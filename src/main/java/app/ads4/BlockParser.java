package app.ads4;

/** The MP4 box parser a ParsedBlock is opened with, for its child boxes; no box here reads it. */
public interface BlockParser {
}
