// Stand-in for the Banner library 1.x (com.youth.banner), which is not served from a registry
// (only 2.x, with another API, is).
// Indicator styles and gravities for Banner.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
