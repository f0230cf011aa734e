/*
 * Completes a RemoteClientBase's future from stub callbacks. A file descriptor becomes an
 * AutoCloseInputStream value, which closes the descriptor when the stream is closed, while a
 * package result fails the future.
 */
package app.ads4;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

public final class SignalCallbackAdapter extends StreamingResponseListenerStub {
    public final RemoteClientBase listener;

    public SignalCallbackAdapter(RemoteClientBase listener) {
        this.listener = listener;
    }

    /**
     * Fails the listener's future with the result's zza() exception.
     */
    @Override
    public final void onPackageResult(zzaz result) {
        this.listener.future.setException(result.zza());
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor fileDescriptor) {
        this.listener.future.set(new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor));
    }
}
