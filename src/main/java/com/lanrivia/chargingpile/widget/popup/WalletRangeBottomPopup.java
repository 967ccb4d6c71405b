/*
 * A bottom popup that shows station names in a list. The adapter is created along with the popup,
 * so setDate works before or after onCreate, which only attaches the adapter to the list view. The
 * JSON overload parses the text into station records and hands them to the list overload.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.RangeStationListBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations where a wallet can be used, listed by name at the bottom of the screen.
 */
public class WalletRangeBottomPopup extends BottomPopupView {
    private final BaseQuickAdapter<RangeStationListBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<RangeStationListBean, BaseViewHolder>(R.layout.popup_wallet_range_item) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, RangeStationListBean item) {
                    holder.setText(R.id.tv_operator_name, item.getStationName());
                }
            };

    public WalletRangeBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_wallet_range_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView list = findViewById(R.id.rv_data);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    public void setDate(List<RangeStationListBean> stations) {
        // A null list becomes an empty one, which clears the rows.
        adapter.setList(stations == null ? new ArrayList<>() : stations);
    }

    /** The stations as the server sends them inside a wallet: a JSON list. */
    public void setDate(String stationsJson) {
        // Null or empty text skips parsing and ends as an empty list. Malformed JSON makes Gson
        // throw out of this method.
        List<RangeStationListBean> stations = stationsJson == null || stationsJson.isEmpty() ? null
                : new Gson().fromJson(stationsJson, new TypeToken<List<RangeStationListBean>>() {}.getType());
        setDate(stations);
    }
}
