package api.client.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The connection of a GoogleApiClient: one client state machine, or two run as one. */
public interface ConnectionController {
    void connect();

    /** Drops the connection and its recorded results. */
    void clearConnectionState();

    boolean isConnected();

    void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args);

    /** Hands a call to the current state, which runs, queues or refuses it. */
    <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(@NonNull T call);
}
