package app.ads4;

/** Listener actions without arguments that OverlayListenerDelegate runs on its listener references. */
public final class ListenerActions {
    /** Tells a rewarded ad's load callback that the ad has loaded. */
    public static final AdListenerCallback NOTIFY = listener -> ((RewardedAdLoadCallback2) listener).onAdLoaded();

    private ListenerActions() {
    }
}
