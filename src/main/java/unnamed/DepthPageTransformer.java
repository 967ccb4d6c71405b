/*
 * ViewPager calls transformPage with each page's offset from the current one. Pages at or left of
 * the current position are reset to full size and opacity. A page within one width to the right
 * fades and shrinks while being translated back so it appears to stay in place.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import android.view.View;

/**
 * Shrinks and fades out pages to the right of the current one while holding them in place.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0.0f) {
            page.setAlpha(1.0f);
            page.setTranslationX(0.0f);
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position <= 1.0f) {
            // At position 0.5 the scale is 0.75 + 0.25 * 0.5 = 0.875, alpha is 0.5, and
            // translation is minus half the page width. Pages beyond 1 are left unchanged.
            final float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setAlpha(1.0f - position);
            page.setPivotY((float) page.getHeight() * 0.5f);
            page.setTranslationX((float) page.getWidth() * -position);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
