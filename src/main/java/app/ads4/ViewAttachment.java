package app.ads4;

/** What an AdViewHolder attaches its web view with. */
public interface ViewAttachment {
}
