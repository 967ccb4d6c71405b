/*
 * Glide helpers that load any model Glide accepts into an ImageView. The first shows the default
 * icon both while loading and on error; the second shows it only on error.
 */
package com.lanrivia.chargingpile.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lanrivia.chargingpile.R

fun loadImgByGlide(
    context: Context,
    imgView: ImageView,
    imgPath: Any,
) {
    Glide.with(context).load(imgPath).placeholder(
        R.drawable.ic_def_icon
    ).error(
        R.drawable.ic_def_icon
    ).into(imgView)
}

fun loadImgSignByGlideisNull(
    context: Context,
    imgView: ImageView,
    imgPath: Any,
) {
    Glide.with(context).load(imgPath).error(
        R.drawable.ic_def_icon
    ).into(imgView)
}
