package app.ads4;

public interface RenderScheduler {

    /**
     * Single shared instance, created once when the interface is initialized.
     */
    public static final EmptyPlaceholder emptyInstance = new EmptyPlaceholder();

    CompletionListener resolveSize(int width, int height);

    void submit(PendingListener pendingListener);

    void release();
}
