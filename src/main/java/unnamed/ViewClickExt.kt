/*
 * The JvmName lets Java call these as static methods of ViewClickKt, with the view as the first
 * argument, e.g. ViewClickKt.onClick(button, action). Each one sets the view's single click
 * listener. Applying two of them to one view keeps only the last action.
 */
@file:JvmName("ViewClickKt")

package unnamed

import android.view.View

// Click extensions that drop repeated clicks; all go through ViewClickHelper.setOnClick.

fun <T : View> T.onClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

/**
 * The action receives the receiver typed as T, so a TextView arrives as a TextView with no cast.
 */
fun <T : View> T.click(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.clickWithTrigger(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.setOnClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.clicks(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.oneClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.bindClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.setOnClickAction(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.clickNoRepeat(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.singleClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.setOnSingleClickListener(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.setClickListener(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

/**
 * Same behavior as onClick; the repeat filtering itself comes from NoDoubleClickListener.
 */
fun <T : View> T.setDebouncedClickListener(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.clickAndDoubleFilter(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.setOnViewClickListener(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.onSafeClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun <T : View> T.preventDuplicateClicks(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)

/**
 * The receiver is non-null, so the null guard in ViewClickHelper.setOnClick never skips these
 * calls.
 */
fun <T : View> T.onViewClick(action: (T) -> Unit) = ViewClickHelper.setOnClick(this, action)
