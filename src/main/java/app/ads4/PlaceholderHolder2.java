/*
 * Empty class with no fields or methods.
 */
package app.ads4;

public class PlaceholderHolder2 {
}
