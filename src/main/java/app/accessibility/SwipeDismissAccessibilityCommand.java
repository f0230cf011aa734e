package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissAccessibilityCommand implements AccessibilityViewCommand
{
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior arg1)
    {
        super();
        this.behavior = arg1;
    }

    /**
     * Slides the view fully off screen and hides it, instead of animating a swipe, and tells the
     * behavior's dismiss listener.
     */
    @Override
    public final boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments commandArguments)
    {
        // Stays false when the behavior refuses this view, so nothing moves.
        boolean temp = false;
        if (this.behavior.canSwipeDismissView(view))
        {
            boolean temp2 = false;
            // 1 is View.LAYOUT_DIRECTION_RTL.
            if (ViewCompat.getLayoutDirection(view) == 1)
            {
                temp2 = true;
            }
            // A value other than 0 or 1 never sets toLeft, so the view moves right.
            int i = this.behavior.new_;
            // Direction 0 in RTL or direction 1 in LTR dismisses towards the left
            boolean toLeft = ((i == 0) && temp2) || ((i == 1) && !temp2);
            // A full-width shift leaves no part visible. With a width of 300, the offset is 300
            // rightward or -300 leftward.
            int i2 = view.getWidth();
            if (toLeft)
            {
                i2 = -i2;
            }
            ViewCompat.offsetLeftAndRight(view, i2);
            // Transparency hides the view even if its parent does not clip the offset.
            view.setAlpha(0.0f);
            if (this.behavior.getListener() != null)
            {
                this.behavior.getListener().onDismiss(view);
            }
            temp = true;
        }
        return temp;
    }
}
