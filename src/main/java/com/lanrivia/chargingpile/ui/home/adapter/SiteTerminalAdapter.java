/*
 * Renders one charging gun per row in a pile detail list. convert first reduces the connection,
 * gun state and car-connection codes to a single display flag from 0 to 5. That flag then picks
 * the indicator view, dot drawable, label text and color. Last, it fills the gun's static details:
 * code, rated power, voltage range, auxiliary source type and parking number.
 */
package com.lanrivia.chargingpile.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class SiteTerminalAdapter extends BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public SiteTerminalAdapter(Context context, @Nullable List<GunsPageGZHBean.DataBean.RecordsBean> data) {
        super(R.layout.popup_pile_detail_item, data);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GunsPageGZHBean.DataBean.RecordsBean item) {
        helper.setVisible(R.id.view_dividing_line, getItemPosition(item) == 0 ? false : true);

        View view_state = helper.getView(R.id.view_state);
        TextView tv_state = helper.getView(R.id.tv_state);

        // Flag values: 0 when the connection code is 0, 1 when the gun state code is null or 6, 2
        // for state 1 or 3 or for state 0 with car connection code 2, 3 for state 0 otherwise, 4
        // for state 2 and 5 for any other state. The connection check runs first, so a gun with
        // connection code 0 gets flag 0 whatever its state. getConnectionState, getState and,
        // where reached, getCarConnectionState must not return null, because their codes are read
        // directly.
        int stateFlg = 0;

        if (item.getConnectionState().getCode().equals("0")) {
            stateFlg = 0;
        } else if (item.getState().getCode() != null && !item.getState().getCode().equals("6")) {
            if (item.getState().getCode().equals("0")) {
                if (!TextUtils.isEmpty(item.getCarConnectionState().getCode()) && item.getCarConnectionState().getCode().equals("2")) {
                    stateFlg = 2;
                } else {
                    stateFlg = 3;
                }
            } else if (item.getState().getCode().equals("1") || item.getState().getCode().equals("3")) {
                stateFlg = 2;
            } else if (item.getState().getCode().equals("2")) {
                stateFlg = 4;
            } else {
                stateFlg = 5;
            }
        } else {
            stateFlg = 1;
        }

        // Flag 4 swaps the colored dot for the iv_state image, which is why the flag-4 branch
        // below sets no dot background.
        if (stateFlg == 4) {
            helper.setVisible(R.id.iv_state, true);
            helper.setVisible(R.id.view_state, false);
        } else {
            helper.setVisible(R.id.iv_state, false);
            helper.setVisible(R.id.view_state, true);
        }

        if (stateFlg == 0) {
            view_state.setBackgroundResource(R.drawable.bg_shape_circle_gray);
            tv_state.setText("离线");
            tv_state.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_C0C1C2));
        } else if (stateFlg == 1) {
            view_state.setBackgroundResource(R.drawable.bg_shape_circle_gray);
            tv_state.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_C0C1C2));
            tv_state.setText("维护中");
        } else if (stateFlg == 2) {
            view_state.setBackgroundResource(R.drawable.bg_shape_circle_green);
            tv_state.setTextColor(ContextCompat.getColor(getContext(), R.color.green_4ed3));
            tv_state.setText("插枪中");
        } else if (stateFlg == 3) {
            view_state.setBackgroundResource(R.drawable.bg_shape_circle_2_blue);
            tv_state.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3379));
            tv_state.setText("空闲");
        } else if (stateFlg == 4) {
            tv_state.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3379));
            // With flag 4 the label shows the state of charge as a percentage, e.g. "57" becomes
            // "57%"; an empty value or "0" falls back to the plain charging label.
            if (TextUtils.isEmpty(item.getSoc()) || "0".equals(item.getSoc())) {
                tv_state.setText("充电中");
            } else {
                tv_state.setText(item.getSoc() + "%");
            }
        } else {
            view_state.setBackgroundResource(R.drawable.bg_shape_circle_gray);
            tv_state.setText("其他");
            tv_state.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_C0C1C2));
        }


        helper.setText(R.id.tv_gun_code, item.getGunCode());
        helper.setText(R.id.tv_rated_power, item.getRatedPower() + "kW");
        helper.setText(R.id.tv_voltage, item.getOutputVoltageRange() + "V");
        // A null auxiliary source type or parking number gets a fixed placeholder text instead of
        // the server value.
        if (item.getAuxiliarySourceType() != null) {
            helper.setText(R.id.tv_type, item.getAuxiliarySourceType().getMessage());
        } else {
            helper.setText(R.id.tv_type, "无");
        }
        if (item.getParkNum() != null) {
            helper.setText(R.id.tv_parking_number,"车位号"+ item.getParkNum());
        } else {
            helper.setText(R.id.tv_parking_number, "车位号暂无");
        }
        TextView tvbeLinked = helper.getView(R.id.tv_beLinked);
        // tv_beLinked is made visible on every row, whatever the item holds.
        tvbeLinked.setVisibility(View.VISIBLE);

    }
}
