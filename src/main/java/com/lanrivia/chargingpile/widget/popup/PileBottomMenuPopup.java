/*
 * Shows a bottom sheet of text menu rows, forwards a tapped row to a BaseQuickAdapter
 * OnItemClickListener, and then closes. The adapter is built in onCreate() directly over the menus
 * list passed to the constructor, so setDate edits that same list and must come after onCreate().
 * A row hides its divider when it is the first data row. It shows a badge when its text equals
 * "关于家庭桩" and newVersionExists is true, and onShow() rebinds the rows so a flag change takes
 * effect on display.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;

public class PileBottomMenuPopup extends BottomPopupView {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter and the caller share
     * one list object.
     */
    private ArrayList<String> menus = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private boolean newVersionExists;

    public PileBottomMenuPopup(@NonNull Context context, ArrayList<String> menus, OnItemClickListener itemCLickListener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.menus = menus;
        this.itemClickListener = itemCLickListener;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // There is no null check here, unlike the pay-type popup, so itemClickListener must be
        // non-null before any row is tapped.
        itemClickListener.onItemClick(adapter, view, position);

        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rv_data = findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(context));

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.popup_charge_menu_item, menus) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, String menu) {
                // Layout position minus header count gives the data index. For example, with no
                // headers, row 0 hides its divider and rows 1, 2 and onward show it, so lines
                // appear only between rows.
                baseViewHolder.setVisible(R.id.view_dividing_line, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() == 0 ? false : true);
                baseViewHolder.setText(R.id.tv_menu_name, menu);
                // Both conditions are required; on any other row, or while the flag is false, the
                // badge stays hidden.
                baseViewHolder.setVisible(R.id.tv_label, menu.equals("关于家庭桩") && newVersionExists);
            }
        };

        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        rv_data.setAdapter(adapter);

        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> onCloseClick(v));
    }

    // 弹窗最大高度为屏幕高度的85%
    @Override
    public int getMaxHeight() {
        // For example, a 2400 px tall screen gives 2400 * 0.85 = 2040 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85f);
    }

    /**
     * Must run after onCreate(), because adapter is null before it.
     */
    public void setDate(ArrayList<String> date) {
        // The copy matters when date is the very list held in menus, such as the one given to the
        // constructor: without it, clear() would empty date too and addAll would add nothing.
        ArrayList<String> copy = new ArrayList<>(date);
        menus.clear();
        menus.addAll(copy);

        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the flag. Rows pick it up when onShow() rebinds them.
     */
    public void setNewVersionExists(boolean newVersionExists) {
        // The flag is false until this is called, so no badge shows by default.
        this.newVersionExists = newVersionExists;
    }


    @Override
    public void onShow() {
        // Rebinds the rows so they show the current newVersionExists. adapter is null if onCreate() has
        // not run.
        super.onShow();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_charge_menu_layout;
    }
}
