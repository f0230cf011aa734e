package app.ads4;

public abstract class AbstractOptionHolder extends BinderStub implements OfflineUtilsCreator {
    public static final int DEFAULT_FLAGS;

    /**
     * Always passes null to BinderStub; subclasses take no arguments here.
     */
    protected AbstractOptionHolder() {
        super(null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
