/*
 * Binds each wallet entry to a row showing the operator name, its station list, the amount in use,
 * the total balance and the locked amount. The station list can be expanded or collapsed. Taps on
 * the row's action views are forwarded to one WalletActionListener. That listener must be set
 * through setIStatusListen before any tap, because every forwarding call dereferences it with !!.
 * The expandedItems set is shared by all rows and outlives any single bind, so each item's open
 * state survives recycling.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.DetailsBean
import com.lanrivia.chargingpile.widget.dialog.CustomAttachPopup
import com.lxj.xpopup.XPopup
import unnamed.MoneyFormatter
import unnamed.StationAdapter
import unnamed.click

/***
 * 钱包adapter
 */
class WalletAdapter(data: MutableList<DetailsBean.DataBean.WalletInfoBean>) :
    BaseQuickAdapter<DetailsBean.DataBean.WalletInfoBean, BaseViewHolder>(R.layout.wallet_item, data) {

    /**
     * Callbacks the host implements to handle the row's recharge, explanation, transaction and
     * refund taps.
     */
    interface WalletActionListener {
        fun walletRecharge(walletId: String, walletBalance: String, lienceId: String)
        fun walletExplain()
        fun transaction(lienceId: String, operatorName: String)
        fun refund(walletId: String, operatorName: String, lienceId: String)
    }

    /**
     * Set only through setIStatusListen and read by every click handler in convert.
     */
    private var statusListener: WalletActionListener? = null

    private lateinit var stationAdapter: StationAdapter
    /**
     * Holds the items whose station list is open. Rows with no entry here are drawn collapsed.
     */
    private val expandedItems = HashSet<DetailsBean.DataBean.WalletInfoBean>()

    /**
     * Rebinds every field of a recycled row, so none keeps the text left from the previous item.
     */
    override fun convert(holder: BaseViewHolder, test: DetailsBean.DataBean.WalletInfoBean) {

        // A new StationAdapter is built on every bind, and the field keeps only the last one. The
        // adapter's context must be a FragmentActivity or this cast throws.
        stationAdapter = StationAdapter(context as FragmentActivity, mutableListOf())
        holder.getView<RecyclerView>(R.id.recycle_station_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.getView<RecyclerView>(R.id.recycle_station_list).adapter = stationAdapter

        if (test.operator != null) {
            holder.setText(R.id.tv_operator, test.operator.name)
        } else {
            holder.setText(R.id.tv_operator, "")
        }
        // When the item has no station list, the freshly built adapter stays empty.
        if (test.stationList != null) {
            stationAdapter.setList(test.stationList)
        }

        if (test.usingAmount != null) {
            holder.setText(
                R.id.tv_usingAmount,
                MoneyFormatter.format(test.usingAmount)
            )
        } else {
            holder.setText(R.id.tv_usingAmount, "")
        }
        // If any of the three parts is null, the total stays 0.0. Example: 10.0 + 2.0 + 1.0 gives
        // 13.0.
        var totalBalance = 0.00
        if (test.rechargeBalance != null && test.nonRechargeBalance != null && test.underLineAmount != null){
            totalBalance = (test.rechargeBalance.toDouble() + test.nonRechargeBalance.toDouble() + test.underLineAmount.toDouble())

        }
        // The Double is passed to MoneyFormatter as its string form, for example "13.0".
        holder.setText(R.id.tv_walletBalance,
            MoneyFormatter.format(totalBalance.toString()))

        // Locked amount is the total minus the amount in use. Example: 13.0 - 3.0 gives 10.0. With
        // no amount in use it is the total.
        if (test.usingAmount != null) {
           var lockMoney = (totalBalance - test.usingAmount.toDouble())
            holder.setText(R.id.tv_lockingDetails,
                MoneyFormatter.format(lockMoney.toString()))
        } else {
            holder.setText(R.id.tv_lockingDetails, MoneyFormatter.format(totalBalance.toString()))
        }

        // Each item keeps its own expanded state, restored on bind and flipped on each tap of its
        // header.
        val isOpen = test in expandedItems
        holder.getView<RecyclerView>(R.id.recycle_station_list).visibility = if (isOpen) View.VISIBLE else View.GONE
        holder.setImageResource(R.id.iv_station, if (isOpen) R.mipmap.ic_shouqi else R.mipmap.ic_zhankai)
        // The listener is set again on each bind, so it captures the item and holder currently
        // shown.
        holder.getView<RelativeLayout>(R.id.rl_station_title).setOnClickListener {
            if (test !in expandedItems) {
                expandedItems.add(test)
                holder.getView<RecyclerView>(R.id.recycle_station_list).visibility = View.VISIBLE
                holder.setImageResource(R.id.iv_station, R.mipmap.ic_shouqi)

            } else {
                expandedItems.remove(test)
                holder.getView<RecyclerView>(R.id.recycle_station_list).visibility = View.GONE
                holder.setImageResource(R.id.iv_station, R.mipmap.ic_zhankai)
            }
        }

        // Throws if tapped before a listener is set.
        holder.getView<View>(R.id.tv_usingAmount).click {
            statusListener!!.walletExplain()
        }

        holder.getView<View>(R.id.tv_refund).click {
            // A tap on an item with no operator does nothing.
            val operator = test.operator ?: return@click
            // Passes the operator name as the row currently shows it, not as read from the item.
            statusListener!!.refund(
                test.walletId,
                holder.getView<TextView>(R.id.tv_operator).text.toString(),
                operator.id
            )
        }

        holder.getView<View>(R.id.rv_walletRecharge).click {
            val operator = test.operator ?: return@click
            // Passes the formatted balance text shown on the row, not the raw total.
            statusListener!!.walletRecharge(
                test.walletId,
                holder.getView<TextView>(R.id.tv_walletBalance).text.toString(),
                operator.id
            )
        }

        holder.getView<View>(R.id.tv_transaction).click {
            val operator = test.operator ?: return@click
            // The operator id comes first here, while refund takes it last.
            statusListener!!.transaction(
                operator.id,
                holder.getView<TextView>(R.id.tv_operator).text.toString()
            )
        }

        // Opens CustomAttachPopup anchored to the in-use amount area, without a dimmed background.
        holder.getView<View>(R.id.ll_usingAmount).click {
            XPopup.Builder(context)
                .atView(holder.getView<View>(R.id.ll_usingAmount))
                .hasShadowBg(false)
                .asCustom(CustomAttachPopup(context))
                .show()
        }
    }

    fun getIStatusListen(): WalletActionListener? {
        return statusListener
    }

    /**
     * Accepts null, which makes later taps throw.
     */
    fun setIStatusListen(listener: WalletActionListener?) {
        statusListener = listener
    }


}
