/*
 * Empty interface; implementing it adds a type but no methods.
 */
package app.ads4;

public interface MarkerInterface2 {
}
