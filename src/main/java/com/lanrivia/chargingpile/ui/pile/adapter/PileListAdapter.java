/*
 * Binds each charging pile entry into a list row showing its name, total electricity, order count
 * and a colored marker, and reports taps on the row's check-in button. convert runs for each bound
 * row. It sets a click lambda that captures that row's bean and holder and calls
 * dispatchItemClick. dispatchItemClick reads the holder's position only when the click happens and
 * forwards it to the single optional listener.
 */
package com.lanrivia.chargingpile.ui.pile.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;

import java.util.List;

public class PileListAdapter extends BaseQuickAdapter<ListMyPileBean.DataBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ListMyPileBean.DataBean dataBean, int position);
    }

    private OnItemClickListener clickListener;

    public PileListAdapter(int layoutResId, @Nullable List<ListMyPileBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The position is read at click time, so a moved row reports its current index; it can be
     * RecyclerView.NO_POSITION (-1) while a layout is pending, and without a listener the click is
     * dropped.
     */
    private void dispatchItemClick(ListMyPileBean.DataBean dataBean, BaseViewHolder holder, View view) {
        if (null != clickListener) {
            clickListener.onItemClick(dataBean, holder.getAdapterPosition());
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ListMyPileBean.DataBean data) {
        helper.setText(R.id.tv_pile_name, data.getName());
        // The electricity string is parsed and divided by 1000, so "12500" shows as "12.5"; a null
        // or non-numeric value throws here.
        helper.setText(R.id.tv_cumulative_electricity, String.valueOf(Double.parseDouble(data.getTotalElectricity()) / 1000));
        helper.setText(R.id.tv_cumulative_times, data.getOrderNum());
        View markView = helper.getView(R.id.view_mark);
        // A master code of "Y" picks the plain blue background, and any other code picks blue90; a
        // null master or code throws.
        if (data.getMaster().getCode().equals("Y")) {
            markView.setBackgroundResource(R.drawable.bg_shape_rounded_right_blue);
        } else {
            markView.setBackgroundResource(R.drawable.bg_shape_rounded_right_blue90);
        }
        // Each bind sets a new listener, replacing the one left from the item this recycled row
        // showed before.
        helper.getView(R.id.btn_check_in).setOnClickListener(view -> dispatchItemClick(data, helper, view));
    }
}
