/*
 * Holds the state of the "resize" script command for an ad web view: requested position, offsets,
 * padding, close-button size, and the popup with its layouts and the view's original parent.
 * closePopup, run under lock, dismisses the popup, returns the view to its saved parent with the
 * saved size, optionally reports the default state to the page and to the listener, and clears the
 * popup references.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.collection.ArraySet;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResizeOverlayHandler extends ScriptCommandHandler {

    public String position;
    public boolean isDefaultState;
    public int offsetX;
    public int offsetY;
    public int gravity;
    public int paddingX;
    public int paddingY;
    public int closeButtonSize;
    public final Activity activity;
    public PopupWindow popupWindow;
    public RelativeLayout rootLayout;
    public ImageView closeButton;
    public ViewGroup parentView;
    public LinearLayout contentLayout;
    public AdSizeParams placement;
    public final AdWebView adView;
    public final TaskAdapter2 stateHolder;
    /**
     * Serializes access to the popup fields; closePopup holds it for its whole body.
     */
    public final Object lock;

    static {
        // The set of accepted positions is built but not kept.
        String[] allowedPositions = {"top-left", "top-right", "top-center", "center", "bottom-left", "bottom-right", "bottom-center"};
        // Capacity 7 matches the seven position strings.
        ArraySet set = new ArraySet(7);
        Collections.addAll(set, allowedPositions);

        Collections.unmodifiableSet(set);
    }

    public ResizeOverlayHandler(AdWebView adWebView, TaskAdapter2 taskAdapter2) {
        super(2, adWebView, "resize");
        position = "top-right";
        isDefaultState = true;
        offsetX = 0;
        offsetY = 0;
        gravity = -1;
        paddingX = 0;
        paddingY = 0;
        closeButtonSize = -1;
        lock = new Object();
        this.adView = adWebView;
        // The activity is read once from the web view at construction.
        activity = adWebView.getActivity();
        stateHolder = taskAdapter2;
    }

    public final void closePopup(boolean notifyListener) {
        synchronized (lock) {
            // With no popup the call does nothing, and since the fields are cleared at the end a
            // second call also returns early.
            if (popupWindow != null) {
                popupWindow.dismiss();

                // The view must leave rootLayout before it is added to parentView, because addView
                // throws if a View already has a parent.
                rootLayout.removeView((View) adView);

                // Without a saved parent the view is left detached after leaving the popup.
                if (parentView != null) {
                    parentView.removeView(closeButton);

                    parentView.addView((View) adView);

                    // Restores the size saved in placement.
                    adView.applyAdSize(placement);
                }

                if (notifyListener) {
                    try {
                        // Sends onStateChanged with {"state":"default"}; a JSONException is only
                        // logged, and the listener below is still notified.
                        JSONObject jsonObject = new JSONObject().put("state", "default");
                        ((AdWebView) webView).dispatchEvent("onStateChanged", jsonObject);
                    }
                    catch (JSONException ex) {
                        Logger3.debug("Error occurred while dispatching state change.", ex);
                    }
                    TaskAdapter2 adapterWrapper = stateHolder;
                    // A null stateHolder means only the web view is told about the state change.
                    if (adapterWrapper != null) {
                        ActiveViewHost host = (ActiveViewHost) adapterWrapper.target;
                        host.eventListener.onEvent(Mp3Util.DEFAULT);
                    }
                }
                // Clearing these makes the next closePopup return early.
                popupWindow = null;
                rootLayout = null;
                parentView = null;
                contentLayout = null;
            }
        }
    }
}
