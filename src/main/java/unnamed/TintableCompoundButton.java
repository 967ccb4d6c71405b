package unnamed;

import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Implemented by views that have support for setting a tintable compound button.
 */
public interface TintableCompoundButton {

    /**
     * Specifies the tint applied to the button drawable.
     *
     * @param tintList The tint to apply, may be {@code null} to clear tint
     */
    void setSupportButtonTintList(@Nullable ColorStateList tintList);

    /**
     * Returns the tint applied to the button drawable, if specified.
     *
     * @return the tint applied to the button drawable
     */
    @Nullable
    ColorStateList getSupportButtonTintList();

    /**
     * Specifies the blending mode used to apply the tint to the button
     * drawable.
     *
     * @param tintMode The blending mode used to apply the tint, may be
     * {@code null} to clear tint
     */
    void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the button
     * drawable
     *
     * @return the blending mode used to apply the tint to the button
     *         drawable
     */
    @Nullable
    PorterDuff.Mode getSupportButtonTintMode();

}
