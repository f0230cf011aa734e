/*
 * Dialog button listener that ignores which button was pressed and always passes a fixed denial
 * message to the presenter.
 */
package app.ads4;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {
    public final Presenter presenter;

    public DenyClickListener(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        presenter.showMessage("Operation denied by user.");
    }
}
