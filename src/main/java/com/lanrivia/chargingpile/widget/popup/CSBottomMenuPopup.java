/*
 * Bottom sheet with two fixed entries, a feedback entry and a customer-service call entry, each
 * shown with an icon and a title in a RecyclerView. A tap passes the adapter, view and position to
 * the caller's listener, which tells the entries apart by position, and then closes the sheet. The
 * close icon only dismisses it.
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
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.core.content.ContextCompat;
import unnamed.ScreenUtils;

public class CSBottomMenuPopup extends BottomPopupView {

    private Context context;
    private ArrayList<MenuItemBean> menuItems = new ArrayList<>();
    private BaseQuickAdapter<MenuItemBean, BaseViewHolder> adapter;
    private OnItemClickListener itemClickListener;

    public CSBottomMenuPopup(@NonNull Context context, OnItemClickListener listener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.itemClickListener = listener;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // The listener must be non-null because it is called without a check.
        itemClickListener.onItemClick(adapter, view, position);
        dismiss();
    }

    private void onCloseClick(View view){
        dismiss();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.rv_data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Entries are added in this order, so position 0 is the feedback entry and position 1 the
        // call entry when the listener receives a tap.
        menuItems.add(new MenuItemBean("我要反馈", R.drawable.icon_cs_feedback));
        menuItems.add(new MenuItemBean("呼叫客服", R.drawable.icon_cs_phone_black));
        (adapter = new BaseQuickAdapter<MenuItemBean, BaseViewHolder>(R.layout.popup_cs_menu_item, menuItems) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, MenuItemBean menu) {
                // No header count is subtracted, so the divider is hidden only on layout position
                // 0.
                holder.setVisible(R.id.view_dividing_line, holder.getLayoutPosition() == 0 ? false : true);
                holder.setText(R.id.tv_menu_name, menu.getTitle());
                // Icon resources are turned into drawables with the stored context each time a row
                // is bound.
                holder.setImageDrawable(R.id.iv_menu,
                        ContextCompat.getDrawable(CSBottomMenuPopup.this.context, menu.getIconRes()));
            }
        }).setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mRecyclerView.setAdapter(adapter);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> onCloseClick(view));


    }

    @Override
    public int getMaxHeight() {
        // Caps height at 85% of screen height, for example 1530 px on an 1800 px screen.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_cs_unsolved_layout;
    }

    /**
     * Title and icon resource for one row; as an inner class, each instance keeps a reference to
     * its popup.
     */
    public class MenuItemBean{
        private String title;
        private int iconRes;

        public MenuItemBean(String title, int icon){
            this.title = title;
            this.iconRes = icon;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            // Never returns null; a missing title becomes an empty string.
            return title == null ? "" : title;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
