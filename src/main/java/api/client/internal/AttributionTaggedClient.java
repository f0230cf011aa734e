package api.client.internal;

/** A client that takes the caller's attribution tag. */
public interface AttributionTaggedClient extends com.google.android.gms.common.api.fK.qH {
}
