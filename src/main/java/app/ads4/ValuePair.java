/*
 * Holds an AdRequestState together with a Request2 in final fields set at construction.
 */
package app.ads4;

public final class ValuePair {
    public final AdRequestState first;
    public final Request2 second;

    public ValuePair(AdRequestState first, Request2 second) {
        this.first = first;
        this.second = second;
    }
}
