/*
 * Scales ViewPager pages by their distance from the centered slot, enlarging the centered page to
 * 1.2 and shifting neighbors slightly inward.
 */
package com.lanrivia.chargingpile.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            // Position 0 gives 1.2, ±0.5 gives 1.1 and ±1 gives 1.0; pages left of -1 also land
            // here, so -2 gives 0.8.
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            // Pages on the right move left and pages on the left move right by at most 2.4 px; at
            // exactly 0 the translation is left unchanged.
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(scale * 2);
            }
            page.setScaleY(scale);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
