/*
 * Holds a left, top and right edge plus an optional aspect ratio, all set once in the constructor
 * and read through getters, with no setters.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import android.util.Rational;

@RequiresApi(21)
public class PipRect {
    private float left;
    private float top;
    private float right;
    /**
     * May be null; getAspectRatio returns it as stored.
     */
    @Nullable
    private Rational aspectRatio;

    public PipRect(float left, float top, float right, @Nullable Rational aspectRatio) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.aspectRatio = aspectRatio;
    }

    public float getRight() {
        return right;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Rational getAspectRatio() {
        return aspectRatio;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getLeft() {
        return left;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getTop() {
        return top;
    }
}
