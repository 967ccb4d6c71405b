/*
 * Shows a bottom sheet listing payment methods, each row an icon and a name, and reports the
 * tapped row's index to a PayTypeClickListener before closing. Callers hand in the list through
 * setDate, which may run before or after onCreate(). Items are kept in payTypes, the same list
 * object the adapter is built on, so later calls only need a refresh. The close icon dismisses
 * without notifying the listener, and getMaxHeight() caps the sheet's height.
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
import unnamed.ScreenUtils;

/**
 * <p>文件描述：付款方式弹窗<p>
 */
public class PayTypeBottomPopup extends BottomPopupView {
    private Context context;
    private PayTypeClickListener itemClickListener;
    /**
     * Built in onCreate() over payTypes and null until then, which is why setDate checks it before
     * refreshing.
     */
    private BaseQuickAdapter<PayType, BaseViewHolder> adapter;
    public PayTypeBottomPopup(@NonNull Context context, PayTypeClickListener itemCLickListener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.itemClickListener = itemCLickListener;
    }

    /**
     * Only cleared and refilled, never reassigned, so the adapter and setDate always work on this
     * one list.
     */
    private ArrayList<PayType> payTypes = new ArrayList<>();

    /**
     * Only the position is passed on, so callers index into the list they gave to setDate. The
     * listener runs before dismiss().
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != itemClickListener) {
            itemClickListener.onItemSelected(position);
        }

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

        // adapter stays null until onCreate() runs; data set earlier waits in payTypes and is bound here.
        adapter = new BaseQuickAdapter<PayType, BaseViewHolder>(R.layout.popup_pay_type_item, payTypes) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, PayType menu) {
                ImageView ivPayType = baseViewHolder.getView(R.id.iv_pay_type);
                ivPayType.setImageResource(menu.getIconRes());
                baseViewHolder.setText(R.id.tv_pay_type, menu.getPayName());
            }
        };

        // Row taps go through onItemClick, so the listener call and dismiss() always happen
        // together.
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        rv_data.setAdapter(adapter);

        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> onCloseClick(v));
    }

    // 弹窗最大高度为屏幕高度的85%
    @Override
    public int getMaxHeight() {
        // For example, a 2000 px tall screen gives 2000 * 0.85 = 1700 px; the int cast drops any
        // fraction.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85f);
    }

    public void setDate(ArrayList<PayType> dates) {
        // Clearing first makes each call replace the rows rather than append to them; an empty
        // list leaves the sheet with no rows.
        payTypes.clear();
        payTypes.addAll(dates);

        // Before onCreate() there is nothing to refresh, because the adapter reads payTypes when
        // it is created.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_pay_type_layout;
    }

    /**
     * <p>文件描述：付款方式点击事件<p>
     */
    public interface PayTypeClickListener {
        /**
         * position is the adapter row index, which matches the index in the list passed to
         * setDate.
         */
        void onItemSelected(int position);
    }

    /**
     * <p>文件描述：付款方式对象<p>
     */
    public static class PayType {
        public Integer iconRes;
        public String payName;
        public String code;

        /**
         * Values are stored as given, so code may be null here; getCode() handles that case.
         */
        public PayType(Integer iconRes, String payName, String code) {
            this.iconRes = iconRes;
            this.payName = payName;
            this.code = code;
        }

        public String getCode() {
            // A null code comes back as "", so callers comparing codes need no null check.
            return null == code ? "" : code;
        }

        public String getPayName() {
            return payName;
        }

        public Integer getIconRes() {
            return iconRes;
        }

        public void setCode(String code) {
            // Applies the same null-to-"" rule on write that getCode() applies on read.
            this.code = ((code == null) ? "" : code);
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setIconRes(Integer iconRes) {
            this.iconRes = iconRes;
        }
    }
}
