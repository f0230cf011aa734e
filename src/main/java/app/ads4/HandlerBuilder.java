package app.ads4;

/** The builder DeprecatedDelegatingHandler's player is made from; its callers set nothing on it. */
public final class HandlerBuilder {
}
