/*
 * A bottom popup that lists vehicle records and keeps one licence plate as the selection. setData
 * or addLicense fill the shared records list and the selected plate, and they may run before
 * onCreate. The adapter is built in onCreate over that same list, so it shows whatever is already
 * stored, and later changes refresh it. Confirm dismisses the popup and reports the plate if one
 * is set; the other button dismisses it and asks to add a vehicle.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextFormatUtils;

/**
 * Bottom sheet listing the user's plates before a charge: one is ticked, confirm hands it to the
 * listener, the other button asks to add a vehicle.
 */
public class VehicleSelectionBottomPopup extends BottomPopupView {

    public interface OnVehicleSelectListener {
        void onSelected(String license);

        void onAddVehicle();
    }

    private final OnVehicleSelectListener listener;
    private final List<GetCarsBean.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * The ticked plate, compared by equals with each record's licence; null means nothing is
     * ticked.
     */
    private String selected;
    private BaseQuickAdapter<GetCarsBean.DataBean.RecordsBean, BaseViewHolder> adapter;

    public VehicleSelectionBottomPopup(@NonNull Context context, OnVehicleSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_selection_vehicle_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter = new BaseQuickAdapter<GetCarsBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.popup_site_detail_select_vehicle_item, records) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, GetCarsBean.DataBean.RecordsBean item) {
                holder.setText(R.id.tv_license_plate, TextFormatUtils.formatWithMiddleDot(item.getLicense()));
                // A tick shows only when the row's licence is non-null and equals the selected
                // plate, so two records with the same plate would both be ticked.
                holder.setVisible(R.id.iv_select, item.getLicense() != null && item.getLicense().equals(selected));
                // The default label is hidden unless the record's default code is "Y"; a missing
                // default value also hides it.
                holder.setGone(R.id.tv_default, item.getIsDefault() == null || !"Y".equals(item.getIsDefault().getCode()));
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            selected = records.get(position).getLicense();
            // Redraws every row so that the previous tick clears.
            adapter.notifyDataSetChanged();
        });
        RecyclerView list = findViewById(R.id.rcv_content);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_negative).setOnClickListener(v -> {
            dismiss();
            listener.onAddVehicle();
        });
        findViewById(R.id.tv_positive).setOnClickListener(v -> {
            dismiss();
            // With no plate selected, confirm only closes the popup and the listener hears
            // nothing.
            if (selected != null) {
                listener.onSelected(selected);
            }
        });
    }

    /** Shows the plates with the given one ticked. */
    public void setData(String license, List<GetCarsBean.DataBean.RecordsBean> list) {
        selected = license;
        records.clear();
        records.addAll(list);
        // Before onCreate there is no adapter yet; the list is still filled and appears once
        // onCreate builds the adapter over it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Adds a newly saved plate to the list and ticks it. */
    public void addLicense(String license) {
        GetCarsBean.DataBean.RecordsBean bean = new GetCarsBean.DataBean.RecordsBean();
        bean.setLicense(license);
        // The new plate goes to the top with only its licence set, so its row shows without the
        // default label.
        records.add(0, bean);
        selected = license;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
