/*
 * Places native ad views and policy popups using collaborators fixed at construction: request
 * parameters, the NativeAdAssets holder, a layout-params holder, an optional popup handler and
 * policy validator, and two executors. attachAdView takes the AdChoices or call-to-action view
 * from the asset holder, detaches it from any old parent and centers it in a caller-supplied
 * layout. showPolicyPopup checks its preconditions in order and, when all pass, adds a
 * validator-built popup to the Activity's WindowManager. applyGravityRule is static and turns a
 * corner code into RelativeLayout alignment rules.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbx;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;

import java.util.concurrent.Executor;

public final class AdViewManager {
    public final NativeAdOptionsParcel adWindow;
    public final NativeAdAssets overlayState;
    public final AdRequestParams requestParams;
    public final zzg appUtils;
    public final LayoutParamsHolder layoutParamsHolder;
    @Nullable
    public final PopupHandler popupHandler;
    @Nullable
    public final PolicyValidator policyValidator;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final BannerCallbacks bannerCallbacks;
    public static final ImageView.ScaleType CENTER_INSIDE_SCALE = ImageView.ScaleType.CENTER_INSIDE;

    public AdViewManager(zzj appUtils, AdRequestParams requestParams, LayoutParamsHolder layoutParamsHolder,
            NativeAdAssets overlayState, @Nullable PopupHandler popupHandler,
            @Nullable PolicyValidator policyValidator, Executor mainExecutor,
            AdTaskExecutor backgroundExecutor, BannerCallbacks bannerCallbacks) {
        // The constructor accepts a zzj and stores it in a zzg field, so zzj must be assignable to
        // zzg.
        this.appUtils = appUtils;
        this.requestParams = requestParams;
        // adWindow is copied from requestParams.nativeOptions once, so it keeps the object
        // referenced at construction.
        this.adWindow = requestParams.nativeOptions;
        this.layoutParamsHolder = layoutParamsHolder;
        this.overlayState = overlayState;
        this.popupHandler = popupHandler;
        this.policyValidator = policyValidator;
        this.mainExecutor = mainExecutor;
        // The AdTaskExecutor parameter is kept only through its Executor type.
        this.backgroundExecutor = backgroundExecutor;
        this.bannerCallbacks = bannerCallbacks;
    }

    /**
     * Each case adds two rules and returns without clearing rules already on params. Any code
     * other than 0, 2 or 3, for example 1 or 7, takes the default top-right placement.
     */
    public static void applyGravityRule(RelativeLayout.LayoutParams params, int gravity) {
        switch (gravity) {
            case 0: // top left
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                return;
            case 2: // bottom right
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                return;
            case 3: // bottom left
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                return;
            default: // top right
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                return;
        }
    }

    /**
     * Returns with no effect, in this order, on a null source, a false result from zzbx.zzh for
     * the view's context and the holder's settings, a non-Activity context, a null validator, or a
     * null layout.
     */
    public final void showPolicyPopup(@Nullable PopupSource listener) {
        if (listener == null) {
            return;
        }
        Context context = listener.getView().getContext();
        if (!zzbx.zzh(context, this.layoutParamsHolder.settings)) {
            return;
        }
        // Of all the early exits, only the non-Activity context is logged.
        if (!(context instanceof Activity)) {
            Logger3.error("Activity context is needed for policy validator.");
            return;
        } else if (this.policyValidator == null
                || listener.getLayout() == null) {
            return;
        }
        // Only WebViewInitException is caught and logged; anything else thrown by createPopup or
        // addView reaches the caller.
        try {
            // "window" is the value of Context.WINDOW_SERVICE.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            FrameLayout view = listener.getLayout();

            // The popup is built around the source's FrameLayout and added as its own window with
            // the layout params from zzbx.zzb().
            windowManager.addView(this.policyValidator.createPopup(view, windowManager),
                    zzbx.zzb());
        } catch (WebViewInitException e) {
            zze.zzb("web view can not be obtained", e);
        }
    }

    /**
     * b picks the AdChoices view (true, placed by applyGravityRule's AdChoices corners) or the
     * mapper's other content view (false), each read under the NativeAdAssets lock.
     * When the chosen view is null, this returns false and leaves adLayout untouched.
     */
    public final boolean attachAdView(@NonNull ViewGroup adLayout, boolean b) {
        View view;
        if (b) {
            NativeAdAssets nativeAdAssets = this.overlayState;
            // Both branches read their field while holding the NativeAdAssets monitor.
            synchronized (nativeAdAssets) {
                view = nativeAdAssets.adChoicesView;
            }
        } else {
            NativeAdAssets nativeAdAssets = this.overlayState;
            synchronized (nativeAdAssets) {
                view = nativeAdAssets.callToActionView;
            }
        }
        if (view == null) {
            return false;
        }
        // adLayout ends up holding only the chosen view. It is cleared only after the null check,
        // so a missing view leaves its old children in place.
        adLayout.removeAllViews();
        // A View may have only one parent, and addView throws IllegalStateException for an
        // attached child, so the view is first removed from whatever ViewGroup holds it.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // With fillWidthFlag on, the view gets MATCH_PARENT (-1) for both width and height,
        // otherwise WRAP_CONTENT (-2). Gravity 17 is Gravity.CENTER, so the view is centered
        // either way.
        adLayout.addView(view,
                (Boolean) zzba.zzc().getFlagValue(
                        Flags2.fillWidthFlag) ? new FrameLayout.LayoutParams(
                        -1,
                        -1,
                        17): new FrameLayout.LayoutParams(
                        -2,
                        -2,
                        17));
        return true;
    }
}
