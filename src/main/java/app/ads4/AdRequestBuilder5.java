/*
 * Fluent builder: each nullable with-call returns a builder for chaining, and build produces the
 * result.
 */
package app.ads4;

import androidx.annotation.Nullable;

public interface AdRequestBuilder5 {
    AdRequestBuilder5 withMediaSource(@Nullable MediaSource source);

    AdRequestBuilder5 withAdConfig(@Nullable StringHolder config);

    Object build();
}
