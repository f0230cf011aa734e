package app.ads4;

/**
 * The ad component configuration AdRequestHandler5 is built with (ServiceFactory16 takes it from
 * its first provider); the handler only keeps it, and no member of it is read.
 */
public interface AdComponentConfig {
}
