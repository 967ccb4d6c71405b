/*
 * Binds each charging-gun record to a row of the pile detail popup. convert folds the record's
 * connection state, state and car-connection codes into one of six display states, then uses that
 * state to pick the dot or charging image, the label text and its colour, before filling in the
 * gun code, power, voltage, auxiliary source type and parking number.
 */
package unnamed;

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

public class PileDetailAdapter extends BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public PileDetailAdapter(Context context, @Nullable List<GunsPageGZHBean.DataBean.RecordsBean> data) {
        super(R.layout.popup_pile_detail_item, data);
        this.context = new WeakReference<>(context).get();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GunsPageGZHBean.DataBean.RecordsBean item) {
        // no divider line for the first item
        helper.setVisible(R.id.view_dividing_line, getItemPosition(item) != 0);
        View stateView = helper.getView(R.id.view_state);
        TextView stateText = helper.getView(R.id.tv_state);
        // Starts at offline (0); a connection code of "0" keeps it there ahead of every other
        // code, and the connection state, its code and the state object must be non-null since
        // methods are called on them directly.
        int lineStatus = 0;
        // 0离线，1维护中，2插枪中，3空闲，4充电中，5其他
        if (item.getConnectionState().getCode().equals("0")) {
            lineStatus = 0;
        } else {
            // A null state code counts as maintenance (1).
            if (item.getState().getCode() != null) {
                if (item.getState().getCode().equals("6")) {
                    lineStatus = 1;
                } else if (item.getState().getCode().equals("0")) {
                    // State "0" with car-connection code "2" counts as plugged (2); any other
                    // car-connection code, empty or null included, gives idle (3).
                    if (!TextUtils.isEmpty(item.getCarConnectionState().getCode()) &&
                            item.getCarConnectionState().getCode().equals("2")) {
                        lineStatus = 2;
                    } else {
                        lineStatus = 3;
                    }
                } else if (item.getState().getCode().equals("1")) {
                    // State codes "1" and "3" both show as plugged, "2" as charging and "6" as
                    // maintenance; any other code falls to other (5).
                    lineStatus = 2;
                } else if (item.getState().getCode().equals("2")) {
                    lineStatus = 4;
                } else if (item.getState().getCode().equals("3")) {
                    lineStatus = 2;
                } else {
                    lineStatus = 5;
                }
            } else {
                lineStatus = 1;
            }
        }
        // Charging shows the iv_state image and hides the coloured dot; every other state shows
        // the dot instead.
        if (lineStatus == 4) {//充电中
            helper.setVisible(R.id.iv_state, true);
            helper.setVisible(R.id.view_state, false);
        } else {
            helper.setVisible(R.id.iv_state, false);
            helper.setVisible(R.id.view_state, true);
        }
        if (lineStatus == 0) {
            stateView.setBackgroundResource(R.drawable.bg_shape_circle_gray);
            stateText.setText("离线");
            stateText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_C0C1C2));
        } else if (lineStatus == 1) {
            stateView.setBackgroundResource(R.drawable.bg_shape_circle_gray);
            stateText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_C0C1C2));
            stateText.setText("维护中");
        } else if (lineStatus == 2) {
            stateView.setBackgroundResource(R.drawable.bg_shape_circle_green);
            stateText.setTextColor(ContextCompat.getColor(getContext(), R.color.green_4ed3));
            stateText.setText("插枪中");
        } else if (lineStatus == 3) {
            stateView.setBackgroundResource(R.drawable.bg_shape_circle_2_blue);
            stateText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3379));
            stateText.setText("空闲");
        } else if (lineStatus == 4) {
            // The dot's background is left as it was here, since the dot is hidden in this state.
            stateText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3379));
            // An empty or "0" state of charge shows the charging label; otherwise the value gets a
            // percent sign, so "56" shows as 56%.
            if (TextUtils.isEmpty(item.getSoc()) || "0".equals(item.getSoc())) {
                stateText.setText("充电中");
            } else {
                stateText.setText(item.getSoc() + "%");
            }
        } else {
            stateView.setBackgroundResource(R.drawable.bg_shape_circle_gray);
            stateText.setText("其他");
            stateText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_C0C1C2));
        }
        helper.setText(R.id.tv_gun_code, item.getGunCode());
        // Power and voltage get their unit suffixes appended to whatever the getters return.
        helper.setText(R.id.tv_power, item.getRatedPower() + "kW");
        helper.setText(R.id.tv_voltage, item.getOutputVoltageRange() + "V");
        // Without an auxiliary source type the row shows "无" instead of a message.
        if (item.getAuxiliarySourceType() != null) {
            helper.setText(R.id.tv_type, item.getAuxiliarySourceType().getMessage());
        } else {
            helper.setText(R.id.tv_type, "无");
        }

        // The parking number is prefixed with "车位号"; without one the fixed "车位号暂无" text is shown.
        if (item.getParkNum() != null) {
            helper.setText(R.id.tv_parking_number, "车位号" + item.getParkNum());
        } else {
            helper.setText(R.id.tv_parking_number, "车位号暂无");
        }
        TextView tvBeLinked = helper.getView(R.id.tv_beLinked);
        // tv_beLinked is made visible on every bind.
        tvBeLinked.setVisibility(View.VISIBLE);
    }
}
