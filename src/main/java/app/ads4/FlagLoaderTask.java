/*
 * Runs one of several jobs, picked by kind, on a target whose type must match. Kind 0 pauses an ad
 * video view. Kind 1 loads a flag retriever proxy through DynamiteLoader and registers a listener
 * with it. Kind 2 only touches its target, and other kinds do nothing. Load and remote-call
 * failures in kind 1 are logged as warnings, not thrown.
 */
package app.ads4;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class FlagLoaderTask implements Runnable {
    public final int kind;
    public final Object target;

    public FlagLoaderTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // As DispatchRunnable3 kind 1: the ExoPlayer adapter's listener is the AdVideoView.
                VideoListener listener = ((ExoPlayerAdapter) this.target).listener;
                if (listener != null) {
                    AdVideoView dispatcher = (AdVideoView) listener;
                    // Sends the pause event, releases the keep-screen-on hold, then resets
                    // keepScreenOnChecked to false.
                    dispatcher.sendEvent("pause");
                    dispatcher.releaseKeepScreenOn();
                    dispatcher.keepScreenOnChecked = false;
                }
                return;
            }
            case 1: {
                FlagSource flagSource = ((AdInitializer) this.target).flagSource;
                // The one binder listener whose call reports "FlagsAccessedBeforeInitialized".
                DynamiteErrorEventStub accessListener = new DynamiteErrorEventStub();
                // getClass here only makes a null flagSource fail at once with
                // NullPointerException.
                flagSource.getClass();
                try {
                    Context context = flagSource.context;
                    BinderProxy proxy;
                    try {
                        IBinder binder = DynamiteLoader.loadModule(context)
                                .instantiate("com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy");
                        if (binder == null) {
                            proxy = null;
                        } else {
                            // A binder in the same process returns its local FlagRetrieverProxy
                            // directly; otherwise a new proxy wraps the remote binder.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                            if (localInterface instanceof FlagRetrieverProxy) {
                                proxy = (FlagRetrieverProxy) localInterface;
                            } else {
                                proxy = new FlagRetrieverProxy(binder);
                            }
                        }
                    } catch (Exception e) {
                        // Any loading error is wrapped, so the outer handler logs it as a load
                        // failure and keeps it apart from a remote-call failure.
                        throw new WrapperException(e);
                    }
                    Parcel parcel = proxy.obtainParcel();
                    // The listener is written into the parcel as a strong interface before the
                    // parcel is sent through the proxy.
                    ParcelUtil.writeStrongInterface(parcel, accessListener);
                    proxy.transact(1, parcel);
                } catch (WrapperException e) {
                    Logger3.warn("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:"
                            .concat(String.valueOf(e.getMessage())));
                } catch (RemoteException e) {
                    // A RemoteException from the transaction is logged with its message, and the
                    // task ends normally.
                    Logger3.warn("Error calling setFlagsAccessedBeforeInitializedListener: "
                            .concat(String.valueOf(e.getMessage())));
                }
                return;
            }
            case 2:
                ((Placeholder3) this.target).getClass();
                return;
            default:
                // Kind 3 (NativeAdCallback's completion) is NativeAdDoneTask.
                return;
        }
    }
}
