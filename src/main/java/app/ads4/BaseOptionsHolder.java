package app.ads4;

/**
 * Base options provider that passes null to the BinderStub constructor.
 */
public abstract class BaseOptionsHolder extends BinderStub implements OptionsProvider {

    public static final int defaultFlags = 0;

    protected BaseOptionsHolder() {
        super(null);
    }

}
