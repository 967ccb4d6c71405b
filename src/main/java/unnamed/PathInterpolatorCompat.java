/*
 * Samples a Path into arrays of points at construction, then maps each input x to a y by binary
 * search and linear interpolation between neighbouring samples. The convenience constructors build
 * quadratic or cubic curves running from (0,0) to (1,1).
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Interpolator that returns the y value of a path at the given x value.
 */

public class PathInterpolatorCompat implements Interpolator {

    private final static float PRECISION = 0.002f;
    private final float[] x;
    private final float[] y;

    public PathInterpolatorCompat(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        // One sample for every 0.002 of path length, plus one for the end; a straight diagonal of
        // length about 1.414 gives 707 + 1 = 708 samples.
        int numPoints = (int) (pathLength / PRECISION) + 1;
        x = new float[numPoints];
        y = new float[numPoints];
        float[] position = new float[2];
        for (int i = 0; i < numPoints; i++) {
            // Samples are spaced evenly by arc length, not by x, and dividing i by numPoints-1
            // puts the last sample exactly on the path's end.
            pathMeasure.getPosTan(pathLength * i / ((float) numPoints - 1), position, null);
            x[i] = position[0];
            y[i] = position[1];
        }
    }

    public PathInterpolatorCompat(float controlX, float controlY) {
        this(quadPath(controlX, controlY));
    }

    public PathInterpolatorCompat(float controlX0, float controlY0, float controlX1,
                      float controlY1) {
        this(cubicPath(controlX0, controlY0, controlX1, controlY1));
    }

    private static Path cubicPath(float controlX0, float controlY0, float controlX1,
                          float controlY1) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX0, controlY0, controlX1, controlY1, 1f, 1f);
        return path;
    }

    private static Path quadPath(float controlX, float controlY) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.quadTo(controlX, controlY, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) {
            return 0;
        } else if (input >= 1) {
            return 1;
        }
        int startIndex = 0;
        int endIndex = x.length - 1;
        // The binary search assumes x increases along the path; it narrows to two adjacent indices
        // with x[start] <= input < x[end].
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (input < x[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }
        float xRange = x[endIndex] - x[startIndex];
        // Two samples with the same x would cause a division by zero, so the start y is returned
        // directly.
        if (xRange == 0) {
            return y[startIndex];
        }
        float tInRange = input - x[startIndex];
        float fraction = tInRange / xRange;
        float startY = y[startIndex];
        float endY = y[endIndex];
        return startY + (fraction * (endY - startY));
    }

}
