package api.client.internal;

/**
 * The activity-side host of an error dialog: DismissDialogAction has its dialog helper dismiss all
 * that it shows before closing its own dialog.
 */
public final class ActivityHost {
    /** Dismisses every dialog its host shows. */
    public interface DialogHelper {
        void dismissAll();
    }

    public final DialogHelper dialogHelper;

    public ActivityHost(DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }
}
