package app.ads4;

/** The ad format holder AdServicesFactory takes from its provider for the native ad engine (SuperTree); no member of it is read. */
public interface AdFormatHolder {
}
