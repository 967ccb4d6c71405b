/*
 * Converts coordinates between BD-09, WGS-84 and GCJ-02, looks up addresses for a Location, opens
 * map apps for route planning and reads the build channel from manifest meta-data. The conversions
 * are pure arithmetic on doubles. They return either a [latitude, longitude] array or "lat,lon"
 * text. Each navigate method builds a URI for one app and passes it to the private open, which
 * pins the intent to that app's package. MapNavigator, MapChannelUtils and MapProviderUtils keep
 * no state and only call MapUtils under other names.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Map helpers on Android's own APIs: coordinate conversion (BD-09 / WGS-84 to GCJ-02),
 * reverse geocoding with Geocoder, and navigation by opening an installed map app by Intent.
 * Coordinates as text are "latitude,longitude".
 */
object MapUtils {
    /**
     * A and EE are used only in wgs84ToGcj02, where they turn the offsets into degrees. X_PI is
     * the angle factor in the correction terms of bd09ToGcj02.
     */
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = PI * 3000.0 / 180.0

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String): Boolean = try {
        // With a null context the whole chain is null, so the comparison gives false. Flag 0 asks
        // for no extra package details.
        context?.packageManager?.getPackageInfo(packageName, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        // A package that is not installed raises NameNotFoundException, which is reported as
        // false.
        false
    }

    /** BD-09 to GCJ-02, as [latitude, longitude]. */
    @JvmStatic
    fun bd09ToGcj02(lat: Double, lon: Double): DoubleArray {
        // Removes the fixed BD-09 shift of 0.0065 in longitude and 0.006 in latitude. The point is
        // then treated in polar form around the origin: z is its radius and theta its angle, each
        // adjusted by a small sine or cosine term.
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        // y was the latitude axis, so z·sin(theta) is latitude and z·cos(theta) is longitude. This
        // keeps the [lat, lon] order of the inputs.
        return doubleArrayOf(z * sin(theta), z * cos(theta))
    }

    /**
     * Joins the pair with a comma and no rounding, so each Double appears in full in its default
     * text form.
     */
    @JvmStatic
    fun bd09ToGcj02Text(lat: Double, lon: Double): String = bd09ToGcj02(lat, lon).let { "${it[0]},${it[1]}" }

    /**
     * Takes BD-09 input only and gives exactly the result of bd09ToGcj02Text.
     */
    @JvmStatic
    fun convertToGcj02(lat: Double, lon: Double): String = bd09ToGcj02Text(lat, lon)

    /** WGS-84 to GCJ-02, as [latitude, longitude]; points outside China stay unchanged. */
    @JvmStatic
    fun wgs84ToGcj02(lat: Double, lon: Double): DoubleArray {
        // The test is a rectangle, not a border. A point at lat 48.85, lon 2.35 fails lon < 72.004
        // and comes back unchanged. Any point inside the box is shifted, whatever country it lies
        // in.
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) return doubleArrayOf(lat, lon)
        // x and y are degrees east and north of the reference point lat 35, lon 105, which the
        // offset sums are computed around.
        val x = lon - 105.0
        val y = lat - 35.0
        // dLat and dLon start as polynomial-plus-sine sums in x and y. At this point they are
        // lengths, not yet degrees.
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
                (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        var dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
                (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
                (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        // magic and sqrtMagic depend only on latitude, so how many degrees a given offset spans
        // changes with latitude.
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        // Dividing by radius·π/180 turns each length into degrees of arc. The longitude divisor
        // also contains cos(radLat), so the same length spans more degrees of longitude farther
        // from the equator.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLon = dLon * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return doubleArrayOf(lat + dLat, lon + dLon)
    }

    /** Addresses of a location from Geocoder, looked up off the main thread. */
    @JvmStatic
    fun getAddressObservable(context: Context, location: Location): Observable<MutableList<Address>> =
        Observable.fromCallable {
            // The blocking form of getFromLocation is deprecated on newer API levels, hence the
            // suppression. It must not run on the main thread, which subscribeOn(io) ensures. A
            // null result becomes an empty list, and maxResults 1 gives at most one Address. An
            // exception thrown here, such as IOException when no geocoding service is reachable,
            // reaches subscribers as onError. fromCallable is cold: nothing is looked up until
            // someone subscribes, and each subscription repeats the lookup.
            @Suppress("DEPRECATION")
            Geocoder(context.applicationContext, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1) ?: mutableListOf()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the same Observable as getAddressObservable, so results still arrive on the main
     * thread.
     */
    @JvmStatic
    fun geocodeAsync(context: Context, location: Location): Observable<MutableList<Address>> =
        getAddressObservable(context, location)

    /** Amap route planning to a GCJ-02 point. */
    @JvmStatic
    fun navigateAmap(context: Context?, lat: String?, lon: String?, name: String?) =
        open(context, "com.autonavi.minimap",
            "amapuri://route/plan/?dlat=$lat&dlon=$lon&dname=${Uri.encode(name ?: "")}&dev=0&t=0")

    /** Baidu route planning to a BD-09 point. */
    @JvmStatic
    fun navigateBaidu(context: Context?, lat: String?, lon: String?, name: String?) =
        open(context, "com.baidu.BaiduMap",
            "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(name ?: "")}&coord_type=bd09ll&mode=driving")

    /** Tencent route planning to a GCJ-02 point. */
    @JvmStatic
    fun navigateTencent(context: Context?, lat: String?, lon: String?, name: String?) =
        open(context, "com.tencent.map",
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(name ?: "")}&tocoord=$lat,$lon&referer=${context?.packageName}")

    /**
     * lat and lon go into the URI as given, so a null appears as the text "null". Only the name is
     * percent-encoded, and a null name becomes empty.
     */
    @JvmStatic
    fun openGaodeNavigation(context: Context?, lat: String?, lon: String?, name: String?) = navigateAmap(context, lat, lon, name)

    /**
     * This URI declares coord_type bd09ll, so it takes BD-09 coordinates without conversion. The
     * other two apps take GCJ-02.
     */
    @JvmStatic
    fun openBaiduNavigation(context: Context?, lat: String?, lon: String?, name: String?) = navigateBaidu(context, lat, lon, name)

    /**
     * The Tencent URI's referer is the calling app's package name.
     */
    @JvmStatic
    fun openTencentNavigation(context: Context?, lat: String?, lon: String?, name: String?) = navigateTencent(context, lat, lon, name)

    /**
     * Builds an ACTION_VIEW intent pinned by setPackage to one app, so no other app or chooser
     * handles the URI.
     */
    private fun open(context: Context?, pkg: String, uri: String) {
        // With a null context, navigation silently does nothing.
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg)
        // On Android, starting an activity from a non-Activity context such as the application
        // context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The build's distribution channel: meta-data UMENG_CHANNEL of the application, or "". */
    @JvmStatic
    fun getChannel(context: Context?): String = try {
        // A null context, a missing meta-data bundle or a missing key all give "". A non-string
        // value, such as a number, is returned in its toString form.
        context?.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            ?.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

/** The same navigation under the names the station list uses; coordinates as "lat,lon". */
object MapNavigator {
    /**
     * convertCoordinate expects BD-09 input and returns GCJ-02 as "lat,lon" text, like every
     * method here a straight delegation.
     */
    @JvmStatic fun isAppInstalled(context: Context?, pkg: String) = MapUtils.isAppInstalled(context, pkg)
    @JvmStatic fun convertCoordinate(lat: Double, lon: Double) = MapUtils.bd09ToGcj02Text(lat, lon)
    @JvmStatic fun navigateWithAmap(context: Context?, lat: String?, lon: String?, name: String?) = MapUtils.navigateAmap(context, lat, lon, name)
    @JvmStatic fun navigateWithBaidu(context: Context?, lat: String?, lon: String?, name: String?) = MapUtils.navigateBaidu(context, lat, lon, name)
    @JvmStatic fun navigateWithTencent(context: Context?, lat: String?, lon: String?, name: String?) = MapUtils.navigateTencent(context, lat, lon, name)
}

/**
 * Holds no state and returns exactly what MapUtils.getChannel returns.
 */
object MapChannelUtils {
    @JvmStatic fun getChannel(context: Context?) = MapUtils.getChannel(context)
}

object MapProviderUtils {
    /**
     * Both names return the channel string from getChannel, the same value
     * MapChannelUtils.getChannel gives.
     */
    @JvmStatic fun getProvider(context: Context?) = MapUtils.getChannel(context)
    @JvmStatic fun getMapProvider(context: Context?) = MapUtils.getChannel(context)
}
