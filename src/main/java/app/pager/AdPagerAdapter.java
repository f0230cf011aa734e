/*
 * Supplies ViewPager pages for a list of image addresses: each page is an ImageView made on demand
 * and filled by Glide, and the view itself is the page's key object.
 */
package app.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.callbacks.Receiver;
import app.loading.Defaults;

/** The interstitial promo's screenshot pages: one image per address. */
public final class AdPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<String> links;
    public Receiver clickListener;

    public AdPagerAdapter(Context context, ArrayList<String> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so identity is enough to match them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads asynchronously; the page is added at once and shows the image when it
        // arrives.
        Glide.with(context).load(links.get(position)).apply(Defaults.DEFAULT).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view added in instantiateItem, so removing it undoes that step.
        container.removeView((View) object);
    }
}
