package app.ads4;

/** Makes the stream parsers a media source tries on its input, a new set on every call (SharedSingletons). */
public interface StreamParserFactory {
    StreamParser[] zza();
}
