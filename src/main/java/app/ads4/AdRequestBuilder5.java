package app.ads4;

import androidx.annotation.Nullable;

public interface AdRequestBuilder5 {
    AdRequestBuilder5 withMediaSource(@Nullable AdMediaSource source);

    AdRequestBuilder5 withAdConfig(@Nullable AdConfigOverrides config);

    Object build();
}
