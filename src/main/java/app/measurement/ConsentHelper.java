package app.measurement;

/** The consent part of PreferencesStore; no code uses a member of it. */
public final class ConsentHelper {
    public final PreferencesStore store;

    public ConsentHelper(PreferencesStore store) {
        this.store = store;
    }
}
