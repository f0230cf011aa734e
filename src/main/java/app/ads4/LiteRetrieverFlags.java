/*
 * Defines three flags under one retriever key prefix: two booleans that default to false and a
 * long version that defaults to 0.
 */
package app.ads4;

public final class LiteRetrieverFlags {
    public static final FlagValue ADAPTER_ENABLE = FlagValue.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
    public static final FlagValue DYNAMITE_VERSION = FlagValue.ofLong(0L, "gads:lite_sdk_retriever:dynamite_version");
    public static final FlagValue VERSION_NUMBER_ENABLE = FlagValue.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
}
