/*
 * Bottom sheet that lists text menu entries in a RecyclerView, passes a tapped entry's adapter,
 * view and position to the caller's listener, and then closes. The list given to the constructor
 * is the adapter's data itself, and a title set through setTitle is applied each time the sheet is
 * shown.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ScreenUtils;

public class BottomMenuPopup extends BottomPopupView {

    private Context context;
    private ArrayList<String> menus = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private String title;
    private TextView titleView;

    public BottomMenuPopup(@NonNull Context context, ArrayList<String> menu, OnItemClickListener listener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        // Stores the caller's list rather than a copy, so the adapter shows that same list.
        this.menus = menu;
        this.itemClickListener = listener;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener must be non-null; the sheet closes after it returns.
        itemClickListener.onItemClick(adapter, view, position);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.rv_data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        (adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.popup_charge_menu_item, menus) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String menu) {
                // Hides the divider on the first data row only; with one header, the row at layout
                // position 1 gives 1 - 1 = 0 and has no divider.
                holder.setVisible(R.id.view_dividing_line, holder.getLayoutPosition() - getHeaderLayoutCount() == 0 ? false : true);
                holder.setText(R.id.tv_menu_name, menu);
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mRecyclerView.setAdapter(adapter);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> onCloseClick(view));

        titleView = findViewById(R.id.tv_title);

    }

    @Override
    public int getMaxHeight() {
        // Caps height at 85% of screen height, for example 1700 px on a 2000 px screen.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bottom_menu_layout;
    }

    public void setDate(ArrayList<String> date){
        // Copies first because date may be menus itself, and clearing menus would then empty it
        // before addAll. The adapter exists only after onCreate, so this must not run earlier.
        ArrayList<String> copy = new ArrayList<>(date);
        menus.clear();
        menus.addAll(copy);
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title){
        // Only stored here; it reaches the title view on the next onShow.
        this.title = title;
    }

    @Override
    public void onShow() {
        super.onShow();
        // Rebinds rows on each show so changes made to the shared list while hidden appear.
        if(null!=adapter){
            adapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(title)&&titleView!=null){
            titleView.setText(title);
        }
    }
}
