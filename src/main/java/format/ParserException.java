package format;

import androidx.annotation.Nullable;

/** Media data that does not follow its format (a header, a field or a description that cannot be read). */
public final class ParserException extends java.io.IOException {
    public ParserException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(@Nullable String message, @Nullable Throwable cause) {
        return new ParserException(message, cause);
    }
}
