package app.ads4;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

/** The view side of an ad web view: the view itself, its background and its web clients. */
public interface WebViewHost {
    View getView();

    void setBackgroundColor(int color);

    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);
}
