package app.ads4;

/**
 * Flag keys with their defaults. CSI reporting stays off unless the flag is enabled.
 */
public final class CsiFlags {
    public static final Flag CSI_SERVER_URL = Flag.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final Flag CSI_ENABLED = Flag.ofBoolean("gads:enabled_sdk_csi", false);
}
