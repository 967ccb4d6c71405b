/*
 * Holds nullable slots for a connectivity manager and the active network info.
 */
package com.lanrivia.chargingpile.utils

import android.net.ConnectivityManager
import android.net.NetworkInfo

class IPUtil {

    private var mActiveNetInfo: NetworkInfo? = null
    private var mConnectivityManager: ConnectivityManager? = null
}
