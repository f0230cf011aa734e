/*
 * Immutable snapshot of an AdBuilderState: the constructor copies the state's context, request
 * parameters, extras and listener, the last stored as mediationData. Reassigning the state's
 * fields afterwards does not change this object.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class AdBuilderConfig {
    public final Context context;
    public final AdRequestParams request;
    public final Bundle extras;
    @Nullable
    public final StringPair2 mediationData;

    public AdBuilderConfig(AdBuilderState bt) {
        this.context = bt.context;
        this.request = bt.config;
        this.extras = bt.extras;
        this.mediationData = bt.listener;
    }
}
