package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlUtils {

    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The text of html without its markup. */
    @JvmStatic
    fun stripHtml(html: String?): String = fromHtml(html).toString().trim()
}
