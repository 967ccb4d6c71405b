/*
 * Binds each vehicle record in the constructor's list to a MyVehicleItemBinding row. Taps on the
 * edit and plug-and-charge buttons go to the listener together with the record bound to that row.
 * The list is read directly, so changes to data show once the owner notifies the adapter.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrivia.chargingpile.bean.modle.GetCarsBean
import com.lanrivia.chargingpile.databinding.MyVehicleItemBinding
import unnamed.click

/** The rows of MyVehicleActivity: plate, model, logo and the default mark; edit and plug-and-charge taps go to the listener. */
class MyVehicleAdapter(val data: MutableList<GetCarsBean.DataBean.RecordsBean>) : RecyclerView.Adapter<MyVehicleAdapter.Holder>() {

    class Holder(val binding: MyVehicleItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun edit(item: GetCarsBean.DataBean.RecordsBean)
        fun plugCharge(item: GetCarsBean.DataBean.RecordsBean)
    }

    var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MyVehicleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            tvLicense.text = item.license
            tvSeries.text = item.model
            // The mark shows only when isDefault's code is "Y". A null isDefault or any other code
            // hides it.
            tvIsDefaultMsg.visibility = if (item.isDefault?.code == "Y") android.view.View.VISIBLE else android.view.View.GONE
            // Rows are recycled, so when there is no logo URL the image is cleared rather than
            // keeping the previous car's logo.
            if (!item.seriesLogoUrl.isNullOrEmpty()) Glide.with(root).load(item.seriesLogoUrl).into(ivSeriesLogoUrl)
            else Glide.with(root).clear(ivSeriesLogoUrl)
            tvCompile.click { listener?.edit(item) }
            tvPlugCharge.click { listener?.plugCharge(item) }
        }
    }
}
