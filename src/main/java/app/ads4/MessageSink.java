package app.ads4;

import androidx.annotation.Nullable;

/** Receives player messages: an event code with its data. */
public interface MessageSink {
    void handleEvent(int event, @Nullable Object data);
}
