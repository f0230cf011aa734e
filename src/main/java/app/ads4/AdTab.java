package app.ads4;

/** The tab an ad web view is shown in. */
public interface AdTab {
}
