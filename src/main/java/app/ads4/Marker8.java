package app.ads4;

/** Marker interface without members. */
public interface Marker8 {}
