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

    /** The saved list with this pile's entry marked connected, or with a connected entry added when it has none; the other entries stay. */
    @JvmStatic
    fun markConnected(list: List<BluetoothConnectBean>, name: String, address: String, pileCode: String): List<BluetoothConnectBean> {
        list.filter { it.pileCode == pileCode }.forEach { it.bluetoothState = true }
        return if (list.any { it.pileCode == pileCode }) list else list + BluetoothConnectBean(name, address, pileCode, true)
    }
}
