package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

/** The ad view the policy validator popup is shown for: its view and the layout the popup is built over. */
public interface PopupSource {
    View getView();

    FrameLayout getLayout();
}
