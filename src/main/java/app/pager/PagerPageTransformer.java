package app.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Shrinks the screenshot pages that peek in beside the centred one (the pager has side padding). */
public final class PagerPageTransformer implements ViewPager.PageTransformer {
    public final ViewPager viewPager;

    public PagerPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        // position counts from the pager's left edge; the centred page starts at the left padding
        float offset = pageWidth > 0 ? position - (float) viewPager.getPaddingLeft() / pageWidth : position;
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(offset));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
