/*
 * Renders HTML into a TextView and fetches its images asynchronously. setHtml parses the HTML with
 * TextViewImageGetter, which returns an empty UrlDrawable at once and fills it when Glide delivers
 * the bitmap. setHtml then wraps each image span in a ClickableSpan that calls onImageClick with
 * the image's source. onImageClick is one shared callback for every view set up this way.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows HTML in a TextView: images are loaded from their URLs (scaled down to the view's width)
 * and a tap on an image passes its URL to onImageClick.
 */
object HtmlFormat {

    /**
     * It is read at tap time, so the last value assigned applies to all text already shown.
     */
    @JvmStatic
    var onImageClick: ((String) -> Unit)? = null

    @JvmStatic
    fun setHtml(context: Context, textView: TextView, html: String?) {
        val spanned = HtmlCompat.fromHtml(
            html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, TextViewImageGetter(context, textView), null
        )
        val text = SpannableStringBuilder(spanned)
        for (image in text.getSpans(0, text.length, ImageSpan::class.java)) {
            val url = image.source ?: continue
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onImageClick?.invoke(url)
                }
            }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, the ClickableSpans would receive no taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
    }

    /** Loads each <img> of the HTML with Glide and redraws the text once it has arrived. */
    class TextViewImageGetter(private val context: Context, private val textView: TextView) : Html.ImageGetter {

        /**
         * The holder starts with empty bounds, so the image takes up no room until its bitmap
         * arrives.
         */
        override fun getDrawable(source: String?): Drawable {
            val holder = UrlDrawable()
            Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val room = textView.width - textView.paddingLeft - textView.paddingRight
                    // Images are only scaled down. One wider than the view's content width shrinks
                    // to that width, keeping its aspect ratio. A narrower image, or a view not yet
                    // measured (room 0 or less), keeps the bitmap's width. Example: a 1200x800
                    // bitmap with room 600 becomes 600x400.
                    val width = if (room in 1 until resource.width) room else resource.width
                    val height = resource.height * width / resource.width
                    holder.drawable = BitmapDrawable(context.resources, resource).apply { setBounds(0, 0, width, height) }
                    holder.setBounds(0, 0, width, height)
                    // Setting the same text again makes the TextView lay out anew and pick up the
                    // holder's new bounds.
                    textView.text = textView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            return holder
        }
    }

    private class UrlDrawable : Drawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
