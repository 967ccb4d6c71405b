/*
 * Bottom sharing sheet with two targets and a cancel row. Each target passes its SHARE_MEDIA value
 * to the ShareListener given at construction, then dismisses. The popup does no sharing itself.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import unnamed.ClickListener;
import androidx.annotation.NonNull;

public class SharePopup extends BottomPopupView {

    private Context context;
    private ShareListener listener;

    public SharePopup(@NonNull Context context, ShareListener clickListener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.listener = clickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout is inflated by the time super.onCreate() returns, so the rows can be looked
        // up here.
        LinearLayout wxLayout = findViewById(R.id.ll_wx);
        LinearLayout wxCircleLayout = findViewById(R.id.ll_wxcircle);
        wxLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // With no listener, this click does nothing and dismiss() is not called either. Cancel
                // always calls dismiss().
                if(listener != null) {
                    // The listener runs before dismiss().
                    listener.share(SHARE_MEDIA.WEIXIN);
                    dismiss();
                }
            }
        });
        // Same flow as the first target, but it reports the timeline (circle) target.
        wxCircleLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                if(listener != null) {
                    listener.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    dismiss();
                }
            }
        });
        TextView cancelText = findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                dismiss();
            }
        });
    }

    /**
     * Implemented by the caller to perform the share for the platform the user tapped; it is
     * called once per tap, before the popup closes.
     */
    public interface ShareListener {

        /**
         * 方法
         * 分享事件
         * @param plat
         */
        void share(SHARE_MEDIA plat);
    }
}
