/*
 * Inflates the title bar layout into itself through view binding and offers setters that write
 * straight into the bound views. The two menu views start gone, and setMenuIcon and setMenuText
 * each make only their own view visible, so either or both can show. The click-listener setters
 * only attach listeners; they do not make a hidden view visible.
 */
package com.lanrivia.chargingpile.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.lanrivia.chargingpile.databinding.ViewTitleToolbarBinding

/**
 * Title bar of act_abstract: back area on the left, title in the middle, menu icon or text on the
 * right. Menu icon and text stay hidden until they are set.
 */
class TitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become children of this RelativeLayout.
     */
    private val binding = ViewTitleToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.menuIcon.visibility = View.GONE
        binding.menuText.visibility = View.GONE
    }

    fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    /**
     * Returns whatever text the title view holds now.
     */
    fun getTitle(): CharSequence = binding.titleText.text

    fun setTitleBold(bold: Boolean) {
        binding.titleText.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setBackVisible(visible: Boolean) {
        // INVISIBLE rather than GONE, so the back area keeps its space in the layout.
        binding.navLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setBackOnClickListener(listener: (View) -> Unit) {
        binding.navLayout.setOnClickListener(listener)
    }

    fun setMenuIcon(resId: Int) {
        binding.menuIcon.setImageResource(resId)
        binding.menuIcon.visibility = View.VISIBLE
    }

    fun setMenuClickListener(listener: (View) -> Unit) {
        // Only the icon gets this listener; the menu text has its own setter.
        binding.menuIcon.setOnClickListener(listener)
    }

    fun setMenuText(text: CharSequence) {
        binding.menuText.text = text
        binding.menuText.visibility = View.VISIBLE
    }

    fun setMenuTextClickListener(listener: (View) -> Unit) {
        binding.menuText.setOnClickListener(listener)
    }
}
