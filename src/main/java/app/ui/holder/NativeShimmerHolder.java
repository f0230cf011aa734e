/*
 * Holds one RecyclerView row that inflates R.layout.shimmer_native without attaching it. It keeps
 * the TemplateView, the FrameLayout for the ad and the shimmerNative layout, so binding code can
 * reach all three without new lookups.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.NativeTemplates.TemplateView;
import com.ixlavan.Call.Video.gamerside.R;

public final class NativeShimmerHolder extends RecyclerView.ViewHolder {

    public TemplateView nativeView;
    public FrameLayout nativeAdLayout;
    public RelativeLayout shimmerNative;

    public NativeShimmerHolder(LayoutInflater inflater, ViewGroup container) {
        super(inflater.inflate(R.layout.shimmer_native, container, false));
        nativeView = itemView.findViewById(R.id.native_view);
        nativeAdLayout = itemView.findViewById(R.id.native_ad_layout);
        shimmerNative = itemView.findViewById(R.id.shimmerNative);
    }
}
