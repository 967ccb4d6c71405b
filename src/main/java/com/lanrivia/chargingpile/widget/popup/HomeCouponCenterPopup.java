/*
 * Shows a centred banner popup of BannerQueryBean items with a close button. Each image is loaded
 * through Glide, with relative picture paths resolved against the server base URL. A banner tap
 * sends a user without a user id to login and ignores image-only banners. Web banners open in
 * WebViewActivity, and any other jump type opens CouponCenterActivity.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.BannerQueryBean;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.ui.mine.CouponCenterActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ClickListener;
import com.bumptech.glide.Glide;
import androidx.annotation.NonNull;
import unnamed.ServerConfig;
import unnamed.UserSession;

public class HomeCouponCenterPopup extends CenterPopupView {
    /**
     * Stays null when the one-argument constructor is used.
     */
    private List<BannerQueryBean.DataBean> banners;
    private Context context;

    public HomeCouponCenterPopup(@NonNull Context context) {
        super(context);
        this.context = new WeakReference<>(context).get();
    }

    public HomeCouponCenterPopup(@NonNull Context context, List<BannerQueryBean.DataBean> imagePaths) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.banners = imagePaths;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_coupon_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Banner banner = findViewById(R.id.banner);
        ImageView ivClose = findViewById(R.id.iv_close);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // The same list is later indexed by click position, so banner positions and list indices
        // must line up.
        banner.setImages(banners);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置是否自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(5000);
        banner.setOnBannerListener(position -> {
                    onBannerClick(position);
                }
        );
        banner.start();

        ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                dismiss();
            }
        });
    }

    private void onBannerClick(int position) {
        // An empty or null user id counts as signed out; the banner's jump type is not consulted
        // in that case.
        if (TextUtils.isEmpty(UserSession.ConfigInstance.getInstance().getUserId())) {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            context.startActivity(loginIntent);
            return;
        }
        BannerQueryBean.DataBean bannerBean = banners.get(position);
        // Code 2 ends here without navigation; code 1 opens the web view, and every other code
        // falls through to the coupon centre.
        if (bannerBean.getJumpType().getCode() == 2) {  //仅图片
            return;
        }
        Intent jumpIntent;
        if (bannerBean.getJumpType().getCode() == 1) {  //h5
            jumpIntent = new Intent(context, WebViewActivity.class);
            String h5Url = bannerBean.getJumpUrl();
            String host = Uri.parse(h5Url).getHost();
            // Customer id, phone and token are appended only when the URL's host equals the base
            // URL's host, ignoring case; a URL without a host gets nothing. The separator is "&"
            // if the URL already contains "?", so "/page?a=1" continues with "&customerId=".
            if (host != null && host.equalsIgnoreCase(Uri.parse(ServerConfig.INSTANCE.getBaseUrl()).getHost())) {  //登录信息只带给本站h5
                h5Url = h5Url + (h5Url.contains("?") ? "&" : "?") + "customerId=" + MMKV.defaultMMKV().decodeString("chargingpile_customerId") + "&phone=" + MMKV.defaultMMKV().decodeString("chargingpile_phone") + "&token=" + UserSession.ConfigInstance.getInstance().getToken();
            }
            jumpIntent.putExtra("h5_url", h5Url);
            jumpIntent.putExtra("webViewType", "external");
        } else {    // 领券
            jumpIntent = new Intent(context, CouponCenterActivity.class);
            jumpIntent.putExtra("from_event_popup", true);
        }
        context.startActivity(jumpIntent);
    }

    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            String mUrl = ((BannerQueryBean.DataBean) path).getPicture();
            // Pictures containing "http:" or "https:" load as given; anything else is prefixed
            // with the base URL, so "img/a.png" becomes the base URL followed by that path.
            if (((BannerQueryBean.DataBean) path).getPicture().contains("https:") || ((BannerQueryBean.DataBean) path).getPicture().contains("http:")) {
                mUrl = ((BannerQueryBean.DataBean) path).getPicture();
            } else {
                mUrl = ServerConfig.INSTANCE.getBaseUrl() + ((BannerQueryBean.DataBean) path).getPicture();
            }
            Glide.with(HomeCouponCenterPopup.this.context).load(mUrl).into(imageView);
        }
    }
}
