package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Screen size, status bar height and dp/px conversion.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The system status bar height in px, or 0 when the system gives none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** dp to px, rounded to the nearest px. */
    @JvmStatic
    fun dp2px(context: Context, dp: Number): Int =
        (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dipToPx(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Number): Int = dp2px(context, dp)

    /** px to dp, rounded to the nearest dp. */
    @JvmStatic
    fun px2dp(context: Context, px: Number): Int =
        (px.toFloat() / context.resources.displayMetrics.density + 0.5f).toInt()

    /** Hides the soft keyboard of an activity's focused view. */
    @JvmStatic
    fun hideSoftInput(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
