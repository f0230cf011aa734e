package app.ads4;

/**
 * The response holder AdServicesFactory hands the native ad engine (SuperTree); no member of it is read. (Another
 * meaning than the merged ResponseHolder.)
 */
public interface NativeResponseHolder {
}
