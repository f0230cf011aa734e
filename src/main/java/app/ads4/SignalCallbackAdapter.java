package app.ads4;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaz;

public final class SignalCallbackAdapter extends StreamingResponseListenerStub {
    public final RemoteClientBase listener;

    public SignalCallbackAdapter(RemoteClientBase listener) {
        this.listener = listener;
    }

    /**
     * Forwards the result's zza() value to the listener's callback.
     */
    @Override
    public final void onPackageResult(zzaz result) {
        this.listener.callback.zze(result.zza());
    }

    /**
     * Wrapping the descriptor means that closing the stream also closes the descriptor.
     */
    @Override
    public final void onFileDescriptor(ParcelFileDescriptor fileDescriptor) {
        this.listener.callback.zzd(new ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor));
    }
}
