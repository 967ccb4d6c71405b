package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import com.lanrivia.chargingpile.ui.home.adapter.ElectricityAdapter

/**
 * The price periods of a station: one row per time section (price, charge fee, service fee);
 * the row of the current billing period is highlighted.
 */
class ElectricityDetailsDialog(
    context: Context,
    list: List<ElectPriceDetailBean.DataBean>,
    private val calcTimeSection: String = ""
) : Dialog(context) {

    private val items: MutableList<ElectPriceDetailBean.DataBean> = ArrayList(list)
    private val adapter = ElectricityAdapter(items, calcTimeSection)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_electricity_details)
        window?.setGravity(Gravity.BOTTOM)
        val recycler = findViewById<RecyclerView>(R.id.electricity_details)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
    }

    /** Shows these periods instead of the ones given before. */
    fun setDoctorList(list: List<ElectPriceDetailBean.DataBean>) {
        items.clear()
        items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
