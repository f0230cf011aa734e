/*
 * Abstract string resolver with three shared implementations, each created once in the static
 * block.
 */
package app.ads4;

import androidx.annotation.Nullable;

public abstract class Strategy {


    /**
     * first may be null; second carries no such annotation.
     */
    public abstract String resolve(@Nullable String first, String second);
    public static final IdentityStringFilter ONE;
    public static final CommaStrings THREE;
    public static final FirstNonNullString TWO;

    static {
        ONE = new IdentityStringFilter();
        TWO = new FirstNonNullString();
        THREE = new CommaStrings();
    }
}
