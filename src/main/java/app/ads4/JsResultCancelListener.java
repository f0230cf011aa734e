package app.ads4;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult jsResult;

    public JsResultCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.jsResult.cancel();
    }
}
