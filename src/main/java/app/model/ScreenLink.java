package app.model;

/** The screenshots of one promoted app: their addresses joined by commas. */
public final class ScreenLink {
    public final String links;

    public ScreenLink(String links) {
        this.links = links;
    }
}
