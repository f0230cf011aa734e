package app.measurement3;

/** Told when a ConfigCache's values were dropped after its content changed. */
public interface ConfigListener {
    void onConfigChanged();
}
