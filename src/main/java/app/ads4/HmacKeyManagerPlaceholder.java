/*
 * Has no members, and its private constructor means it cannot be instantiated.
 */
package app.ads4;

public final class HmacKeyManagerPlaceholder {
    private HmacKeyManagerPlaceholder() {
    }
}
