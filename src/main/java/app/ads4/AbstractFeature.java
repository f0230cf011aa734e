/*
 * Abstract base joining BinderStub and NativeViewHolderCreator; its constructor hands null to
 * BinderStub.
 */
package app.ads4;

public abstract class AbstractFeature extends BinderStub implements NativeViewHolderCreator {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractFeature() {
        super(null);
    }
}
