/*
 * AdEventBuilder that records nothing. Each setter, as well as build and reset, ignores its
 * arguments and returns this same instance, so chained calls still work. The state queries return
 * fixed values: never ready, always done, no result.
 */
package app.ads4;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

public final class NoOpAdBuilder implements AdEventBuilder {

    @Override
    public final AdEventBuilder withBody(String response) {
        return this;
    }

    @Override
    public final AdEventBuilder withCode(String errorCode) {
        return this;
    }

    @Override
    public final AdEventBuilder withTag(String tag) {
        return this;
    }

    @Override
    public final AdEventBuilder withStatus(int status) {
        return this;
    }

    @Override
    public final AdEventBuilder withAdError(zze adapterErrorDescription) {
        return this;
    }

    @Override
    public final AdEventBuilder withCause(Throwable cause) {
        return this;
    }

    @Override
    public final AdEventBuilder withRequest(RequestData request) {
        return this;
    }

    @Override
    public final AdEventBuilder setFlag(boolean flag) {
        return this;
    }

    @Override
    public final AdEventBuilder setFormatId(int formatId) {
        return this;
    }

    @Override
    public final AdEventBuilder setPattern(String pattern) {
        return this;
    }

    @Override
    public final AdEventBuilder setSignal(String signal) {
        return this;
    }

    @Override
    public final AdEventBuilder setCallback(AdRequestConfig callback) {
        return this;
    }

    @Override
    public final AdEventBuilder setRequest(zze request) {
        return this;
    }

    @Override
    public final AdEventBuilder build() {
        // Returns the builder itself rather than a separate built object, so callers get back an
        // AdEventBuilder with no data in it.
        return this;
    }

    @Override
    public final AdEventBuilder reset() {
        return this;
    }

    @Override
    public final synchronized boolean isReady() {
        // Fixed false whatever was set before.
        return false;
    }

    @Override
    public final synchronized boolean isDone() {
        // Fixed true, so the builder reports itself finished even though it was never ready.
        return true;
    }

    @Override
    @Nullable
    public final synchronized AdResult getResult() {
        // Always null, because nothing is ever collected; callers must handle a missing result.
        return null;
    }

}
