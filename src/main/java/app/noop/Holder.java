/*
 * Generic marker interface with no methods, implemented by Empty.Impl.
 */
package app.noop;

public interface Holder<R> {

}
