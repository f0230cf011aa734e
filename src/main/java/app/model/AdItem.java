package app.model;

/** One promoted app, as the in-house promo views and the contacts' app list show it. */
public final class AdItem {
    public String title;
    public String description;
    public String iconUrl;
    public String previewUrl;
    /** The store link that Install opens. */
    public String link;
    public String packageName;

    public AdItem(String title, String description, String iconUrl, String previewUrl, String link, String packageName) {
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.previewUrl = previewUrl;
        this.link = link;
        this.packageName = packageName;
    }
}
