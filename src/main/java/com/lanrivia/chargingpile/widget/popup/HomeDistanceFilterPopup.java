/*
 * Shows a list of distance options in an attached popup; after any row tap, exactly one option is
 * marked. The adapter is built in onCreate() over the same ArrayList the caller passed in, so row
 * taps and setDate() change that shared list in place. A row tap clears every flag, marks the
 * tapped row, redraws, passes the tap on to the caller's listener and dismisses. A tap on the
 * container only dismisses.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public class HomeDistanceFilterPopup  extends CustomAttachPopupView {
    private Context appContext;
    private BaseQuickAdapter<MenuItem, BaseViewHolder> distanceAdapter;

    /**
     * Called on every row tap after the selection has changed, even when the tapped row was
     * already selected. It must not be null.
     */
    private OnItemClickListener clickListener;

    public HomeDistanceFilterPopup(@NonNull Context context, ArrayList<MenuItem> menuItems, OnItemClickListener listener) {
        super(context);
        appContext = new WeakReference<>(context).get();
        this.menuItems = menuItems;
        clickListener = listener;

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

    /**
     * Field initializers run before the constructor body, so the constructor's assignment replaces
     * this empty list with the caller's list. Selection flags set here are therefore visible to
     * the caller.
     */
    private ArrayList<MenuItem> menuItems = new ArrayList<>();

    /**
     * With four rows and a tap at position 2, rows 0, 1 and 3 end up unselected and only row 2 is
     * selected. The listener runs after the redraw, so it already sees the new flags.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        for (MenuItem item : menuItems) {
            item.setSelected(false);
        }
        menuItems.get(position).setSelected(true);
        distanceAdapter.notifyDataSetChanged();

        clickListener.onItemClick(adapter, view, position);

        dismiss();
    }

    private void onContainerClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(appContext));
        distanceAdapter = new BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.popup_home_distance_item, menuItems) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, MenuItem item) {
                // Hides the divider above the first row only.
                helper.setVisible(R.id.view_dividing_line, helper.getLayoutPosition() != 0);
                helper.setText(R.id.tv_menu_name, item.getName());
                helper.setVisible(R.id.iv_selected, item.isSelected());
                // Selected rows get the color_3379FD text color and the checkmark; all other rows
                // get black_ff22 and no checkmark.
                if (item.isSelected()){
                    helper.setTextColor(R.id.tv_menu_name,HomeDistanceFilterPopup.this.getResources().getColor(R.color.color_3379FD));
                }else {
                    helper.setTextColor(R.id.tv_menu_name,HomeDistanceFilterPopup.this.getResources().getColor(R.color.black_ff22));
                }
            }
        };

        distanceAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter,view,position));

        rvData.setAdapter(distanceAdapter);

        attachPopupContainer.setElevation(0.0F); // 不显示阴影
        ConstraintLayout container = findViewById(R.id.constraintLayout);


        // Dismisses without changing any selection or calling the listener.
        container.setOnClickListener(v ->onContainerClick(v));


    }

    /**
     * Replaces the contents in place so the adapter keeps the same list reference. distanceAdapter
     * is only created in onCreate(), so calling this before onCreate() has run throws NullPointerException.
     */
    public void setDate(ArrayList<MenuItem> items) {
            // Copying first keeps the call working when items is menuItems itself, since clear()
            // would otherwise empty the source before addAll() reads it.
            ArrayList<MenuItem> copy = new ArrayList<>(items);
            menuItems.clear();
            menuItems.addAll(copy);
            distanceAdapter.notifyDataSetChanged();

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_distance_filter_layout;
    }


}
