/*
 * Closes the handler's popup, passing true, when any view using it is clicked.
 */
package app.ads4;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ResizeOverlayHandler owner;

    public ClickListener(ResizeOverlayHandler handler) {
        owner = handler;
    }

    @Override
    public final void onClick(View view) {
        owner.closePopup(true);
    }
}
