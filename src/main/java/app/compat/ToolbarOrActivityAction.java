/*
 * Runnable whose kind picks the action on target: 0 collapses a Toolbar's expanded action view, 1
 * recreates an Activity, and any other value invokes target as a Supplier. Kind and target are
 * fixed at construction, and the target must match the type kind implies, or the cast throws
 * ClassCastException when run.
 */
package app.compat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import app.func.Supplier;

public final class ToolbarOrActivityAction implements Runnable
{
    public final int kind;
    public final Object target;

    public ToolbarOrActivityAction(Object arg1, int arg2)
    {
        super();
        this.kind = arg2;
        this.target = arg1;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                ((Toolbar) this.target).collapseActionView();
                return;
            }
            // Kind 1 expects an Activity, recreated unless it is finishing (ActivityCompat.recreate's
            // posted step).
            case 1:
            {
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    activity.recreate();
                }
                return;
            }
            default:
            {
                ((Supplier) this.target).invoke();
            }
        }
    }
}
