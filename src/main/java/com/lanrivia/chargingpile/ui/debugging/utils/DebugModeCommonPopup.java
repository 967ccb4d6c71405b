/*
 * Shows a centred, size-capped popup that lists CommunicationMethodBean items as labelled cells in
 * a RecyclerView and lets the user pick one. onCreate() builds the adapter over the list given to
 * the constructor, routes item taps to the caller's OnItemClickListener and closes the popup after
 * each tap. A close icon dismisses it without notifying anyone, and a non-empty title replaces the
 * header text.
 */
package com.lanrivia.chargingpile.ui.debugging.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.debugging.bean.CommunicationMethodBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;

/**
 * Popup listing CommunicationMethodBean items; a tap on an item notifies the listener and then
 * runs dismiss().
 */
public class DebugModeCommonPopup extends CenterPopupView {
    /**
     * Held by reference and handed straight to the adapter, so the adapter shows whatever this
     * list contains when onCreate() runs.
     */
    private List<CommunicationMethodBean> items;
    private String title;
    private OnItemClickListener listener;

    public DebugModeCommonPopup(@NonNull Context context, List<CommunicationMethodBean> data, String title, OnItemClickListener listener) {
        super(context);
        this.items = data;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ImageView closeIv = findViewById(R.id.iv_close);
        TextView headerName = findViewById(R.id.header_title);
        RecyclerView rv = findViewById(R.id.rv_data);
        // A row-direction Flexbox manager places the item cells side by side across the width
        // instead of one per line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        rv.setLayoutManager(flexboxLayoutManager);

        BaseQuickAdapter mAdapter = new BaseQuickAdapter<CommunicationMethodBean, BaseViewHolder>(R.layout.item_debugging_tools_devices, items) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, CommunicationMethodBean communicationMethodBean) {
                // Label is index, a full-width colon, then name; index 2 with name "A" shows
                // "2：A".
                baseViewHolder.setText(R.id.tv_device_name, communicationMethodBean.getIndex() + "：" + communicationMethodBean.getName());
            }
        };

        rv.setAdapter(mAdapter);
        // Taps go through onItemClick so the popup can close after forwarding them.
        mAdapter.setOnItemClickListener((adapter, view, position) -> DebugModeCommonPopup.this.onItemClick(adapter, view, position));
        closeIv.setOnClickListener(v -> DebugModeCommonPopup.this.onCloseClick(v));
        // A null or empty title leaves the header's layout text unchanged.
        if (!TextUtils.isEmpty(title)) {
            headerName.setText(title);
        }
    }

    /**
     * 内部条目点击事件的处理
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener is optional and is notified before dismiss(), so it still gets the tapped
        // position.
        if (listener != null) {
            listener.onItemClick(adapter, view, position);
        }
        dismiss();
    }

    /**
     * 内部关闭按钮点击事件的点击
     */
    private void onCloseClick(View view) {
        // Closes without calling the item listener, so a caller cannot tell a close from a choice
        // through that listener.
        dismiss();
    }

    @Override
    public int getMaxHeight() {
        // Caps the height at 70% of the screen; on a 1920 px tall screen 1920 × 0.7 = 1344 px,
        // with the cast dropping any fraction.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7F);
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 60% of the screen; a 1080 px wide screen gives 648 px.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * .6F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_debug_common_layout;
    }

}
