/*
 * Toast helpers. showToast picks a toast by OS version, and the toastShort and toastLong helpers
 * hand off to ToastUtil and do nothing when the context is null.
 */
package com.lanrivia.chargingpile.utils

import android.content.Context
import android.os.Build
import android.widget.Toast
import unnamed.CustomToast
import unnamed.ToastUtil

fun Context.showToast(content: String){
    // On Android 11 (API 30) and above, the platform Toast is used; on older releases, CustomToast
    // is used instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    } else {
        CustomToast(this,content).show()
    }
}

fun toastShort(context: Context?, message: String?) {
    context?.let { ToastUtil.show(it, message, Toast.LENGTH_SHORT) }
}

/**
 * The resource id is resolved to text through the same context before it is shown.
 */
fun toastShort(context: Context?, resId: Int) {
    context?.let { ToastUtil.show(it, context.getString(resId), Toast.LENGTH_SHORT) }
}

fun toastLong(context: Context?, message: String?) {
    context?.let { ToastUtil.show(it, message, Toast.LENGTH_LONG) }
}
