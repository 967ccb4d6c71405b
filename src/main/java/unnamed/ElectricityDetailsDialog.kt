package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import com.lanrivia.chargingpile.ui.home.adapter.ElectricityAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet listing a station's price periods (dialog_electricity_details); the period equal to
 * calcTimeSection is highlighted by ElectricityAdapter.
 */
class ElectricityDetailsDialog @JvmOverloads constructor(
    context: Context,
    private var list: List<ElectPriceDetailBean.DataBean>,
    private val calcTimeSection: String = ""
) : BottomPopupView(context) {

    private var adapter: ElectricityAdapter? = null

    val isShowing: Boolean get() = isShow

    override fun getImplLayoutId() = R.layout.dialog_electricity_details

    override fun onCreate() {
        super.onCreate()
        adapter = ElectricityAdapter(list.toMutableList(), calcTimeSection)
        findViewById<RecyclerView>(R.id.electricity_details).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ElectricityDetailsDialog.adapter
        }
    }

    fun setDoctorList(list: List<ElectPriceDetailBean.DataBean>) {
        this.list = list
        adapter?.setList(list)
    }
}
