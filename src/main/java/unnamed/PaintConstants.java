/*
 * Holds shared constant values as interface fields, which Java makes public, static and final:
 * boxed numbers, point and scale objects, a colour filter, a typeface, a 1x1 bitmap and a text
 * value.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface PaintConstants {
    Integer INT_1 = 1;
    Integer INT_2 = 2;
    Integer INT_3 = 3;
    Integer INT_4 = 4;
    Integer INT_5 = 5;
    /**
     * Each PointF here is a separate mutable instance shared by every user of the interface; final
     * fixes the reference, not the coordinates.
     */
    PointF POINT_F_1 = new PointF();
    PointF POINT_F_2 = new PointF();
    Float FLOAT_15 = 15.0F;
    Float FLOAT_16 = 16.0F;
    Float FLOAT_17 = 17.0f;
    PointF POINT_F_3 = new PointF();
    PointF POINT_F_4 = new PointF();
    Float FLOAT_0 = 0.0f;
    PointF POINT_F_5 = new PointF();
    ScaleXY PAINT_HOLDER = new ScaleXY();
    Float FLOAT_1 = 1.0F;
    /**
     * Alias fields hold the same boxed object as the field they copy.
     */
    Float FLOAT_0_ALIAS = FLOAT_0;
    Float FLOAT_0_ALIAS_2 = FLOAT_0;
    Float FLOAT_2 = 2.0F;
    Float FLOAT_3 = 3.0f;
    Float FLOAT_4 = 4.0f;
    Float FLOAT_5 = 5.0f;
    Float FLOAT_6 = 6.0f;
    Float FLOAT_7 = 7.0f;
    Float FLOAT_8 = 8.0F;
    Float FLOAT_9 = 9.0f;
    Float FLOAT_10 = 10.0F;
    Float FLOAT_11 = 11.0F;
    Float FLOAT_12 = 12.0F;
    Float FLOAT_12_1 = 12.1F;
    Float FLOAT_13 = 13.0f;
    Float FLOAT_14 = 14.0F;
    Float FLOAT_15_ALIAS = FLOAT_15;
    Float FLOAT_16_ALIAS = FLOAT_16;
    Float FLOAT_17_ALIAS = FLOAT_17;
    Float FLOAT_18 = 18.0F;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] INTEGER_ARRAY = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * Created once when the interface is initialized: a single-pixel bitmap that stores only
     * alpha.
     */
    Bitmap BITMAP_1X1 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Set from createDynamicText during initialization; that method returns a fixed literal.
     */
    CharSequence DYNAMIC_TEXT = createDynamicText();

    static CharSequence createDynamicText() {
        return "dynamic_text";
    }
}
