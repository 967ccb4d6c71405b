/*
 * Enlarges each ViewPager page about its center and fades it as it moves away from the current
 * position. Pages more than one position away are fully transparent.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import android.view.View;

/**
 * 按位置放大并淡出页面
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        final float alpha;
        float scale = Math.abs(position) + 1;

        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        if (position < -1 || position > 1) {
            alpha = 0;
        } else {
            // Example: position 0.25 gives scale 1.25 and alpha 0.75; at position 1 the alpha
            // reaches 0.
            alpha = 1.0f - (scale - 1);
        }
        page.setAlpha(alpha);
        // 正好位于左侧一页时，再向左平移一个页宽
        if (position == -1f) page.setTranslationX(page.getWidth() * -1);
        else page.setTranslationX(0);
    }
}
