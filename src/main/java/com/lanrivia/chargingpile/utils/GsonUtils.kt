/*
 * Turns a JSON array string into a list of BluetoothConnectBean objects, using Gson to map each
 * array element. Elements are read in array order. If any step throws, parsing stops: the
 * exception is printed and the beans gathered so far are returned, so the result is never null but
 * may be partial or empty.
 */
package com.lanrivia.chargingpile.utils

import com.lanrivia.chargingpile.bean.modle.BluetoothConnectBean
import com.google.gson.Gson
import org.json.JSONArray
import java.util.ArrayList

class GsonUtils {
    companion object{
        fun parseData(result: String): ArrayList<BluetoothConnectBean> {
            var detail:ArrayList<BluetoothConnectBean> = ArrayList()
            try {
                var detailBeanList: BluetoothConnectBean?
                val data = JSONArray(result)
                val gson = Gson()
                // One Gson instance maps every element. Each object is turned back into JSON text
                // and parsed again into the bean class.
                for (i in 0 until data.length()) {
                    detailBeanList = gson.fromJson<BluetoothConnectBean>(
                        data.optJSONObject(i).toString(), BluetoothConnectBean::class.java!!
                    )
                    detail.add(detailBeanList)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
            return detail
        }
    }
}
