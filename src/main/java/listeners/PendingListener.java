package listeners;

/** A listener that can be switched on and off; a Ref holds the one a task acts on. */
public interface PendingListener {
    void setEnabled(boolean enabled);

    final class Ref {
        public final PendingListener listener;

        public Ref(PendingListener listener) {
            this.listener = listener;
        }
    }
}
