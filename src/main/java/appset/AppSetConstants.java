/*
 * Holds a version constant, set to zero by the static initializer.
 */
package appset;

public final class AppSetConstants
{

    public static final int VERSION;

    static
    {
        VERSION = 0;
        AppSetConstants.class.getClassLoader();
    }

}
