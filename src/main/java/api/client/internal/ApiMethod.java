/*
 * Holds the feature list and flags that describe one remote API method. The nested Builder carries
 * the remote call, the features and the defaults that are used before such a method is made.
 */
package api.client.internal;

import app.dialog.Feature;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiMethod<A, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public ApiMethod(@Nullable Feature[] features, boolean autoResolve, int featureVersion) {
        this.features = features;
        // When features is null, autoResolve ends up false even if true is passed.
        this.autoResolve = features != null && autoResolve;
        this.featureVersion = featureVersion;
    }

    public static final class Builder<A, ResultT> {
        public RemoteCaller<A, TaskCompletionSource<ResultT>> remoteCall;
        public Feature[] features;
        public boolean autoResolve = true;
        public int methodKey = 0;
    }
}
