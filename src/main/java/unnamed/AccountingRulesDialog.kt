/*
 * A bottom dialog listing each power band with its hourly price, built from the list passed to the
 * constructor. The adapter shows that list as given, so the rows match what the caller passed.
 * Tapping the card closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.RequestBean

/**
 * The e-bike charging rules: the price for each band of charging power.
 */
class AccountingRulesDialog(
    context: Context,
    private val list: MutableList<RequestBean.DataBean.MotorPowerFeeStandardListBean>
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_accounting_rules)
        window?.setGravity(Gravity.BOTTOM)
        findViewById<MaterialCardView>(R.id.post_login_card).setOnClickListener { dismiss() }
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = object : BaseQuickAdapter<RequestBean.DataBean.MotorPowerFeeStandardListBean, BaseViewHolder>(
            R.layout.accounting_rules_list_item, list
        ) {
            override fun convert(holder: BaseViewHolder, item: RequestBean.DataBean.MotorPowerFeeStandardListBean) {
                // A band from 0 to 400 shows as "0W-400W". The power values are inserted as they
                // are, with no formatting.
                holder.setText(R.id.tv_startpower, "${item.startPower}W-${item.endPower}W")
                // The price is formatted by MoneyFormatter and framed by the currency sign and an
                // hourly unit.
                holder.setText(R.id.tv_price, "￥${MoneyFormatter.formatPrice(item.price)}/小时")
            }
        }
    }
}
