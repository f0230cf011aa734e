/*
 * Mutable ad-unit description whose constructor sets formatType: 2 for an id with markup and
 * content, 1 for a picture, or the value passed in.
 */
package app.model2;

public final class AdUnitConfig {
    public int formatType;
    public String adUnitId;
    public String adContent;
    public String adMarkup;
    public String pictureUrl;

    /**
     * Markup comes before content in the argument list, the reverse of the field order.
     */
    public AdUnitConfig(String adUnitId, String adMarkup, String adContent) {
        this.adUnitId = adUnitId;
        this.formatType = 2;
        this.adMarkup = adMarkup;
        this.adContent = adContent;
    }

    public AdUnitConfig(String pictureUrl, String htmlContent) {
        // The picture constructor fixes adUnitId to a literal, stores the HTML in adMarkup and
        // leaves adContent null.
        this.adUnitId = "picture";
        this.pictureUrl = pictureUrl;
        this.formatType = 1;
        this.adMarkup = htmlContent;
    }

    public AdUnitConfig(String adUnitId, int formatType, String adMarkup) {
        this.adUnitId = adUnitId;
        this.formatType = formatType;
        this.adMarkup = adMarkup;
    }
}
