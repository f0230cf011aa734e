package app.ads4;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class ParcelFileInputStream extends PushbackInputStream {
    public final StateListener owner;

    public ParcelFileInputStream(StateListener coordinator, ParcelFileDescriptor.AutoCloseInputStream delegate) {
        super(delegate, 1);
        owner = coordinator;
    }

    @Override
    public final synchronized void close() throws IOException {
        ConnectionHolder.onCancelled(owner.owner);
        super.close();
    }
}
