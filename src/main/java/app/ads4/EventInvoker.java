/*
 * Delivers one batch of accumulated event ids to a single listener object.
 */
package app.ads4;

public interface EventInvoker {
    void dispatch(Object listener, IntSparseSet events);
}
