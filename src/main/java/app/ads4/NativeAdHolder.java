package app.ads4;

/** The native ad holder AdServicesFactory takes from its provider for the native ad engine (SuperTree); no member of it is read. */
public interface NativeAdHolder {
}
