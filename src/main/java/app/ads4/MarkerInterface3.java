package app.ads4;

/**
 * Declares no methods; implementing it only marks a type.
 */
public interface MarkerInterface3 {
}
