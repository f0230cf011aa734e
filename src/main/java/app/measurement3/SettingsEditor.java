package app.measurement3;

/**
 * Builder for {@link SettingsMessage}.
 */
public final class SettingsEditor extends MessageBuilder4 implements MessageType {
    public SettingsEditor() {
        super(SettingsMessage.getDefaultInstance());
    }

    /**
     * @param String The name to set.
     */
    public final void setName(String String) {
        ensureMutable();
        SettingsMessage.setName((SettingsMessage) instance, String);
    }

    /**
     * @param long2 The delay to set.
     */
    public final void setDelay(long long2) {
        ensureMutable();
        SettingsMessage.setDelay((SettingsMessage) instance, long2);
    }

    public SettingsEditor(int i) {
        super(SettingsMessage.getDefaultInstance());
    }
}
