package app.ads4;

/** Makes the extractors a media source tries on its input, a new set on every call (SharedSingletons). */
public interface StreamParserFactory {
    MediaExtractor[] zza();
}
