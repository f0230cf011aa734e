package app.scarconfig;

/** What every scar request of an adapter is built from. */
public final class AdRequestConfig {
    public final String adString;

    public AdRequestConfig(String adString) {
        this.adString = adString;
    }
}
