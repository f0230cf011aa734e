package app.ads4;

/** The adapter a ClassResolver gives for a class: the description of a message type's fields. */
public interface RendererAdapter {
    boolean isMessageSet();

    int getSyntax();

    AdRequestConfig4 getDefaultInstance();
}
