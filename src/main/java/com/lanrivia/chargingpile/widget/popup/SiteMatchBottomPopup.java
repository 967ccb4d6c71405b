/*
 * Shows a bottom sheet for one charging station with a horizontal strip of coupons below it. The
 * sheet lists the station's name, distance, opening and parking-fee facts, price, free and total
 * fast and slow piles, and a guide tip, with buttons to close, navigate or open the station's
 * detail screen. onCreate builds the distance formatter, then initViews binds views and listeners,
 * then initCoupons sets up the coupon adapter and finally calls setSiteData with the station given
 * to the constructor. Coupons can arrive through setCouponData before or after creation. They go
 * into one list shared with the adapter, and onShow shows or hides the coupon area depending on
 * whether that list is empty.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean;
import com.lanrivia.chargingpile.bean.modle.StationBean;
import com.lanrivia.chargingpile.ui.home.SiteDetailsActivity;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import androidx.core.content.ContextCompat;
import unnamed.MapProviderUtils;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;
import unnamed.TextFormatUtils;
import unnamed.UserSession;

public class SiteMatchBottomPopup extends BottomPopupView {
    /**
     * Built in onCreate before setSiteData runs, since setSiteData formats the distance with it.
     */
    private NumberFormat distanceFormat;
    private TextView tvStationName;
    private TextView tvDistance;
    private TextView tvFacility;
    private TextView tvPrice;
    private TextView tvUnit;
    private TextView tvKindTips;
    private LinearLayout llQuick;
    private TextView tvQuickIdle;
    private TextView tvQuickNum;
    private LinearLayout llSlow;
    private TextView tvSlowIdle;
    private TextView tvSlowNum;
    private Group groupOriginalPrice;
    private TextView tvOriginalPrice;
    private LinearLayout llNavigate;
    private RecyclerView rvCoupon;
    private ImageView ivClose;
    private View viewSiteDetail;

    /**
     * Used to start the detail activity, to build the coupon layout manager, to resolve colors and
     * to convert dp to pixels.
     */
    private Context context;
    private LinearLayout lvNav;

    private TextView tvCouponHint;
    private StationBean.DataBean.RecordsBean station;
    /**
     * May be null, and the navigate click checks for that.
     */
    private OnNavigateListener callback;

    /**
     * The same list instance backs the adapter, so appending to it and notifying the adapter
     * updates the strip. Whichever of setCouponData or initCoupons runs first creates it.
     */
    private List<QueryEffectiveCouponBean.DataBean> couponList;
    private BaseQuickAdapter<QueryEffectiveCouponBean.DataBean, BaseViewHolder> couponAdapter;

    /**
     * Fired when the navigate row is tapped, just before the popup dismisses itself.
     */
    public static interface OnNavigateListener {
        void onNavigate();
    }

    public SiteMatchBottomPopup(@NonNull Context context, OnNavigateListener navigateListener,
                                StationBean.DataBean.RecordsBean site) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.callback = navigateListener;
        this.station = site;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_site_match_layout;
    }

    /**
     * Appends rather than replaces, so passing the same coupons twice lists them twice. Null or
     * empty input is ignored, and earlier coupons stay. Before onCreate the adapter is still null,
     * so the data is only stored; initCoupons then hands this list to the adapter and reveals the
     * strip.
     */
    public void setCouponData(List<QueryEffectiveCouponBean.DataBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        this.couponList.addAll(data);

        if (couponAdapter != null) {
            tvCouponHint.setVisibility(View.VISIBLE);
            rvCoupon.setVisibility(View.VISIBLE);
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置站点信息
     */
    public void setSiteData(StationBean.DataBean.RecordsBean station) {
        // Only with the "tencent" map provider does the navigate row depend on the navigation flag
        // in the session config; every other provider always shows it.
        if (MapProviderUtils.getProvider(this.getContext()).equals("tencent")) {
            if (UserSession.ConfigInstance.get().isNavigationEnabled()) {
                lvNav.setVisibility(View.VISIBLE);
            } else {
                lvNav.setVisibility(View.GONE);
            }
        } else {
            lvNav.setVisibility(View.VISIBLE);
        }
        tvStationName.setText(station.getStationName());
        // An empty distance shows "0". Otherwise the string is parsed and printed with at most two
        // decimals, so "3.14159" becomes "3.14".
        if (TextUtils.isEmpty(station.getDistance())) {
            tvDistance.setText("0");
        } else {
            tvDistance.setText(distanceFormat.format(Double.parseDouble(station.getDistance())));
        }
        // Builds the facility line from parts joined by "丨". For example, open code "Y" and fee
        // code "N" give "对外开放丨停车免费丨24小时" followed by the facility text.
        StringBuilder features = new StringBuilder();
        if (station.getParkingOpenCode().equals("N")) {
            features.append("不对外开放");
        } else if (station.getParkingOpenCode().equals("Y")) {
            features.append("对外开放");
        } else {
            features.append("");
        }
        // The fee part is appended only when the opening part is already there. An unknown opening
        // code with fee code "Y" therefore yields just "24小时".
        if (station.getIsParkingFeeCode().equals("Y")) {
            features.append(TextUtils.isEmpty(features) ? "" : "丨停车收费");
        } else if (station.getIsParkingFeeCode().equals("N")) {
            features.append(TextUtils.isEmpty(features) ? "" : "丨停车免费");
        } else {
            features.append("");
        }
        // Adds a separator before "24小时" only if something precedes it.
        features.append(TextUtils.isEmpty(features) ? "" : "丨");
        features.append("24小时");
        // The facility description is added only for stations whose opening code is "Y".
        if (station.getParkingOpenCode().equals("Y")) {
            String service = TextFormatUtils.describeFacilities(station.getSiteFacilities());
            features.append(service);
        } else {
            features.append("");
        }
        tvFacility.setText(features.toString());

        // Type code "200" with a motorcycle rate gets a price per time block. Every other station
        // gets a per-kWh price.
        if (station.getStationType().getCode().equals("200")
                && (station.getMotorCycleRateVO() != null)) {
            tvPrice.setText(TextFormatUtils.stripTrailingZeros(station.getMotorCycleRateVO().getPrice()));
            String unit;
            // Charge model "1" maps to half an hour, "2" to one hour, "3" to 1.5 hours, and any
            // other value to two hours.
            if (station.getMotorCycleRateVO().getChargeModel().equals("1")) {
                unit = "/0.5(h)";
            } else if (station.getMotorCycleRateVO().getChargeModel().equals("2")) {
                unit = "/1(h)";
            } else if (station.getMotorCycleRateVO().getChargeModel().equals("3")) {
                unit = "/1.5(h)";
            } else {
                unit = "/2(h)";
            }
            tvUnit.setText(unit);
        } else {
            // With a discount, the normal fee moves to the original-price group and the discounted
            // amount becomes the main price.
            if (TextUtils.isEmpty(station.getDiscountAmount())) {
                groupOriginalPrice.setVisibility(View.GONE);
                tvPrice.setText(TextFormatUtils.stripTrailingZeros(station.getChargeFee()));
            } else {
                groupOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.setText(TextFormatUtils.stripTrailingZeros(station.getChargeFee()));
                tvPrice.setText(TextFormatUtils.stripTrailingZeros(station.getDiscountAmount()));
            }
            tvUnit.setText("元/度");
        }
        tvFacility.setVisibility(View.VISIBLE);

        // A row is hidden only when its pile count is exactly "0", but both rows' texts are still
        // filled, e.g. "空3" and "/8".
        if (station.getSlowPileCount().equals("0")) {
            llSlow.setVisibility(View.GONE);
        } else {
            llSlow.setVisibility(View.VISIBLE);
        }
        tvSlowIdle.setText("空" + station.getSlowFreePileNum());
        tvSlowNum.setText("/" + station.getSlowPileCount());
        if (station.getFastPileCount().equals("0")) {
            llQuick.setVisibility(View.GONE);
        } else {
            llQuick.setVisibility(View.VISIBLE);
        }
        tvQuickIdle.setText("空" + station.getFastFreePileNum());
        tvQuickNum.setText("/" + station.getFastPileCount());
        // A guide of only whitespace counts as empty and shows the default parking-rule hint.
        if (TextUtils.isEmpty(station.getSiteGuide().trim())) {
            tvKindTips.setText("停车规则以实际为准，如有疑问请...");
        } else {
            tvKindTips.setText("温馨提示：" + station.getSiteGuide());
        }
        // Opens the station's detail screen with its id under the "stationId" extra, then closes
        // the sheet.
        viewSiteDetail.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Intent intent = new Intent(SiteMatchBottomPopup.this.context, SiteDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("stationId", station.getId());
                intent.putExtras(bundle);
                SiteMatchBottomPopup.this.context.startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * Binds every view except the coupon list and sets the close and navigate listeners. It must
     * run before setSiteData, which writes into these views.
     */
    private void initViews() {
        ivClose = findViewById(R.id.iv_close);
        viewSiteDetail = findViewById(R.id.include_item);
        tvStationName = findViewById(R.id.tv_name);
        lvNav = findViewById(R.id.lv_nav);
        tvDistance = findViewById(R.id.tv_distance);
        tvFacility = findViewById(R.id.tv_facility);
        tvPrice = findViewById(R.id.tv_price);
        tvUnit = findViewById(R.id.tv_unit);
        tvKindTips = findViewById(R.id.tv_kind_tips);
        llQuick = findViewById(R.id.ll_quick);
        tvQuickIdle = findViewById(R.id.tv_quick_idle);
        tvQuickNum = findViewById(R.id.tv_quick_num);
        llSlow = findViewById(R.id.ll_slow);
        tvSlowIdle = findViewById(R.id.tv_slow_idle);
        tvSlowNum = findViewById(R.id.tv_slow_num);
        llNavigate = findViewById(R.id.ll_navigate);
        tvCouponHint = findViewById(R.id.tv_coupon_hint);
        groupOriginalPrice = findViewById(R.id.group_original_price);
        tvOriginalPrice = findViewById(R.id.tv_original_price);

        ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                dismiss();
            }
        });
        llNavigate.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Navigation is optional. With no listener, the click still calls dismiss().
                if (callback != null) {
                    callback.onNavigate();
                }
                dismiss();
            }
        });
    }

    /**
     * Creates the coupon list if setCouponData has not already done so, sizes each card and
     * attaches the adapter. It then renders the station.
     */
    private void initCoupons() {
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        // 优惠券卡片宽度：屏幕宽度减去两侧边距
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Each card is the screen width less 16dp per side. On a 1080px-wide screen at density 3
        // that is 1080 - 96 = 984px.
        final int width = screenWidth - ScreenUtils.dipToPx(context, 16 * 2);

        rvCoupon = findViewById(R.id.recycle_coupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given couponList itself, so later additions appear after
        // notifyDataSetChanged.
        couponAdapter = new BaseQuickAdapter<QueryEffectiveCouponBean.DataBean, BaseViewHolder>(
                R.layout.item_site_match_coupon, couponList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, QueryEffectiveCouponBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getCouponName());
                helper.setText(R.id.tv_expire_date, item.getCoupon().getEndTime() + " 到期");
                // The period row is hidden when empty, though its text is still set to "使用".
                helper.setGone(R.id.tv_use_period, TextUtils.isEmpty(item.getCouponTimePeriod()));
                helper.setText(R.id.tv_use_period, item.getCouponTimePeriod() + "使用");

                TextView tvType = helper.getView(R.id.tv_type);
                TextView tvTag = helper.getView(R.id.tv_tag);
                TextView tvRebate = helper.getView(R.id.tv_rebate);
                TextView tvAmount = helper.getView(R.id.tv_price);
                // "reduction" coupons show the tag and one orange shade, and "rebate" coupons show
                // the rebate label and another shade. Any other code leaves the type label, tag
                // and colors as they were.
                if (Objects.equals(item.getCouponDiscountType().getCode(), "reduction")) {
                    tvType.setText("优惠券");
                    tvType.setBackgroundResource(R.drawable.bg_shape_site_match_coupon);
                    tvTag.setVisibility(View.VISIBLE);
                    tvRebate.setVisibility(View.GONE);

                    tvAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a));
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a));
                    tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_fd3a));
                } else if (Objects.equals(item.getCouponDiscountType().getCode(), "rebate")) {
                    tvType.setText("折扣券");
                    tvType.setBackgroundResource(R.drawable.bg_shape_site_match_discount);
                    tvTag.setVisibility(View.GONE);
                    tvRebate.setVisibility(View.VISIBLE);

                    tvAmount.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e));
                    tvTag.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e));
                    tvRebate.setTextColor(ContextCompat.getColor(context, R.color.orange_f46e));
                }
                helper.setText(R.id.tv_price, TextFormatUtils.stripTrailingZeros(item.getCouponDiscountAmount()));
                helper.setText(R.id.tv_conditions_of_use, "满" + TextFormatUtils.stripTrailingZeros(item.getCouponConditionAmount()) + "元可用");

                // Overrides the item root width on each bind so every card gets the computed
                // width.
                ConstraintLayout block = helper.getView(R.id.item_root);
                ViewGroup.LayoutParams lp = block.getLayoutParams();
                lp.width = width;
                block.setLayoutParams(lp);
            }
        };
        rvCoupon.setAdapter(couponAdapter);
        // Shows the strip at once if coupons arrived before creation.
        if (couponList != null && !couponList.isEmpty()) {
            tvCouponHint.setVisibility(View.VISIBLE);
            rvCoupon.setVisibility(View.VISIBLE);
        }
        // Runs last because it needs both the views from initViews and distanceFormat from onCreate().
        setSiteData(this.station);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Uses the default locale's number format, so digit grouping and the decimal mark follow
        // the device.
        distanceFormat = NumberFormat.getNumberInstance();
        distanceFormat.setMaximumFractionDigits(2);

        initViews();
        initCoupons();
    }

    @Override
    public void onShow() {
        super.onShow();
        // The views are null until onCreate has bound them, so this check skips the toggle before
        // then.
        if ((tvCouponHint != null) && (rvCoupon != null)) {
            if (couponList.isEmpty()) {
                tvCouponHint.setVisibility(View.GONE);
                rvCoupon.setVisibility(View.GONE);
            } else {
                tvCouponHint.setVisibility(View.VISIBLE);
                rvCoupon.setVisibility(View.VISIBLE);
            }
        }
    }
}
