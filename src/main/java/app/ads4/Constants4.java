/*
 * Empty final class with no members, fields or methods declared.
 */
package app.ads4;

public final class Constants4 {
}
