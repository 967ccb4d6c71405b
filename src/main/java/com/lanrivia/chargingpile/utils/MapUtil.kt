/*
 * Each function passes its arguments unchanged to one MapUtils function and returns that
 * function's result.
 */
package com.lanrivia.chargingpile.utils

import android.content.Context
import unnamed.MapUtils

/** The map helpers under the names the older screens use; coordinates as "lat,lon". */
object MapUtil {
    @JvmStatic fun checkMapAppsIsExist(context: Context?, packageName: String) = MapUtils.isAppInstalled(context, packageName)
    @JvmStatic fun bd09_To_Gcj02(lat: Double, lon: Double) = MapUtils.bd09ToGcj02Text(lat, lon)
    @JvmStatic fun openGaoDeMap(context: Context?, lat: String?, lon: String?, name: String?) = MapUtils.navigateAmap(context, lat, lon, name)
    @JvmStatic fun openBaiduMap(context: Context?, lat: String?, lon: String?, name: String?) = MapUtils.navigateBaidu(context, lat, lon, name)
    @JvmStatic fun openTencent(context: Context?, lat: String?, lon: String?, name: String?) = MapUtils.navigateTencent(context, lat, lon, name)
}
