package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of parameters, handed to Kotlin's own. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
