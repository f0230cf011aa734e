/*
 * Runs one of two deferred actions on its target, chosen by kind. Kind 0 reports an impression on
 * a RewardedAdController, and kind 1 makes sure a PlaceholderHolder's container holds its
 * placeholder view. Any other kind does nothing. RunnableTask3 posts kind 0 onto a controller's
 * callback executor.
 */
package app.ads4;

import android.view.View;
import android.widget.FrameLayout;

public final class DeferredRunnable3
    implements Runnable
{

    public final int kind;
    public final Object target;

    public DeferredRunnable3(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
        // The default kind (posting the response cache's clearing) is CacheClearPostTask.
        case 0: // '\0'
            ((RewardedAdController) target).reportImpression();
            return;

        case 1: // '\001'
            PlaceholderHolder placeholderholder = (PlaceholderHolder) target;
            // The placeholder is created once and reused afterwards: a match-parent-wide view of
            // zero height.
            if(placeholderholder.placeholder == null)
            {
                placeholderholder.placeholder = new View(placeholderholder.container.getContext());
                placeholderholder.placeholder.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
            }
            // Adding only when the container is not already the parent keeps repeated runs from
            // adding the same view twice.
            if(placeholderholder.container != placeholderholder.placeholder.getParent())
            {
                placeholderholder.container.addView(placeholderholder.placeholder);
            }
            break;
        }
    }
}
