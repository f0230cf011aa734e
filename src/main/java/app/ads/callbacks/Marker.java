/*
 * Empty interface declaring no methods; implementing it needs no code.
 */
package app.ads.callbacks;

public interface Marker {
}
