package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrivia.chargingpile.bean.modle.BluetoothConnectBean

/**
 * The piles this phone has connected to, as UserSession keeps them: a JSON list of
 * BluetoothConnectBean.
 */
object BluetoothConnectStore {

    @JvmStatic
    fun parse(json: String?): List<BluetoothConnectBean> {
        if (json.isNullOrEmpty()) return emptyList()
        return Gson().fromJson<List<BluetoothConnectBean>>(json, object : TypeToken<List<BluetoothConnectBean>>() {}.type)
            ?: emptyList()
    }
}
