// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// Easing names the app passes to animate calls; the stand-in does not animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuad }
}
