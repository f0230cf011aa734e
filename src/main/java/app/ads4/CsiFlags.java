/*
 * Declares two flags, the server address for CSI reporting and a switch for it that defaults to
 * off.
 */
package app.ads4;

public final class CsiFlags {
    public static final FlagValue CSI_SERVER_URL = FlagValue.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final FlagValue CSI_ENABLED = FlagValue.ofBoolean("gads:enabled_sdk_csi", false);
}
