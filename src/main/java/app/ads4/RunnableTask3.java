/*
 * Dispatches on kind. 0 disconnects a CacheServiceConnector, 1 calls onEnded on a MediaOwner's
 * view if it has one, 2 posts an impression report for a RewardedAdController onto its callback
 * executor, and any other kind fails a LoadCallback with BaseException(3).
 */
package app.ads4;

public final class RunnableTask3
    implements Runnable
{

    public final int kind;
    public final Object target;

    public RunnableTask3(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void run()
    {
        switch(kind)
        {
        case 0:
            CacheServiceConnector.disconnect((CacheServiceConnector)target);
            return;
        case 1:
        	NonNullParamsMarker nonnullparamsmarker = ((MediaOwner) target).view;
            // The view field is typed NonNullParamsMarker and is cast to AdVideoView, so any
            // non-null view here must be an AdVideoView.
            if(nonnullparamsmarker != null)
            {
                ((AdVideoView)nonnullparamsmarker).onEnded();
            }
            return;
        case 2:
            RewardedAdController rewardedadcontroller = (RewardedAdController)target;
            rewardedadcontroller.callbackExecutor.execute(new DeferredRunnable3(rewardedadcontroller, 0));
            return;
        default:
            ((LoadCallback) target).onFailure2(new BaseException(3));
            return;
        }
    }
}
