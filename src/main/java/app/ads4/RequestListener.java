package app.ads4;

/** What a media item's local configuration is loaded with (BaseListRequest.dataLoader); no member is called on it. */
public interface RequestListener {
}
