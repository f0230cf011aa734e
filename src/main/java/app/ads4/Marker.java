/*
 * Declares no methods, so implementing types share only this type.
 */
package app.ads4;

public interface Marker {}
