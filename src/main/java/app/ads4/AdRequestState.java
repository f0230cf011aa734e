/*
 * Bare mutable holder with four public fields, no methods and no checks.
 */
package app.ads4;

public final class AdRequestState {
    public AdLoadContext adListener;
    public ComponentProvider response;
    public BaseAdController adConfig;
    public long timestampMs;
}
