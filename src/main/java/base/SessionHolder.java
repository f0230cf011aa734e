package base;

/**
 * Base of the sequence helpers; holds nothing of its own.
 */
public class SessionHolder {
}
