package app.ads4;

/** The code of the state event CallbackAdapter3 forwards; it reads it but sends only the payload, and nothing sets it. */
public final class EventCodes {
    public static int code;

    private EventCodes() {
    }
}
