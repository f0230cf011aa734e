package app.ads4;

/** Base of the handlers ResultHolder2 is built with. */
public abstract class ResultHandlerBase implements ResultHandler {
}
