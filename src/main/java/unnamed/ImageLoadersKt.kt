/*
 * Loads an image URI into an ImageView through Glide, circle-cropped, with a default avatar
 * placeholder.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanrivia.chargingpile.R

fun ImageView.loadDoctorCircle(context: Context,uri:String) {
    // An empty URI leaves the view untouched, including any image it already shows.
    if (uri.isEmpty()) {
        return
    }
    val options = RequestOptions.bitmapTransform(CircleCrop())
    Glide.with(context).load(uri).placeholder(R.drawable.icon_default_avatar)
        .apply(options).into(this)
}
