/*
 * Collects the assets of a native ad into one object: named text entries, images, views, a video
 * controller, price, star rating and extras. fromUnifiedMapper reads the assets from a
 * UnifiedNativeAdMapper2 and passes them to create, which fills a fresh instance; a
 * RemoteException from the mapper is logged and yields null. putText and most accessors are
 * synchronized on the instance, so they share one lock.
 */
package app.ads4;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzel;

import java.util.Collections;
import java.util.List;

public final class NativeAdAssets {
    public final SimpleArrayMap objects;
    /**
     * Text assets by name, e.g. headline, body, call_to_action, store, price and advertiser;
     * putText never stores a null value.
     */
    public final SimpleArrayMap texts;
    public zzdq videoController;
    @Nullable
    public AdWebView mediaView;
    public AdWebView mediaContent;
    public String nativeText;
    @Nullable
    public String priceText;
    public double price;
    public float starRating;
    public Bundle extras;
    /**
     * Returned by getTemplateType; create sets it to 6.
     */
    public int assetFlags;
    public List images;
    public List customAssets;
    public zzel videoAdapter;
    public RemoteSessionInterface logo;
    public com.google.android.gms.dynamic.IObjectWrapper iconAd;
    @Nullable
    public com.google.android.gms.dynamic.IObjectWrapper icon;
    public ContentInfoService storeImage;
    public ContentInfoService advertiserImage;
    public View bodyView;
    public View callToActionView;
    public View adChoicesView;
    public AdWebView mediaContentRef;

    public NativeAdAssets() {
        this.objects = new SimpleArrayMap();
        this.texts = new SimpleArrayMap();
        // Starts as an empty immutable list, so customAssets is non-null until reassigned.
        this.customAssets = Collections.emptyList();
    }

    @Nullable
    public static NativeAdAssets fromUnifiedMapper(UnifiedNativeAdMapper2 unifiedNativeAdMapper) {
        try {
            zzdq videoController = unifiedNativeAdMapper.getVideoController();
            // A video controller wrapper is made only when the mapper has a controller; the
            // content views are unwrapped from their object wrappers, so a null wrapper gives a
            // null view.
            return create(videoController == null ? null : new MapperVideoController(videoController, unifiedNativeAdMapper), unifiedNativeAdMapper.getLogo(), (View) unwrap(unifiedNativeAdMapper.getAdChoicesContent()), unifiedNativeAdMapper.getHeadline(), unifiedNativeAdMapper.getImages(), unifiedNativeAdMapper.getBody(), unifiedNativeAdMapper.getExtras(), unifiedNativeAdMapper.getCallToAction(), (View) unwrap(unifiedNativeAdMapper.getCallToActionContent()), unifiedNativeAdMapper.getIconAd(), unifiedNativeAdMapper.getStore(), unifiedNativeAdMapper.getPrice(), unifiedNativeAdMapper.getPriceValue(), unifiedNativeAdMapper.getStoreImage(), unifiedNativeAdMapper.getAdvertiser(), unifiedNativeAdMapper.getStarRating());
        } catch (RemoteException remoteException) {
            Logger3.error("Failed to get native ad assets from unified ad mapper", remoteException);
            return null;
        }
    }

    public static NativeAdAssets create(MapperVideoController mapperVideoController, RemoteSessionInterface imageAdapter, View view, String text, List list, String text2, Bundle bundle, String str, View view2, com.google.android.gms.dynamic.IObjectWrapper unifiedImageAd, String text3, String text4, double price, ContentInfoService storeImage, String text5, float starRating) {
        NativeAdAssets helper = new NativeAdAssets();
        helper.assetFlags = 6;
        helper.videoController = mapperVideoController;
        helper.logo = imageAdapter;
        helper.adChoicesView = view;
        // putText removes the key for a null text, so a missing mapper value leaves no entry.
        helper.putText("headline", text);
        helper.images = list;
        helper.putText("body", text2);
        helper.extras = bundle;
        helper.putText("call_to_action", str);
        helper.callToActionView = view2;
        // The mapper's icon wrapper is kept in iconAd, not in icon.
        helper.iconAd = unifiedImageAd;
        helper.putText("store", text3);
        helper.putText("price", text4);
        helper.price = price;
        helper.storeImage = storeImage;
        helper.putText("advertiser", text5);
        // starRating is written under the same instance lock the synchronized accessors use.
        synchronized (helper) {
            helper.starRating = starRating;
        }
        return helper;
    }

    @Nullable
    public final ContentInfoService getFirstImage() {
        // Only the first image is used, and only when it is an IBinder; a null list, an empty list
        // or any other object gives null.
        if (this.images != null && !this.images.isEmpty()) {
            Object image = this.images.get(0);
            if (image instanceof IBinder) {
                return NativeAdImage.asInterface((IBinder) image);
            }
        }

        return null;
    }

    public final synchronized void putText(String str, String str2) {
        if (str2 == null) {
            this.texts.remove(str);
        } else {
            this.texts.put(str, str2);
        }
    }

    public static Object unwrap(@Nullable com.google.android.gms.dynamic.IObjectWrapper unifiedImageAd) {
        // Null-tolerant form of ObjectWrapper.unwrap, which returns the object the wrapper holds.
        return unifiedImageAd == null ? null : com.google.android.gms.dynamic.ObjectWrapper.unwrap(unifiedImageAd);
    }

    public final synchronized AdWebView mediaContent() {
        // Returns mediaContentRef, a field separate from mediaContent and mediaView.
        return this.mediaContentRef;
    }

    public final synchronized Bundle getExtras() {
        // Creates an empty Bundle on first use so callers always get a non-null one.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public final synchronized String getBody() {
        // Returns the nativeText field, not the body entry of texts.
        return this.nativeText;
    }

    public final synchronized String getText(String key) {
        // Gives null for a key never set or removed by putText(key, null).
        return (String) this.texts.get(key);
    }

    public final synchronized zzdq getVideoController() {
        return this.videoController;
    }

    @Nullable
    public final synchronized AdWebView getMediaView() {
        return this.mediaView;
    }

    public final synchronized int getTemplateType() {
        return this.assetFlags;
    }
}
