/*
 * Binds each wallet entry to a row showing the operator name, amount in use, a total balance and a
 * usable balance, plus a collapsible nested list of stations. Each bind makes a fresh
 * StationAdapter for the row's inner RecyclerView, so mAdapter only points at the most recently
 * bound row's list. Taps on the in-use amount, refund, recharge and transaction views are
 * forwarded to the IStatusListen in iStatusListen with ids and text read back from the row.
 * iStatusListen must be set before any of these taps, since each dereferences it with !!. A tap on
 * the in-use amount area opens an attached popup.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.DetailsBean
import com.lanrivia.chargingpile.bean.modle.RangeStationListBean
import com.lanrivia.chargingpile.widget.dialog.CustomAttachPopup
import com.lxj.xpopup.XPopup

class WalletAdapter(data: MutableList<DetailsBean.DataBean.WalletInfoBean>) :
    BaseQuickAdapter<DetailsBean.DataBean.WalletInfoBean, BaseViewHolder>(R.layout.wallet_item, data) {
    private lateinit var mAdapter: StationAdapter
    private var isTrue = false
    var iStatusListen: IStatusListen? = null

    override fun convert(holder: BaseViewHolder, item: DetailsBean.DataBean.WalletInfoBean) {
        // A fresh inner adapter per bind means a recycled row never keeps another entry's
        // stations; when stationList is null the list stays empty.
        mAdapter = StationAdapter(ArrayList())
        holder.getView<RecyclerView>(R.id.recycle_station_list).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.getView<RecyclerView>(R.id.recycle_station_list).adapter = mAdapter

        val operatorBean: DetailsBean.DataBean.WalletInfoBean.OperatorBean? = item.operator
        if (operatorBean != null) {
            holder.setText(R.id.tv_operator_name, operatorBean.name)
        }

        val stationListBeans: List<RangeStationListBean>? = item.stationList
        if (stationListBeans != null) {
            mAdapter.setList(stationListBeans)
        }

        if (item.usingAmount != null) {
            holder.setText(R.id.tv_usingAmount, formatAmount(item.usingAmount))
        } else {
            holder.setText(R.id.tv_usingAmount, "")
        }

        var walletBalance = 0.0
        // The total is the sum of the three parts only when all are non-null; otherwise it stays
        // 0.0, e.g. 10 + 2 + 0.5 = 12.5, but a null underLineAmount gives 0.0.
        if (item.rechargeBalance != null && item.nonRechargeBalance != null && item.underLineAmount != null) {
            walletBalance = item.rechargeBalance.toDouble() + item.nonRechargeBalance!!.toDouble() + item.underLineAmount!!.toDouble()
        }
        holder.setText(R.id.tv_walletBalance, formatAmount(walletBalance.toString()))
        // Usable balance is the total minus the amount in use, e.g. 12.5 - 3 = 9.5. When
        // usingAmount is null the total is shown.
        if (item.usingAmount != null) {
            holder.setText(
                R.id.tv_useAbleBalance,
                formatAmount((walletBalance - item.usingAmount.toDouble()).toString())
            )
        } else {
            holder.setText(R.id.tv_useAbleBalance, formatAmount(walletBalance.toString()))
        }

        // toggles the station list open or closed
        holder.getView<RelativeLayout>(R.id.rl_station_title).setOnClickListener {
            // The inner list's own visibility serves as the open state, so each tap flips it and
            // swaps the arrow icon to match.
            if (holder.getView<RecyclerView>(R.id.recycle_station_list).visibility != View.VISIBLE) {
                isTrue = true
                holder.getView<RecyclerView>(R.id.recycle_station_list).visibility = View.VISIBLE
                holder.setImageResource(R.id.iv_station, R.mipmap.ic_shouqi)
            } else {
                isTrue = false
                holder.getView<RecyclerView>(R.id.recycle_station_list).visibility = View.GONE
                holder.setImageResource(R.id.iv_station, R.mipmap.ic_zhankai)
            }
        }

        ViewClickHelper.setOnClick(holder.getView<View>(R.id.tv_usingAmount)) {
            iStatusListen!!.walletExplain()
        }

        ViewClickHelper.setOnClick(holder.getView<View>(R.id.tv_refund)) {
            // Entries without an operator ignore the tap, because the listener needs the operator
            // id.
            if (item.operator == null) return@setOnClick
            // The operator name is read back from the row's TextView rather than from the item.
            iStatusListen!!.refund(item.walletId, holder.getView<TextView>(R.id.tv_operator_name).text.toString(), item.getOperator().id)
        }

        ViewClickHelper.setOnClick(holder.getView<View>(R.id.rv_walletRecharge)) {
            if (item.operator == null) return@setOnClick
            // The balance passed on is the formatted text shown in tv_walletBalance, not the raw
            // sum.
            iStatusListen!!.walletRecharge(
                item.walletId,
                holder.getView<TextView>(R.id.tv_walletBalance).text.toString(),
                item.getOperator().id
            )
        }
        ViewClickHelper.setOnClick(holder.getView<View>(R.id.tv_transaction)) {
            if (item.operator == null) return@setOnClick
            iStatusListen!!.transaction(
                item.getOperator().id,
                holder.getView<TextView>(R.id.tv_operator_name).text.toString()
            )
        }

        ViewClickHelper.setOnClick(holder.getView<View>(R.id.ll_usingAmount)) {
            // Opens a popup anchored to the in-use amount area, with setCancelable(false).
            XPopup.Builder(context)
                .atView(holder.getView(R.id.ll_usingAmount))
                .setCancelable(false)
                .asCustom(
                    CustomAttachPopup(
                        context
                    )
                )
                .show()
        }
    }

    /**
     * Callbacks fired by row taps; the adapter only calls them, and the host decides what each
     * action does.
     */
    interface IStatusListen {
        fun walletRecharge(walletId: String, walletBalance: String, operatorId: String)
        fun walletExplain()
        fun transaction(operatorId: String, operatorName: String)
        fun refund(walletId: String, operatorName: String, operatorId: String)
    }
}
