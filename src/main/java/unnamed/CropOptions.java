/*
 * Holds crop settings (a mode, a target aspect ratio, an output size and a rotation) and provides
 * a builder for them. The builder takes the aspect ratio and output size up front and lets mode
 * and rotation be changed. build copies its current values into a new CropOptions. The getters
 * return those values unchanged, and the fields have no setters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.util.Preconditions;

import android.util.Rational;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RequiresApi(21)
public final class CropOptions {

    /**
     * Possible mode values; nothing in this class checks that a mode is one of them.
     */
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;
    public static final int MODE_FOURTH = 3;

    /**
     * Retained only in source and declares no values, so it marks int rotations for tools without
     * limiting them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface RotationDef {

    }

    /**
     * Same kind of marker for mode values, used on the constructor, getMode and the builder.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface ModeDef {

    }

    private int mode;
    @NonNull
    private Rational aspectRatio;
    private int outputSize;
    private int rotation;

    /**
     * Stores the values without validation.
     */
    public CropOptions(@ModeDef int mode, @NonNull Rational aspectRatio, int outputSize,
            int rotation) {
        this.mode = mode;
        this.aspectRatio = aspectRatio;
        this.outputSize = outputSize;
        this.rotation = rotation;
    }

    /**
     * The target aspect ratio.
     */
    @NonNull
    public Rational getAspectRatio() {
        return aspectRatio;
    }

    /**
     * The target rotation.
     */
    @RotationDef
    public int getRotation() {
        return rotation;
    }

    public int getOutputSize() {
        return outputSize;
    }

    /**
     * Returns the {@link ModeDef} of this crop options.
     */
    @ModeDef
    public int getMode() {
        return mode;
    }

    /**
     * The builder of the {@link CropOptions}.
     */
    public static final class CropOptionsBuilder {

        /**
         * MODE_ACTIVE, the builder's default mode, has the same value 1 as MODE_SECOND.
         */
        private static final int MODE_NONE = 0;
        private static final int MODE_ACTIVE = 1;

        @ModeDef
        private int mode = MODE_ACTIVE;
        /**
         * Rotation stays 0 unless setRotation is called.
         */
        @RotationDef
        private int rotation = 0;

        private final Rational aspectRatio;
        private final int outputSize;

        public CropOptionsBuilder(@NonNull Rational aspectRatio, int outputSize) {
            this.aspectRatio = aspectRatio;
            this.outputSize = outputSize;
        }

        @NonNull
        public CropOptions build() {
            // Throws NullPointerException with this message when the builder was constructed with
            // a null aspect ratio.
            Preconditions.checkNotNull(aspectRatio, "The crop aspect ratio must be set.");
            return new CropOptions(this.mode, aspectRatio, outputSize, rotation);
        }

        /**
         * Sets the target rotation.
         */
        @NonNull
        public CropOptionsBuilder setRotation(@RotationDef int rotation) {
            this.rotation = rotation;
            return this;
        }

        /**
         * Returns this builder, like setRotation, so calls can be chained before build.
         */
        @NonNull
        public CropOptionsBuilder setMode(@ModeDef int mode) {
            this.mode = mode;
            return this;
        }
    }
}
