package unnamed;

import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

/**
 * Aspect ratio helpers for sizes.
 */
@RequiresApi(21)
public final class AspectRatioUtil {

    private AspectRatioUtil() {
    }

    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    // Size alignment in pixels.
    private static final int ALIGNMENT = 16;

    /**
     * 判断 size 是否包含目标宽高比
     *
     * @param targetRatio 可以为 null ，null 时返回 false
     */
    public static boolean matchesAspectRatio(@NonNull Size size, @Nullable2 Rational targetRatio) {
        if (targetRatio == null) {
            return false;
        }

        // Rational reduces the fraction, so 1920x1080 equals RATIO_16_9 exactly.
        Rational required = new Rational(size.getWidth(), size.getHeight());
        if (required.equals(targetRatio)) {
            return true;
        }
        // 面积不小于参考尺寸时，按对齐规则判断
        if (SizeUtil.area(size) >= SizeUtil.area(SizeUtil.MAX_RESOLUTION)) {
            return isAlignedAspectRatio(size, targetRatio);
        }
        return false;
    }

    /**
     * Determines if a size conforms to the given aspect ratio, taking the
     * alignment of its width and height into account.
     */
    private static boolean isAlignedAspectRatio(@NonNull Size size,
                                                @NonNull Rational ratio) {
        int width = size.getWidth();
        int height = size.getHeight();
        // Used when height is the known side, to derive a height from the width.
        Rational inversedRatio = new Rational(ratio.getDenominator(), ratio.getNumerator());

        // Both sides are multiples of 16, so each is tried as the rounded one, less 16 px.
        // Example: for 1920x1088 at 16:9, 1072 * 16 / 9 is about 1905.8, inside (1904, 1936), so
        // it is true.
        if (width % ALIGNMENT == 0 && height % ALIGNMENT == 0) {
            if (isWithinTolerance(Math.max(0, height - ALIGNMENT), width, ratio)
                    || isWithinTolerance(Math.max(0, width - ALIGNMENT), height, inversedRatio)) {
                return true;
            }
        } else if (width % ALIGNMENT == 0) {
            // Only width is aligned, so the width implied by the height must be within 16 px of
            // it.
            return isWithinTolerance(height, width, ratio);
        } else if (height % ALIGNMENT == 0) {
            return isWithinTolerance(width, height, inversedRatio);
        }
        return false;
    }

    /**
     * Checks if an alignedDimension is appropriate for producing a size that
     * conforms to the given aspect ratio.
     */
    private static boolean isWithinTolerance(int alignedDimension, int knownDimension,
                                             Rational ratio) {
        // knownDimension must be a multiple of 16, or checkArgument throws.
        Preconditions.checkArgument(knownDimension % ALIGNMENT == 0);

        double targetDimension = (double) (alignedDimension * ratio.getNumerator())
                / ratio.getDenominator();
        // Both bounds are strict: the target must fall inside (known - 16, known + 16), with the
        // lower bound clamped at 0.
        return targetDimension > Math.max(0, knownDimension - ALIGNMENT)
                && targetDimension < knownDimension + ALIGNMENT;
    }

    /**
     * Orders ratios by how close they are to the target ratio, closest first.
     */
    @RequiresApi(21)
    public static final class AspectRatioComparator implements Comparator<Rational> {

        private Rational targetRatio;

        public AspectRatioComparator(@NonNull Rational targetRatio) {
            this.targetRatio = targetRatio;
        }

        @Override
        public int compare(Rational ratio1, Rational ratio2) {
            // Equal ratios return 0 before any float comparison, so float rounding cannot split
            // them.
            if (ratio1.equals(ratio2)) {
                return 0;
            }

            Float diff1 = Math.abs(ratio1.floatValue() - targetRatio.floatValue());
            Float diff2 = Math.abs(ratio2.floatValue() - targetRatio.floatValue());
            // A positive result means ratio1 is farther from the target, so closer ratios sort
            // first.
            return (int) Math.signum(diff1 - diff2);
        }
    }

}
