package app.ads4;

/** Marker interface with no members. */
public interface Marker9 {

}
