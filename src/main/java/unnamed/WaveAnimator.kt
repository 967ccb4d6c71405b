package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.lanrivia.chargingpile.widget.WaveView

/** Runs the charging wave: shows the WaveView and shifts its wave one wavelength a second, until stopped. */
class WaveAnimator(private val waveView: WaveView) {
    private var animator: ObjectAnimator? = null

    fun start() {
        waveView.showWave = true
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                interpolator = LinearInterpolator()
            }
        }
        animator?.start()
    }

    fun stop() {
        animator?.cancel()
    }

    fun release() {
        animator?.cancel()
        animator = null
    }
}
