/*
 * Bridge kinds; toString returns the lowercase string each constant was built with.
 */
package app.ads4;

public enum BridgeType
{
    NATIVE("native"), JAVASCRIPT("javascript"), NONE("none");

    public final String value;

    private BridgeType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return value;
    }
}
