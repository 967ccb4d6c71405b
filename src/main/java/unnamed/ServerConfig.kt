package unnamed

import com.lanrivia.chargingpile.preferences.AppPreferences

/**
 * The server address, read on each use from the app's own setting (AppPreferences.domainName),
 * so changing the setting redirects later requests. Pictures, PDFs and H5 pages are paths on the
 * same address.
 */
object ServerConfig {
    val baseUrl: String
        get() = AppPreferences.getInstance().domainName

    fun baseUrl(): String = baseUrl

    fun imageBaseUrl(): String = baseUrl

    fun urlReport(): String = baseUrl
}
