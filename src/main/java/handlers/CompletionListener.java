package handlers;

/** Told when a handled event is done (the handler decides how). */
public interface CompletionListener {
}
