package app.ads4;

public final class SettingsState {
    public LayoutBounds bounds = null;
    public boolean started = false;
    public boolean completed = false;
    public long no = 0;
    public String singleton;

    public SettingsState() {
    }
}
