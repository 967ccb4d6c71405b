/*
 * Lists speed-filter options in a popup and reports the confirmed row index to an
 * OnSpeedSelectListener. Tapping a row only marks it and records selectedPosition. Confirm
 * promotes that pick to savedPosition, reset clears both to -1, and each reports through
 * onSpeedSelected before dismissing. The MenuItem list is shared with the adapter and the caller,
 * and its selected flags decide how each row draws. Before each dismissal beforeDismiss wipes the
 * unconfirmed pick, and onDismiss then re-marks the saved row, so reopening shows the last
 * confirmed choice.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;

public class HomeSpeedFilterPopup extends CustomAttachPopupView {

    private OnSpeedSelectListener onControlClickListener;
    private Context context;

    private ArrayList<MenuItem> menus = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private BaseQuickAdapter<MenuItem, BaseViewHolder> adapter;
    /**
     * Row picked since the popup opened but not yet confirmed; -1 means none.
     */
    private int selectedPosition = -1;
    /**
     * Last confirmed row index, or -1 for no filter; it outlives dismissals and is what onDismiss
     * restores.
     */
    private int savedPosition = -1;

    /**
     * The list passed in is kept by reference, not copied, so setDate also refills the caller's
     * list.
     */
    public HomeSpeedFilterPopup(@NonNull Context context, ArrayList<MenuItem> menus, OnItemClickListener listen, OnSpeedSelectListener selectListen) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.menus = menus;
        this.itemClickListener = listen;
        this.onControlClickListener = selectListen;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_speed_filter_layout;
    }

    /**
     * Every flag is cleared before the tapped row is set, so at most one row is marked. The full
     * refresh redraws each row's tick and text colour.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        for (MenuItem menuItem : menus) {
            menuItem.setSelected(false);
        }
        this.selectedPosition = position;
        menus.get(position).setSelected(true);
        this.adapter.notifyDataSetChanged();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.popup_home_speed_item, menus) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, MenuItem item) {
                holder.setText(R.id.tv_menu_name, item.getName());
                holder.setVisible(R.id.iv_selected, item.isSelected());

                // A selected row shows the tick and draws its name in the highlight colour; every
                // other row uses the plain colour.
                if (item.isSelected()) {
                    holder.setTextColor(R.id.tv_menu_name, getResources().getColor(R.color.color_3379FD));
                } else {
                    holder.setTextColor(R.id.tv_menu_name, getResources().getColor(R.color.black_ff22));
                }
            }
        };

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(quickAdapter, view, position);
        });

        TextView tvReset = findViewById(R.id.tv_reset);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvReset.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                for (MenuItem menuItem : menus) {
                    menuItem.setSelected(false);
                }
                selectedPosition = -1;
                // Reset writes -1 into both positions and reports -1 to the listener.
                savedPosition = selectedPosition;
                adapter.notifyDataSetChanged();
                onControlClickListener.onSpeedSelected(selectedPosition);
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // Confirming without tapping a row keeps the earlier choice: with saved 1 and no
                // tap it reports 1, and with no earlier confirm it reports -1.
                if (selectedPosition != -1) {
                    savedPosition = selectedPosition;
                }
                onControlClickListener.onSpeedSelected(savedPosition);
                dismiss();
            }
        });

        rvData.setAdapter(adapter);
        attachPopupContainer.setElevation(0);

        ConstraintLayout clClose = findViewById(R.id.cl_close);
        clClose.setOnClickListener((v) -> {
            onCloseClick(v);
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // Example: saved is 1, and the user taps row 0 and then closes from the close area.
        // beforeDismiss unmarks every row, and this re-marks row 1. savedPosition must be a valid
        // index into menus, and onCreate must already have built the adapter.
        if (savedPosition != -1) {
            menus.get(savedPosition).setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setDate(ArrayList<MenuItem> date) {
        // The copy is taken before clearing because the argument may be this very list; clearing
        // first would leave nothing to add back. The adapter must already exist, so this only
        // works after onCreate.
        ArrayList<MenuItem> copy = new ArrayList<>(date);
        this.menus.clear();
        this.menus.addAll(copy);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 设置保存的位置
     */
    public void setSavePosition(String speedMode) {
        // An empty string gives -1, "F" gives 0 and "S" gives 1. Any other value leaves
        // savedPosition unchanged. The matching row is only marked at the next onDismiss.
        if (speedMode.equals("")) {
            savedPosition = -1;
        } else if (speedMode.equals("F")) {
            savedPosition = 0;
        } else if (speedMode.equals("S")) {
            savedPosition = 1;
        }
    }

    @Override
    public void beforeDismiss() {
        super.beforeDismiss();
        // Drops the unconfirmed pick and unmarks every row. savedPosition stays, so onDismiss() can
        // restore the confirmed row.
        selectedPosition = -1;
        for (MenuItem menuItem : menus) {
            menuItem.setSelected(false);
        }
    }

    public interface OnSpeedSelectListener {
        void onSpeedSelected(int position);
    }

    public static class MenuItem {
        public String name;
        public boolean selected;

        public MenuItem(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
