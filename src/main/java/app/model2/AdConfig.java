/*
 * Mutable holder for one ad's unit, type, text, count and two flags.
 */
package app.model2;

public final class AdConfig {
    public String adUnit;
    public String adType;
    public String title;
    public String body;
    public String footer;
    public boolean active;
    public int count;
    public boolean enabled;

    public AdConfig(String adUnit, String adType, String title, String body, String footer, boolean enabled, int count) {
        this.adUnit = adUnit;
        this.adType = adType;
        this.title = title;
        this.body = body;
        this.footer = footer;
        this.enabled = enabled;
        this.count = count;
    }

    public AdConfig() {
        // Only this constructor sets active; the seven-argument constructor leaves it at Java's
        // default false.
        this.active = true;
    }
}
