package com.lanrivia.chargingpile.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.CouponDetailBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;

/**
 * Shows one coupon activity and lets the user claim it. The activity id read from the launching
 * intent is reused for both the detail request and the claim request. A successful claim sends a
 * new detail request, so bindCouponDetail redraws the page, and the button in particular, from the
 * new receive status.
 */
public class CouponDetailActivity extends ArchActivity<MineVM> {
    private ImageView backButton;
    private TextView titleText;
    private TextView descriptionText;
    private TextView activityNameText;
    private TextView activityTimeText;
    private TextView activityRulesText;
    private TextView actionButton;

    private ImageView typeIcon;
    private TextView tagText;
    private TextView discountText;
    private TextView rebateText;

    /**
     * Set once in loadActivity from the "activityId" extra; both requests send whatever it holds,
     * null included.
     */
    private String activityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Observers are registered here, before initView sends the first detail request.
        viewModel.getReceiveCouponResult().observe(this, this::onReceiveResult);
        viewModel.getCouponDetailResult().observe(this, this::bindCouponDetail);
    }

    @Override
    public void initView() {
        setStatusBarStyle();
        hideTitleBar();

        initViews();
        loadActivity();
        setupListeners();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    private void initViews() {
        backButton = findViewById(R.id.im_back);
        titleText = findViewById(R.id.tv_title);
        descriptionText = findViewById(R.id.tv_description);
        activityNameText = findViewById(R.id.tv_activity_name);
        activityTimeText = findViewById(R.id.tv_activity_time);
        activityRulesText = findViewById(R.id.tv_activity_rules);
        actionButton = findViewById(R.id.tv_control);
        typeIcon = findViewById(R.id.iv_type);
        tagText = findViewById(R.id.tv_tag);
        discountText = findViewById(R.id.tv_discount);
        rebateText = findViewById(R.id.tv_rebate);
    }

    private void loadActivity()
    {
        showLoading();
        activityId = getIntent().getStringExtra("activityId");
        viewModel.requestCouponDetail(activityId);
    }

    private void setupListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                finish();
            }
        });

        actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The loading shown here is hidden in bindCouponDetail after a successful claim
                // triggers a new detail request, or in onReceiveResult when the claim fails.
                showLoading();
                // The button is enabled only when receiveStatus is 1, so a claim is only sent from
                // that state.
                viewModel.receiveCoupon(activityId);
            }
        });
    }

    private void onReceiveResult(BaseResBean it)
    {
        if(it.getCode() == ResultCode.SUCCESS.getCode())
        {
            ToastKt.showToast(this, "领取成功，请尽快使用");
            // Loading stays visible until the refreshed detail arrives in bindCouponDetail.
            viewModel.requestCouponDetail(activityId);
        } else {
            hideLoading();
            ToastKt.showToast(this, it.getMsg());
        }
    }

    private void bindCouponDetail(CouponDetailBean it)
    {
        // Called first so the loading indicator clears on both success and error replies.
        hideLoading();
        if(it.getCode() == ResultCode.SUCCESS.getCode())
        {
            titleText.setText(it.getData().getActivityName());

            // Only the first coupon of the activity is displayed.
            CouponDetailBean.DataBean.CouponsBean couponsBean = it.getData().getCoupons().get(0);
            // Type 1 picks the wording that counts both the charging fee and the service fee
            // toward the threshold; any other value picks the service-fee-only wording.
            if(couponsBean.getDiscountAmountType() == 1)
                descriptionText.setText("充电费与服务费满"+couponsBean.getConditionAmount()+"可用");
            else descriptionText.setText("充电服务费满"+couponsBean.getConditionAmount()+"可用");

            activityNameText.setText(it.getData().getActivityName());
            activityTimeText.setText(it.getData().getStartTime()+"至"+it.getData().getEndTime());
            activityRulesText.setText(it.getData().getRemark());

            // discountType 1 shows the discount icon and tag; every other value is drawn as a
            // rebate with rebateText instead.
            if(couponsBean.getDiscountType() == 1){
                typeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coupon_discount));
                tagText.setVisibility(View.VISIBLE);
                rebateText.setVisibility(View.GONE);
            } else {
                typeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coupon_rebate));
                tagText.setVisibility(View.GONE);
                rebateText.setVisibility(View.VISIBLE);
            }

            discountText.setVisibility(View.VISIBLE);

            // The amount is turned into a string with String.valueOf before TextFormatUtils
            // formats it.
            discountText.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(couponsBean.getDiscountAmount())));
            // Status 1 is claimable and keeps the button enabled; 2 shows already claimed; any
            // other value shows sold out. Both of those disable the button.
            if(it.getData().getReceiveStatus() == 1){
                actionButton.setText("立即领取");
                actionButton.setBackgroundResource(R.drawable.bg_coupon_detail_button);
                actionButton.setEnabled(true);
            } else if(it.getData().getReceiveStatus() == 2){
                actionButton.setText("已领取");
                actionButton.setBackgroundResource(R.drawable.bg_shape_rounded25_gray_cdcd);
                actionButton.setEnabled(false);
            } else {
                actionButton.setText("已抢空");
                actionButton.setBackgroundResource(R.drawable.bg_shape_rounded25_gray_cdcd);
                actionButton.setEnabled(false);
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }
}
