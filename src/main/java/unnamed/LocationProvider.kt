package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device's last known location from Android's LocationManager: the newest fix among the
 * enabled providers, or null when there is none or location permission is missing.
 */
class LocationProvider private constructor(context: Context) {
    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val lastLocation: Location?
        @SuppressLint("MissingPermission")
        get() = manager.getProviders(true).mapNotNull {
            try {
                manager.getLastKnownLocation(it)
            } catch (e: SecurityException) {
                null
            }
        }.maxByOrNull { it.time }

    companion object {
        @Volatile
        private var instance: LocationProvider? = null

        @JvmStatic
        fun getInstance(context: Context): LocationProvider =
            instance ?: synchronized(this) { instance ?: LocationProvider(context).also { instance = it } }
    }
}
