package app.ads4;

/** Listener actions without arguments that OverlayListenerDelegate runs on its listener references. */
public final class ListenerActions {
    /**
     * Calls the rewarded ad load callback's onAdLoaded (chosen: the only no-argument method callers
     * show on RewardedAdLoadCallback2; that release means loaded is not shown).
     */
    public static final AdListenerCallback NOTIFY = listener -> ((RewardedAdLoadCallback2) listener).onAdLoaded();

    private ListenerActions() {
    }
}
