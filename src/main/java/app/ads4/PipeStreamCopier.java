package app.ads4;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * DispatchTask's kind 0 on its own: copies a stream into the write side of a pipe (closing both),
 * run on a background executor by StreamToPipeConverter and StreamPipeTask.
 */
public final class PipeStreamCopier implements Runnable {
    public final InputStream inputStream;
    public final ParcelFileDescriptor parcelFileDescriptor;

    public PipeStreamCopier(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.inputStream = inputStream;
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    @Override
    public final void run() {
        InputStream inputStream = this.inputStream;
        ParcelFileDescriptor parcelFileDescriptor = this.parcelFileDescriptor;
        try {
            // Closing this stream also closes parcelFileDescriptor.
            OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
            try {
                // The two-argument copy leaves both streams open (closeStreams false), as the kind did.
                IOUtils.copyStream(inputStream, autoCloseOutputStream);
            } catch (Throwable th) {
                try {
                    autoCloseOutputStream.close();
                } catch (Throwable th2) {
                    try {
                        // Attach the close failure to the copy failure; if the reflective
                        // call itself fails, the close failure is lost.
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
                    } catch (Exception unused2) {
                    }
                }
                throw th;
            }
            autoCloseOutputStream.close();
        } catch (Throwable th3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th5) {
                    try {
                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th3, th5);
                    } catch (Exception unused3) {
                    }
                }
            }
            // I/O failures are dropped; anything else propagates
            try {
                throw th3;
            } catch (IOException unused4) {
                return;
            }
        }
        // Reached only when copying and closing the output succeeded; a failure closing
        // the input is ignored.
        try {
            inputStream.close();
        } catch (IOException unused5) {
        }
    }
}
