package app.ads4;

/** The request timer AdLoader5 is built with (ContextServiceFactory2); no member of it is read. */
public interface RequestTimer {
}
