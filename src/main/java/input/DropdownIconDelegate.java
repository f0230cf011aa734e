package input;

import android.view.View;
import android.widget.TextView;

/** A dropdown field's end icon: the field and the icon beside it (hidden from touch exploration on a non-editable field). */
public final class DropdownIconDelegate {
    public final TextView textView;
    public final View iconView;

    public DropdownIconDelegate(TextView textView, View iconView) {
        this.textView = textView;
        this.iconView = iconView;
    }
}
