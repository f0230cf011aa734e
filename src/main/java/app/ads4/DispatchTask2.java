/*
 * Runs one of several actions chosen by kind and casts target to the type that action needs. A
 * target of the wrong type for its kind fails with ClassCastException. Kind 0, which the
 * PackageNameSender constructor sets, does nothing.
 */
package app.ads4;

import android.os.Binder;

import com.google.android.gms.ads.internal.util.zzs;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchTask2(PackageNameSender packageNameSender) {
        this.kind = 0;
        this.target = packageNameSender;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ConnectionHolder holder = (ConnectionHolder) this.target;
                if (holder.connection != null) {
                    holder.connection.disconnect();
                    // After the disconnect, Binder commands pending on this thread are flushed to
                    // the driver.
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 2:
                NonNullParamsMarker controller = ((MediaOwner) this.target).view;
                if (controller != null) {
                    AdVideoView adVideoView = (AdVideoView) controller;
                    // Clearing cancelled, then removing any pending run from zzs.zza and reposting
                    // it, restarts positionUpdater 250 ms from now.
                    adVideoView.positionUpdater.cancelled = false;
                    zzs.zza.removeCallbacks(adVideoView.positionUpdater);
                    zzs.zza.postDelayed(adVideoView.positionUpdater, 250);
                    zzs.zza.post(new VideoViewRunnable(adVideoView, 0));
                    return;
                }
                return;
            case 3:
                ViewEnabler.setEnabled(((ViewReference) this.target).value, true);
                return;
            // Any kind above 3 treats target as a VoidAction (a pending action).
            default:
                ((VoidAction) this.target).execute();
                return;
        }
    }
}
