package app.ads4;

/** A renderer's event dispatcher: the listener its events go to (SurfaceUpdateTask, TaskRunnable3 cast it to AudioListener). */
public final class RequestHolder2 {
    public final RequestField request;

    public RequestHolder2(RequestField request) {
        this.request = request;
    }
}
