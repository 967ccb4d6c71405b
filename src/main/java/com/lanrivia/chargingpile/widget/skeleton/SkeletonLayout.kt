/*
 * Lays a skeleton overlay over the single wrapped child view while content loads, then fades it
 * out. showSkeleton() switches to the loading state, and the next layout pass attaches a
 * SkeletonView at index 1 that targets child 0. hideSkeleton() runs a 200 ms fade whose last frame
 * hides the overlay and returns to the normal state. configure() passes item type and animation
 * choices from Config to the overlay.
 */
package com.lanrivia.chargingpile.widget.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrivia.chargingpile.widget.skeleton.anim.BaiJvGuoXiLoadingAnimtor
import com.lanrivia.chargingpile.widget.skeleton.anim.ILoadingAnimtor
import com.lanrivia.chargingpile.widget.skeleton.anim.RuoYinRuoXianLoadingAnimtor

class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Checked in onLayout to decide between attaching the overlay and hiding it.
         */
        private const val STATUS_LOADING = 0   //页面处于加载态
        private const val STATUS_NORMAL = 1    //页面处于正常态
    }

    // 加载动画消失动画
    private var dismissAnim: ValueAnimator? = null

    /**
     * pageStatus change by showSkeleton() or hideSkeleton()
     * 页面状态，showSkeleton()或hideSkeleton()改变
     */
    private var pageStatus = STATUS_NORMAL

    private var config = Config()

    private var skeletonView: SkeletonView? = null

    /**
     * store children textView descendants
     * 存储子view后代中所有textView元素
     */
    private val childList: MutableList<TextView> = mutableListOf()

    init {
        // The overlay is clickable and focusable, so while it is visible it takes touches meant
        // for the content beneath it.
        skeletonView = SkeletonView(context)
        skeletonView?.isClickable = true
        skeletonView?.isFocusable = true
    }

    private fun createAnim() {
        // A null interpolator makes ValueAnimator run linearly, so alpha falls evenly over the 200
        // ms.
        dismissAnim = ValueAnimator.ofInt(1, 100)
        dismissAnim?.interpolator = null
        dismissAnim?.addUpdateListener { onDismissUpdate(this, it) }
        dismissAnim?.duration = 200L
    }

    private fun onDismissUpdate(layout: SkeletonLayout, animator: ValueAnimator) {
        // Alpha tracks the animated fraction: at fraction 0.25 the overlay is at alpha 0.75.
        layout.skeletonView?.alpha = 1 - animator.animatedFraction
        // The value reaches 100 only on the final frame, so the overlay is hidden and the state
        // reset once, with alpha restored for the next show.
        if (animator.animatedValue == 100) {
            layout.skeletonView?.visibility = View.GONE
            layout.skeletonView?.alpha = 1f
            layout.pageStatus = STATUS_NORMAL
        }
    }

    fun clearTexts() {
        for (text in childList) {
            text.text = ""
        }
        // Empties every TextView kept in childList and redraws.
        invalidate()
    }

    inner class Config {
        var skeletonEnable = true
        var listviewItemType: Int? = null
        var loadingAnimType: Int? = null
        var customLoadingAnim: ILoadingAnimtor? = null
    }

    /**
     * configure config
     * 配置类
     */
    fun configure(options: Config.() -> Unit) {
        // The caller's lambda edits the shared config first; the fields set there are then pushed
        // to the overlay.
        options.invoke(config)
        config.listviewItemType?.run {
            skeletonView?.listviewItemType = this
        }
        config.loadingAnimType?.run loadingAnim@{
            // Type 0 and type 1 choose the built-in animators, and any other value sets no
            // animation.
            val anim = when (this) {
                0 -> {
                    skeletonView?.run {
                        BaiJvGuoXiLoadingAnimtor(this)
                    } ?: return@loadingAnim
                }
                1 -> {
                    skeletonView?.run {
                        RuoYinRuoXianLoadingAnimtor(this).apply {
                            // Type 1 also needs the overlay's paint; if it is null, this block
                            // stops without setting an animation.
                            setPaint(skeletonView?.aPaint ?: return@loadingAnim)
                        }
                    } ?: return@loadingAnim
                }
                else -> null
            }
            anim?.run {
                skeletonView?.setLoadingAnim(this)
            }
        }
        // Runs after the type-based choice, so a custom animation replaces it.
        config.customLoadingAnim?.run {
            skeletonView?.setLoadingAnim(this)
        }
        requestLayout()
    }

    /**
     * 显示 骨架屏
     *
     */
    fun showSkeleton() {
        // Cancelling a running fade stops it from reaching its final frame, which would hide the
        // overlay again.
        dismissAnim?.run {
            if (isRunning) {
                cancel()
            }
        }
        pageStatus = STATUS_LOADING
        skeletonView?.alpha = 1f
        skeletonView?.visibility = View.VISIBLE
    }

    /**
     * 隐藏 骨架屏
     *
     */
    fun hideSkeleton() {
        clearTexts()
        // 如果没创建 隐藏动画，就创建
        if (dismissAnim == null) {
            // The animator is created only once and reused by later calls.
            createAnim()
        }
        // 如果 隐藏动画正在执行，就取消
        dismissAnim?.run {
            if (isRunning) {
                cancel()
            }
        }
        dismissAnim?.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        when(pageStatus) {
            STATUS_LOADING -> {
                // The overlay always targets the first child.
                val rootView = getChildAt(0)
                skeletonView?.target = rootView
                // The childCount check keeps the overlay from being added twice on repeated
                // layouts.
                if (config.skeletonEnable && childCount == 1) {
                    addView(skeletonView, 1)
                    // Sized to this layout's measured size so it covers the whole child.
                    skeletonView?.layoutParams = LayoutParams(measuredWidth, measuredHeight)
                }
            }
            STATUS_NORMAL -> {
                clearTexts()
                skeletonView?.visibility = View.GONE
            }
        }
    }

    /**
     * 测量
     * @param widthMeasureSpec Int
     * @param heightMeasureSpec Int
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
