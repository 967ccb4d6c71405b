/*
 * Bottom sheet listing available coupons in a vertical RecyclerView through
 * CouponAvailableDialogAdapter. When the adapter reports a coupon through its status callback, the
 * sheet closes and passes that coupon's number and amount to the optional CouponSelectListener.
 * The close icon only dismisses it.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.AvailableCouponBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ClickListener;
import unnamed.CouponAvailableDialogAdapter;
import androidx.annotation.NonNull;

public class CouponBottomPopup extends BottomPopupView {

    private Context context;

    private List<AvailableCouponBean.DataBean> coupons;
    private CouponAvailableDialogAdapter adapter;
    private CouponSelectListener listener;

    public CouponBottomPopup(@NonNull Context context, List<AvailableCouponBean.DataBean> data, CouponSelectListener listen) {
        super(context);
        this.context = new WeakReference<>(context).get();
        // The list reference is kept and handed to the adapter when onCreate runs.
        coupons = data;
        listener = listen;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_coupon_available);
        ImageView iv_close = findViewById(R.id.iv_close);

        adapter = new CouponAvailableDialogAdapter(coupons);
        adapter.setIStatusListen(new CouponAvailableDialogAdapter.IStatusListen() {
            @Override
            public void refuseClick(@NonNull String coupno, @NonNull String money) {
                // Dismisses before notifying; with a null listener the choice is simply dropped.
                dismiss();
                if (listener != null){
                    listener.onCouponSelected(coupno, money);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        iv_close.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                dismiss();
            }
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_coupon_available;
    }

    public interface CouponSelectListener{
        /**
         * Receives the coupon number and amount strings exactly as the adapter reported them.
         */
        void onCouponSelected(String couponId, String discountAmount);
    }
}
