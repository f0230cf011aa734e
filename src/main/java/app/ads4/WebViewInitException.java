/*
 * Checked exception with a fixed web view initialization message that wraps the underlying cause.
 */
package app.ads4;

public final class WebViewInitException extends Exception
{

    public WebViewInitException(Throwable throwable)
    {
        super("Webview initialization failed.", throwable);
    }
}
