package app.ads4;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzt;

/**
 * The type field selects the behaviour and the class expected of target. Type 0 holds a string
 * tag. Type 5 holds a TrackSnapshot.
 */
public final class CallbackAdapter implements BScheduler_Binder, LoadCallback, Applicator, Action {
    public final int type;
    public final Object target;

    public CallbackAdapter() {
        this.type = 0;
        this.target = "ActiveViewListener.callActiveViewJs";
    }

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // This TrackSnapshot kind (an analytics event carrying only its event time) is built as EventTimeApplicator now.
    public CallbackAdapter(TrackSnapshot snapshot) {
        this.type = 5;
        this.target = snapshot;
    }

    @Override
    public final Object supply() {
        // Casts target to AdTarget whatever the type is.
        return (AdTarget) this.target;
    }

    @Override
    public final void onFailure2(Throwable throwable) {
        // For type 0, reports under the string tag. The other types' target is an AdSignalProvider
        // (the delayed banner): their failure (mapped, reported to the timeout policy and logged)
        // is DelayedBannerCallback's, moved out while AdSignalProvider does not compile.
        switch(this.type) {
            case 0: {
                zzt.zzo().reportException(((String) this.target), throwable);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onSuccess2(Object object) {
        // Type 0 needs nothing. The other types' success (the delayed banner's dispatchEvent) is
        // DelayedBannerCallback's, moved out with their failure.
        switch(this.type) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void accept(Object object) {
        // Type 4 forwards the source's metadata to the listener. Other types do nothing. (Not shown:
        // which object is kind 4's target and which type the kind-5 listener is; chosen.)
        switch(this.type) {
            case 4: {
                SimplePlayer source = (SimplePlayer) this.target;
                PlayerEventListener listener = (PlayerEventListener) object;
                int mode = Constants2.mode;
                listener.onMediaMetadataChanged(source.mediaMetadata);
                return;
            }
            default: {
                AdComponent trackListener = (AdComponent) object;
                return;
            }
        }
    }

    @Override
    public final void execute(Binder2 binder) {
        binder.bind(((Block) this.target));
    }
}
