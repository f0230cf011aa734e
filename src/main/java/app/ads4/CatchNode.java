package app.ads4;

/** The node a ValueConsumer is built for; its user only reads it back. */
public interface CatchNode {
}
