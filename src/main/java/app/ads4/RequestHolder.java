/*
 * Immutable holder bundling a ContextHolder3, an arbitrary value, a RequestConfig and an int of
 * flags, all set once in the constructor.
 */
package app.ads4;

public final class RequestHolder {
    public final ContextHolder3 first;
    public final Object value;
    public final RequestConfig second;
    public final int flags;
    public RequestHolder(ContextHolder3 first, Object value, RequestConfig second, int flags) {
        this.first = first;
        this.value = value;
        this.second = second;
        this.flags = flags;
    }
}
