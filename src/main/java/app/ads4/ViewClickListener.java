/*
 * Click listener that forwards each click to the owner's clickHandler, ignoring which view was
 * clicked.
 */
package app.ads4;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ActiveViewHost owner;

    public ViewClickListener(ActiveViewHost owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.clickHandler.handleClick();
    }
}
