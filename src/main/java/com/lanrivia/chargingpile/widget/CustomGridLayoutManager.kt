package com.lanrivia.chargingpile.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A one-column grid whose scrolling can be switched off (a list inside a scrolling page). */
class CustomGridLayoutManager(context: Context?) : GridLayoutManager(context, 1) {
    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
}
