package result;

/** The outcome a MessageTypes step hands on; its callers read no member of it. */
public interface Result {
}
