/*
 * Static bit helpers for powers of two; the class cannot be instantiated.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * For 5, value−1 is 4 with 29 leading zeros, so 1<<3 gives 8; inputs 0 and 1 both give 1.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    public static boolean isPowerOfTwo(int value) {
        return (value & (value - 1)) == 0;
    }

}
