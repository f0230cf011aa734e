package app.ads4;

/**
 * An edit applied to a RequestMessage2 through its builder (SettingsUpdater, ToggleAction,
 * PayloadHolder, FileOrProviderHolder, ActionWrapper): R8's one interface method, which each
 * implementer's decompiled form named differently.
 */
public interface Action {
    void execute(Binder2 builder);
}
