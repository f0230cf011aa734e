/*
 * Function that casts its input to AdResponseHolder; any other non-null type throws
 * ClassCastException.
 */
package app.ads4;

public final class AdResponseCastFunction implements Function {
    public static final AdResponseCastFunction INSTANCE = new AdResponseCastFunction();

    @Override
    public final Object apply(Object obj) {
        return (AdResponseHolder) obj;
    }
}
