package unnamed

/** The FileProvider authority under which the downloaded update is handed to the installer. */
class ApkCache {
    var cacheKey: String? = null

    companion object {
        @JvmField
        val instance = ApkCache()
    }
}
