/*
 * Binds car model records to select_cars_type_item rows, showing each model in tv_model. A tapped
 * row's record goes to the listener set through setOnItemSelectListener; without one, taps do
 * nothing.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GetTypesBean
import unnamed.onClick

/** The models (types) of one car series; a tap reports the chosen row. */
class SelectCarsTypeAdapter(data: MutableList<GetTypesBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<GetTypesBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.select_cars_type_item, data) {

    interface OnItemSelectListener {
        fun onItemSelect(item: GetTypesBean.DataBean.RecordsBean)
    }

    private var listener: OnItemSelectListener? = null

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GetTypesBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_model, item.model)
        // The whole record is passed on, so the listener can read any field of the chosen model,
        // not only the name shown.
        holder.itemView.onClick { listener?.onItemSelect(item) }
    }
}
