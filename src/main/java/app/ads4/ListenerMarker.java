/*
 * Empty marker interface; implementing it adds no methods.
 */
package app.ads4;

public interface ListenerMarker {

}
