/*
 * Binds each RateSettingBean into one row of the rate list, writing its start and end hours and
 * minutes and its rate type into text views and attaching tap handlers. The hour and type handlers
 * record the row on the activity and open a picker or popup there, while the minute handlers just
 * re-click the matching hour view.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;

public class RateAdapter extends BaseQuickAdapter<RateSettingBean, BaseViewHolder> {
    public final SendTemplateActivity activity;

    public RateAdapter(SendTemplateActivity activity, int layoutResId, List<RateSettingBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RateSettingBean item) {
        TextView timeStartH = baseViewHolder.getView(R.id.tv_time_start_h);
        TextView timeStartM = baseViewHolder.getView(R.id.tv_time_start_m);
        TextView timeEndH = baseViewHolder.getView(R.id.tv_time_end_h);
        TextView timeEndM = baseViewHolder.getView(R.id.tv_time_end_m);
        TextView type = baseViewHolder.getView(R.id.tv_type);
        timeStartH.setText(String.valueOf(item.getStartH()));
        timeStartM.setText(String.valueOf(item.getStartM()));
        timeEndH.setText(String.valueOf(item.getEndH()));
        timeEndM.setText(String.valueOf(item.getEndM()));
        // The label is the item's position plus one, so the first item reads 时段1.
        baseViewHolder.setText(R.id.tv_index, "时段" + (this.getItemPosition(item) + 1));
        type.setText(String.valueOf(item.getRateType()));

        // New listeners are set on every bind and replace those left on a recycled row, so each
        // tap refers to the item shown now.
        type.setOnClickListener(new TypeClickListener(this, item));
        timeStartH.setOnClickListener(new StartHourClickListener(this, item));
        timeStartM.setOnClickListener(new StartMinuteClickListener(this, timeStartH));
        timeEndH.setOnClickListener(new EndHourClickListener(this, item));
        timeEndM.setOnClickListener(new EndMinuteClickListener(this, timeEndH));
    }
}
