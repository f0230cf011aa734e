/*
 * Runnable that does one of two actions chosen by kind: 0 invalidates a Toolbar's menu, and any
 * other value calls switch_(false) on a DashMediaSource. The target must have the type that kind
 * implies, or the cast throws ClassCastException when run.
 */
package app.compat;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class MediaSourceAction implements Runnable
{
    public final int kind;
    public final Object target;

    public MediaSourceAction(Object arg1, int arg2)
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
                ((Toolbar) this.target).invalidateMenu();
                return;
            }
            default:
            {
                ((DashMediaSource) this.target).switch_(false);
            }
        }
    }
}
