/*
 * Builds styled TextViews and sets view sizes by replacing their layout params.
 */
package app.ads4;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class ViewUtils {
    public static TextView createStyledTextView(Context context, String value, int style, int color, float padding, String viewTag) {
        TextView textView = new TextView(context);
        textView.setTag(viewTag);
        // -2 is LayoutParams.WRAP_CONTENT, so the view wraps its content both ways.
        setLayoutSize(textView, -2, -2);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so padding in dp becomes a truncated pixel bottom
        // margin; 8 dp at density 2.0 gives 16. The copied params keep the wrap-content size.
        marginParams.bottomMargin = (int) TypedValue.applyDimension(1, padding, textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginParams);
        textView.setTextAppearance(context, style);
        textView.setTextColor(color);
        textView.setText(value);
        return textView;
    }

    public static void setLayoutSize(View view, int height, int width) {
        ViewGroup.LayoutParams currentParams = view.getLayoutParams();
        if (currentParams == null) {
            // A view with no params gets TableRow.LayoutParams as the copy source, so the
            // LinearLayout.LayoutParams constructor never gets null.
            currentParams = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(currentParams);
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }
}
