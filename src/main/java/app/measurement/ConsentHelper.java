package app.measurement;

/** The consent part of PreferencesStore; the first commit calls no member of it. */
public final class ConsentHelper {
    public final PreferencesStore store;

    public ConsentHelper(PreferencesStore store) {
        this.store = store;
    }
}
