/*
 * Wraps an Android DisplayCutout so callers can read bounding rects, safe insets and waterfall
 * insets on every API level. Construction picks the richest platform constructor the running
 * version has, and below API 28 stores null, after which every getter returns an empty list, zero
 * or Insets.NONE without touching the field. Platform calls sit in the nested ApiNNImpl classes,
 * each reached only after a matching Build.VERSION.SDK_INT check. Equality, hashing and toString
 * all delegate to the wrapped cutout.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.ObjectsCompat;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DisplayCutoutCompat {
    /**
     * Null only below API 28; on API 28 and up both public constructors build a real cutout and
     * wrap never stores null, so the getters there can dereference it.
     */
    private final DisplayCutout displayCutout;

    @RequiresApi(28)
    public DisplayCutout getDisplayCutout() {
        return this.displayCutout;
    }

    public DisplayCutoutCompat(@Nullable Rect safeInsets, @Nullable List<Rect> boundingRects) {
        // The list form keeps the caller's rects as given; below API 28 nothing is built.
        this(Build.VERSION.SDK_INT >= 28
                ? Api28Impl.createDisplayCutout(safeInsets, boundingRects) : null);
    }

    public DisplayCutoutCompat(@NonNull androidx.core.graphics.Insets safeInsets, @Nullable Rect boundLeft, @Nullable Rect boundTop, @Nullable Rect boundRight, @Nullable Rect boundBottom, @NonNull androidx.core.graphics.Insets waterfallInsets) {
        this(
                createDisplayCutout(
                        safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets
                ));
    }

    private static DisplayCutout createDisplayCutout(@NonNull androidx.core.graphics.Insets safeInsets, @Nullable Rect boundLeft, @Nullable Rect boundTop, @Nullable Rect boundRight, @Nullable Rect boundBottom, @NonNull androidx.core.graphics.Insets waterfallInsets) {

        // API 30 and up keeps the waterfall insets, API 29 keeps the four bound rects without
        // them, and API 28 falls back to the list constructor.
        if (Build.VERSION.SDK_INT >= 30) {
            return Api30Impl
                    .createDisplayCutout(
                            safeInsets.toPlatformInsets(),
                            boundLeft,
                            boundTop,
                            boundRight,
                            boundBottom,
                            waterfallInsets.toPlatformInsets()
                    );
        } else if (Build.VERSION.SDK_INT >= 29) {
            return Api29Impl
                    .createDisplayCutout(
                            safeInsets.toPlatformInsets(),
                            boundLeft,
                            boundTop,
                            boundRight,
                            boundBottom
                    );
        } else if (Build.VERSION.SDK_INT >= 28) {
            // Copies the AndroidX insets edge by edge into a Rect, so insets of (10, 20, 0, 0)
            // become Rect(10, 20, 0, 0), and the waterfall insets are dropped.
            Rect safeRect = new Rect(
                    safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom
            );
            // Only non-null bounds are kept, in left, top, right, bottom order; with just boundTop
            // set the list holds that one rect.
            List<Rect> bounding = new ArrayList<>();
            if (boundLeft != null)
                bounding.add(boundLeft);
            if (boundTop != null)
                bounding.add(boundTop);
            if (boundRight != null)
                bounding.add(boundRight);
            if (boundBottom != null)
                bounding.add(boundBottom);
            return Api28Impl.createDisplayCutout(
                    safeRect, bounding);
        } else {
            return null;
        }
    }

    private DisplayCutoutCompat(DisplayCutout display) {
        this.displayCutout = display;
    }

    public static DisplayCutoutCompat wrap(DisplayCutout displayCutout) {
        // Returns null, not a wrapper, for a null cutout, so callers must check the result.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @NonNull
    public List<Rect> getBoundingRects() {
        // The version check guards the call into Api28Impl; below API 28 the empty list is
        // returned and the null field is never read.
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getBoundingRects(
                    this.displayCutout);
        }
        return Collections.emptyList();
    }

    /**
     * Each safe-inset getter follows the same pattern, reporting 0 below API 28.
     */
    public int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetBottom(
                    this.displayCutout);
        }
        return 0;
    }

    public int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetLeft(
                    this.displayCutout);
        }
        return 0;
    }

    public int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetRight(
                    this.displayCutout);
        }
        return 0;
    }

    public int getSafeInsetTop() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetTop(
                    this.displayCutout);
        }
        return 0;
    }


    @NonNull
    public androidx.core.graphics.Insets getWaterfallInsets() {
        // Waterfall insets exist only from API 30. Before that this reports the AndroidX Insets.NONE.
        if (Build.VERSION.SDK_INT >= 30) {
            return androidx.core.graphics.Insets.toCompatInsets(
                    Api30Impl.getWaterfallInsets(
                            this.displayCutout));
        }
        return androidx.core.graphics.Insets.NONE;
    }

    @Override
    public int hashCode() {
        // A null cutout hashes to 0, matching equals, which treats two wrappers of null as equal.
        DisplayCutout displayCutout = this.displayCutout;
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of another class, a bare DisplayCutout included, is unequal.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        // ObjectsCompat.equals accepts null on either side, so two wrappers around null compare
        // equal.
        return ObjectsCompat.equals(this.displayCutout, ((DisplayCutoutCompat) obj).displayCutout);
    }

    @RequiresApi(29)
    public static class Api29Impl {
        private Api29Impl() {
        }

        @DoNotInline
        public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom) {
            return new DisplayCutout(
                    safeInsets,
                    boundLeft,
                    boundTop,
                    boundRight,
                    boundBottom
            );
        }
    }

    @RequiresApi(30)
    public static class Api30Impl {
        private Api30Impl() {
        }

        /**
         * The six-argument constructor is the only path that carries waterfall insets into the
         * cutout.
         */
        @DoNotInline
        public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
            return new DisplayCutout(
                    safeInsets,
                    boundLeft,
                    boundTop,
                    boundRight,
                    boundBottom,
                    waterfallInsets
            );
        }

        @DoNotInline
        public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }

    @RequiresApi(28)
    public static class Api28Impl {
        private Api28Impl() {
        }

        /**
         * The API 28 constructor takes the safe insets as a Rect and the bounding rects as a list.
         */
        @DoNotInline
        public static DisplayCutout createDisplayCutout(Rect safeInsets, List<Rect> boundingRects) {
            return new DisplayCutout(
                    safeInsets,
                    boundingRects
            );
        }

        @DoNotInline
        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        @DoNotInline
        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        @DoNotInline
        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        @DoNotInline
        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        @DoNotInline
        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }
}
