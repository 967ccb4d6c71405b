package unnamed

import com.lanrivia.chargingpile.BuildConfig

/**
 * Build and runtime settings: debug logging, the H5 page address and the user's settings.
 */
class AppConfig {
    companion object {
        val debug: Boolean = BuildConfig.DEBUG

        val h5BaseUrl: String
            get() = ServerConfig.baseUrl

        fun getInstance(): UserSession = UserSession.getInstance()
    }
}
