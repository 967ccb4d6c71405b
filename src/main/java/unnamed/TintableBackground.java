package unnamed;

import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Implemented by views that have support for setting a tintable background.
 */
public interface TintableBackground {

    /**
     * Specifies the background tint list.
     *
     * @param tint the tint list to apply
     */
    void setSupportBackgroundTintList(@Nullable ColorStateList tint);

    /**
     * Returns the tint applied to the background drawable
     *
     * @return the tint applied to the background drawable
     */
    @Nullable
    ColorStateList getSupportBackgroundTintList();

    /**
     * Specifies the tint mode for the background.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the background
     *
     * @return the blending mode used to apply the tint to the background
     */
    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();

}
