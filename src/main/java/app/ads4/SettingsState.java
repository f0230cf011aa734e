package app.ads4;

public final class SettingsState {
    public LayoutBounds bounds = null;
    public boolean started = false;
    public boolean completed = false;
    public long no = 0;
    public String singleton;
    // The two flags the active-view trackers write (the layout's flag, and true while paused). The
    // started/completed booleans above are never written; which of them each flag matches is
    // not shown.
    public boolean enabled = false;
    public boolean visible = false;

    public SettingsState() {
    }
}
