package com.lanrivia.chargingpile.widget.dialog.base

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

abstract class AbstractCenterDialog(context: Context, var dismissTouchOutside: Boolean) :
    CenterPopupView(context) {

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getImplLayoutId(): Int {
        return setContentLayout()
    }

    /**
     * One flag governs both back-press and outside-touch dismissal.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .dismissOnBackPressed(dismissTouchOutside)
            .dismissOnTouchOutside(dismissTouchOutside)
            .asCustom(this)
            .show()
    }

    /** The layout: Kotlin dialogs name it here, Java dialogs in getLayoutResId. */
    open fun setContentLayout(): Int = getLayoutResId()
    open fun getLayoutResId(): Int = 0

    /** Runs once the layout is in place (Java dialogs set up their views here). */
    open fun initViews() {}

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun dismissDialog() = dismiss()

    fun closeDialog() = dismiss()

    /**
     * Entries persist until cleared, even if their views leave the hierarchy.
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view by id, caching it only when it was found
    open fun <T : View?> findCachedView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // Unchecked cast: requesting the wrong view type fails only where the result is used.
        return view as T?
    }

}
