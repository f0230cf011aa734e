/*
 * Empty marker interface; TransportRuntime implements it and TransportImpl holds one as its event.
 */
package transport;

public interface EventMarker {}
