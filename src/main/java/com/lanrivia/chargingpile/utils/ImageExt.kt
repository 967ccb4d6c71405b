/*
 * Loads an image URI into this ImageView with Glide, cropped to a circle, and shows the default
 * avatar while it loads.
 */
package com.lanrivia.chargingpile.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanrivia.chargingpile.R

fun ImageView.loadDoctorCircle(context: Context, uri: String) {
   // An empty URI returns at once and leaves the view's current drawable as it is.
   if(uri.isEmpty()){
      return
   }
   Glide.with(context)
       .load(uri).placeholder(R.drawable.icon_default_avatar)
       .apply(RequestOptions.bitmapTransform( CircleCrop()))
       .into(this)

}
