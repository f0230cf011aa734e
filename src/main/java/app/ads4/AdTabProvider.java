/*
 * Gives access to an AdTab; AdWebView extends it and redeclares getTab.
 */
package app.ads4;

public interface AdTabProvider {
    public AdTab getTab();
}
