/*
 * Empty marker interface, used as the type of AdResponseHolder's data field.
 */
package app.ads4;

public interface AdSignalMarker {}
