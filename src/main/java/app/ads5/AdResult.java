/*
 * Marker type for what AdSource.findAd returns; it declares no members.
 */
package app.ads5;

public interface AdResult {
}
