package app.connection2;

/** Marks a shared service binding. */
public interface ApiCall {
}
