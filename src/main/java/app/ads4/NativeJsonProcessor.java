package app.ads4;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for the native ad engine's JSON processor (not rebuilt): it keeps the executor its
 * preProcessJson reply is mapped on (AsyncResponseMapper's default kind).
 */
public final class NativeJsonProcessor {
    public final Executor executor;

    public NativeJsonProcessor(Executor executor) {
        this.executor = executor;
    }
}
