package api.client.internal;

/**
 * An action taken on a dialog its host shows; subclasses say what runStep does
 * (DismissDialogAction closes the dialog and has the host dismiss the rest).
 */
public abstract class DialogAction {
    public abstract void runStep();
}
