/*
 * Binds each related charging order to one row of a quick-adapter list: gun code, a start time,
 * end reason, energy, duration, fee, payment method and a state label whose color depends on the
 * state. convert fills each row only from its own item's fields. For orders in state code 3 with
 * no recorded length yet, the duration is computed live.
 */
package com.lanrivia.chargingpile.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.PagerBean;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.MoneyFormatter;
import unnamed.TimeUtils;

public class SiteRelatedOrderAdapter extends BaseQuickAdapter<PagerBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public SiteRelatedOrderAdapter(Context context, @Nullable List<PagerBean.DataBean.ListBean> data) {
        super(R.layout.item_related_orders, data);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PagerBean.DataBean.ListBean item) {
        // Hides the separator line on the first row only, so dividers appear only between rows.
        helper.setVisible(R.id.view_line, getItemPosition(item) == 0 ? false : true);

        helper.setText(R.id.tv_gun, item.getGunCode());

        // Falls back to the request time when there is no charge start time; the chosen value also
        // feeds the live-duration calculation below.
        String time = "";
        if (TextUtils.isEmpty(item.getChargeBegTime())) {
            time = item.getRequestTime();


        } else {
            time = item.getChargeBegTime();
        }
        helper.setText(R.id.tv_charging_time, time);

        helper.setText(R.id.tv_end_reason, item.getChargeEndReasonMsg());

        TextView tv_electricity = helper.getView(R.id.tv_electricity);
        if (TextUtils.isEmpty(item.getChargeTotalElectricity())) {
            tv_electricity.setText("0 kWh");
        } else {
            // The raw value is divided by 1000 before formatting, e.g. "12345" becomes 12.345 and
            // is shown with the kWh suffix; a non-numeric value throws NumberFormatException.
            tv_electricity.setText(MoneyFormatter.formatDecimal(String.valueOf(Double.parseDouble(item.getChargeTotalElectricity()) / 1000)) + " kWh");
        }

        TextView tv_time = helper.getView(R.id.tv_time);
        // chargeTimeLength must parse as an integer. When it is zero or less for a state-3 order,
        // elapsed seconds are taken from the displayed start time, so a start 90 seconds ago
        // passes 90 to formatDuration; otherwise the stored length is used as is.
        if (Integer.parseInt(item.getChargeTimeLength()) <= 0 && item.getState().getCode().equals("3")) {
            long startTimestamp = Long.parseLong(TimeUtils.toTimestamp(time, null));
            long currentTimestamp = System.currentTimeMillis() / 1000;
            int timeDifference = (int) (currentTimestamp - startTimestamp);

            tv_time.setText(TimeUtils.formatDuration(timeDifference));
        } else {
            tv_time.setText(TimeUtils.formatDuration(Integer.parseInt(item.getChargeTimeLength())));
        }

        helper.setText(R.id.tv_fee, MoneyFormatter.formatAmount(item.getFee()) + " 元");
        helper.setText(R.id.tv_payment_methods, item.getPayType() != null ? item.getPayType().getMessage() : "");

        TextView tv_state = helper.getView(R.id.tv_state);
        tv_state.setText(item.getState().getMessage());
        // Only the text color depends on the state code: 3 is blue, 7 and 8 are orange, 9 is black
        // and any other code is red.
        switch (item.getState().getCode()) {
            case "3":
                tv_state.setTextColor(ContextCompat.getColor(context, R.color.blue_3379));
                break;
            case "7":
            case "8":
                tv_state.setTextColor(ContextCompat.getColor(context, R.color.orange_f476));
                break;
            case "9":
                tv_state.setTextColor(ContextCompat.getColor(context, R.color.black_3c));
                break;
            default:
                tv_state.setTextColor(ContextCompat.getColor(context, R.color.red_FE3838));
                break;
        }

    }
}
