package app.ads4;

/** The delegate a native ad's callbacks are set to; its users only hand it on. */
public interface NativeAdDelegate extends android.os.IInterface {
}
