/*
 * Declares a fluent builder contract. Each with and set method, build and reset return an
 * AdEventBuilder, so calls can be chained. isReady, isDone and getResult let callers check
 * progress and read the outcome.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventBuilder {
    AdEventBuilder withBody(String body);

    AdEventBuilder withCode(String code);

    AdEventBuilder withTag(String tag);

    AdEventBuilder withStatus(int status);

    AdEventBuilder withAdError(zze error);

    AdEventBuilder withCause(Throwable cause);

    AdEventBuilder withRequest(RequestData request);

    AdEventBuilder setFlag(boolean flag);

    AdEventBuilder setFormatId(int formatId);

    AdEventBuilder setPattern(String pattern);

    AdEventBuilder setSignal(String signal);

    AdEventBuilder setCallback(AdRequestConfig callback);

    AdEventBuilder setRequest(zze request);

    AdEventBuilder build();

    AdEventBuilder reset();

    boolean isReady();

    boolean isDone();

    /**
     * May return null, and the interface does not tie a non-null result to isReady or isDone.
     */
    @Nullable
    AdResult getResult();
}
