package app.ads4;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

/**
 * Receives the remote ad service's answer to a signal request and completes the connection task's
 * future with it: the stream read from the file descriptor, or the exception the service sent.
 */
public final class SignalServiceListener extends AdsResponseListenerStub {
    public final AdServiceConnector task;

    public SignalServiceListener(AdServiceConnector task) {
        this.task = task;
    }

    @Override
    public final void onPackage(zzaz value) {
        task.errorNotifier.setException(value.zza());
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor descriptor) {
        // Closing the stream also closes the descriptor.
        task.errorNotifier.set(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
    }
}
