/*
 * Mutable name and value pair of strings, both null until assigned.
 */
package app.ads4;

public final class StringPair2 {
    public String name;
    public String value;
}
