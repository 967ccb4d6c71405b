/*
 * Binds car brand records to select_cars_models_item rows, writing the brand name into tv_brand
 * and loading the logo into iv_brand with Glide. Taps go to the listener registered through
 * setOnBrandClickListener and do nothing until one is set.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GetBrandsBean
import unnamed.onClick

/** The car brands of SelectCarsModelsActivity: logo and name; a tap reports the brand's id and name. */
class SelectCarsModelsAdapter(data: MutableList<GetBrandsBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<GetBrandsBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.select_cars_models_item, data) {

    interface OnBrandClickListener {
        fun onBrandClick(brandId: String, brand: String)
    }

    private var listener: OnBrandClickListener? = null

    fun setOnBrandClickListener(listener: OnBrandClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: GetBrandsBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_brand, item.brand)
        Glide.with(context).load(item.brandLogoUrl).into(holder.getView<ImageView>(R.id.iv_brand))
        // A null id or brand is reported as an empty string, so the listener's String parameters
        // are never null.
        holder.itemView.onClick { listener?.onBrandClick(item.id.orEmpty(), item.brand.orEmpty()) }
    }
}
