/*
 * Maps an input in [0, 1] onto a table of outputs treated as evenly spaced samples, blending the
 * two neighbouring entries linearly.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Interpolates linearly between evenly spaced values of a lookup table.
 */
public abstract class LookupTableInterpolator implements Interpolator {
    private final float[] values;
    private final float step;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Capping at length minus two keeps position + 1 inside the table. With five values the
        // step is 0.25, and input 0.6 gives position 2 and weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;

        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
