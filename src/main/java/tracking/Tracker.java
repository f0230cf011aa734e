package tracking;

/** Something tracked that can be told to refresh; State is the state it was in when a callback was made. */
public interface Tracker {
    void refresh();

    final class State {
        private State() {
        }
    }
}
