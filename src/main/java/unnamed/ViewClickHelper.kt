/*
 * setOnClick wraps the action in a NoDoubleClickListener subclass and installs it as the view's
 * click listener. Every other method delegates to it, and @JvmStatic lets Java callers skip
 * INSTANCE.
 */
package unnamed

import android.view.View
import com.lanrivia.chargingpile.utils.NoDoubleClickListener

/**
 * Sets a click action on a view that drops repeated clicks (see NoDoubleClickListener).
 * The other members are the same call under the names the callers use.
 */
object ViewClickHelper {

    @JvmStatic
    fun <T : View> setOnClick(view: T?, action: (T) -> Unit) {
        // A null view is ignored silently. A non-null view loses any click listener set on it
        // before.
        view?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Passes the captured view, already typed as T, instead of the View parameter, so
                // the action needs no cast.
                action(view)
            }
        })
    }

    @JvmStatic
    fun <T : View> onClick(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> bind(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> bindClick(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> click(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setClick(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setClickAction(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setClickListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setOnClickListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun <T : View> setOnSingleClickListener(view: T?, action: (T) -> Unit) = setOnClick(view, action)

    /**
     * Behaves exactly like setOnClick, including the silent skip on a null view.
     */
    @JvmStatic
    fun <T : View> singleClick(view: T?, action: (T) -> Unit) = setOnClick(view, action)
}
