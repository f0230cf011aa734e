package app.ads4;

import android.os.RemoteException;

/**
 * Plain stand-in for the usage event a ClearcutClient sends (Google's remote logging service is
 * not rebuilt): EventLogger fills it and sends it, which only happens once the client is enabled,
 * and the stand-in client never is. It keeps what it was given; send() has no service to talk to.
 */
public final class ClearcutEventBuilder {
    public byte[] payload;
    public int eventType;
    public int eventCount;
    public boolean finalized;

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void finalizeEvent() {
        this.finalized = true;
    }

    /** Hands the event to the logging service; there is none, so nothing leaves the app. */
    public void send() throws RemoteException {
    }
}
