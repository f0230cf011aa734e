package app.ads4;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final  class ConfigHandler implements EventListener {
    @Override
    public final void handle(Object obj, Map map) {
        // The cast throws ClassCastException if obj is not an AdWebView.
        AdWebView configTarget = (AdWebView) obj;
        zzt.zzj().zzc();
    }
}
