package app.ads4;

/**
 * The settings an ad server answer carries (AdLoadContext.Response.settings): how many ads it holds
 * (JsonArrayParser) and the int a banner controller reports as its config value (BannerAdPresenter's
 * getAdType; the presenter reads response.config.value, and Response has no config of its own, so it
 * is read here: a choice). Nothing in the code shows the answer being parsed into it, so both stay unset.
 */
public final class ResponseSettings {
    public int adCount;
    public int value;
}
