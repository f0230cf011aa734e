package api.client.internal;

import app.dialog.Feature;

/**
 * An ApiMethod built from a Builder; the builder's remote call is what runs on the client.
 */
public final class SignInApiMethod<A, ResultT> extends ApiMethod<A, ResultT> {
    public final ApiMethod.Builder<A, ResultT> builder;

    public SignInApiMethod(ApiMethod.Builder<A, ResultT> builder, Feature[] features, boolean autoResolve, int methodKey) {
        super(features, autoResolve, methodKey);
        this.builder = builder;
    }
}
