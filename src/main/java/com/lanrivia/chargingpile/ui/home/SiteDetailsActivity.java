/*
 * Shows one charging station's details and lets the user start charging from it. initView binds
 * the views, reads stationId from the intent and requests the station detail. The LiveData
 * observers registered in onCreate(LifecycleOwner) then route each server response to a handler,
 * which fills the views and issues follow-up requests for rates, cars and activity banners. Rates
 * come from one of three sources, and each one feeds billList, billAdapter and the fee popup. Gun
 * codes from the list popup, the scan page or a scan event go through a charge check, whose result
 * decides the next page or dialog. Fields such as gunCode, protocol, pileType and pageNum carry
 * state from the request that sets them to the response that reads them.
 */
package com.lanrivia.chargingpile.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.CollectionStationData;
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq;
import com.lanrivia.chargingpile.bean.ElectricityFeeReq;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.GetCarsReqTReq;
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanReq;
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanTReq;
import com.lanrivia.chargingpile.bean.OldStationDetailBeanReq;
import com.lanrivia.chargingpile.bean.QueryAppointRecordData;
import com.lanrivia.chargingpile.bean.RequestBeanReq;
import com.lanrivia.chargingpile.bean.RequestV1BeanReq;
import com.lanrivia.chargingpile.bean.SiteActivityBannerData;
import com.lanrivia.chargingpile.bean.TerminalDetailRatesData;
import com.lanrivia.chargingpile.bean.modle.CheckOrderExistBean;
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean;
import com.lanrivia.chargingpile.bean.modle.ElectricityBillDataBean;
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.MotorCyclePowerRateBean;
import com.lanrivia.chargingpile.bean.modle.OldStationDetailBean;
import com.lanrivia.chargingpile.bean.modle.QueryAppointRecordBean;
import com.lanrivia.chargingpile.bean.modle.RequestBean;
import com.lanrivia.chargingpile.bean.modle.SiteActivityBannerBean;
import com.lanrivia.chargingpile.bean.modle.TerminalDetailRatesBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.ui.mine.FeedbackActivity;
import com.lanrivia.chargingpile.ui.mine.MyVehicleActivity;
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity;
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.RoundImageView;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.dialog.TipDisclaimerDialog;
import com.lanrivia.chargingpile.widget.dialog.TipPlaceholderDialog;
import com.lanrivia.chargingpile.widget.popup.FeeDetailBottomPopup;
import com.lanrivia.chargingpile.widget.popup.HomeFilterDrawerPopup;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;
import com.lanrivia.chargingpile.widget.popup.PileDetailBottomPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ServerConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.ChargingStationViewModel;
import unnamed.ClickListener;
import androidx.core.content.ContextCompat;
import unnamed.ScreenUtils;
import unnamed.EventBus;
import unnamed.HtmlUtils;
import com.bumptech.glide.Glide;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MapUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PileBleManager;
import com.lxj.xpopup.XPopup;
import unnamed.ResultCode;
import com.king.zxing.CameraScan;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;
import unnamed.UserSession;

/**
 * Every request goes through viewModel, typed as ChargingStationViewModel by ArchActivity, and
 * every answer comes back through the LiveData observers, so each fetch method and its handler
 * below form a pair.
 */
public class SiteDetailsActivity extends ArchActivity<ChargingStationViewModel> {
    private static final String TAG = "SiteDetailsActivity";

    private ConstraintLayout contentLayout;
    private ImageView dataAnalysisIcon;
    private ImageView defaultBgImage;
    private Banner topBanner;
    private TextView bannerCounterText;
    private Group bannerGroup;
    private LinearLayout roadBookLayout;
    private LinearLayout announcementLayout;
    private TextView announcementText;
    private ImageView announcementCloseIcon;
    private TextView stationNameText;
    private LinearLayout shareLayout;
    private ImageView collectionIcon;
    private TextView collectText;
    private LinearLayout collectionLayout;
    private LabelsView labelsView;
    private ConstraintLayout navigationLayout;
    private TextView addressText;
    private TextView distanceText;
    private TextView tipsText;
    private ConstraintLayout parkingLayout;
    private TextView explanationText;
    private LinearLayout parkingDescribeLayout;
    private LinearLayout bindLicenseLayout;
    private TextView bindPlateText1;
    private TextView bindPlateText2;
    private TextView parkingRulesText;
    private TextView parkingDescribeText;
    private TextView idleDetailText;
    private ConstraintLayout idleLayout;
    private ConstraintLayout promotionsLayout;
    private Banner activityBanner;
    private BannerIndicatorView bannerIndicator;
    private ConstraintLayout quickLayout;
    private TextView quickNumText;
    private ImageView quickBgImage;
    private ConstraintLayout slowLayout;
    private TextView slowNumText;
    private ImageView slowBgImage;
    private ConstraintLayout electricityLayout;
    private TextView electricityDetailText;
    private TextView currentPriceText;
    private TextView unitText;
    private TextView feeUnitText;
    private TextView priceUnitText;
    private TextView timePeriodText;
    private TextView electricityPriceText;
    private RecyclerView billRecycler;
    private ConstraintLayout discountLayout;
    private TextView discountText;
    private RecyclerView facilityRecycler;
    private LinearLayout operatorLayout;
    private ImageView nextLicenseIcon;
    private TextView serviceProviderText;
    private TextView contactServiceText;
    private LinearLayout feedbackLayout;
    private TextView myInvoiceText;
    private TextView currentFeeText;
    private Button scanButton;

    private TipCommonDialog parkingFeeDialog;

    /**
     * Bar-chart entries, one per rate period. initBillList recreates this list on each successful
     * station detail, and onMotorRate, onTerminalRates and onPriceDetail append to it before
     * notifying billAdapter.
     */
    private ArrayList<ElectricityBillDataBean> billList;
    private BaseQuickAdapter billAdapter;

    // 扫码页请求码
    private int scanRequestCode = 1;
    // 桩类型：F快充，S慢充
    private String pileType = "F";

    // 站点id
    private String stationId;
    private String stationCode;
    private String stationName;
    /**
     * Set by onChargeCheckResult when the checked pile is personal. onMyPileResult later uses it
     * to pick that pile out of the user's pile list.
     */
    private String pileCode;
    // 是否收藏
    private boolean collected;
    // 枪列表筛选条件
    private String filterValue = "";
    private String filterType = "";
    /**
     * Refilled by each successful cars response. The bind-plate click opens the add-car page when
     * this list is empty and the vehicle list otherwise.
     */
    private List<String> licensePlates = new ArrayList<>();
    /**
     * pageNum is 1-based. Refresh events and the idle-detail click reset it to 1, and load-more
     * events increment it before requestGuns reads it. pageSize stays 10 for every gun request.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Facility codes taken from the station detail. initFacilities lights a facility when this
     * text contains its code.
     */
    private String siteFacilities = "";
    /**
     * Holds the comma-separated picture paths after onStationDetail strips brackets, backslashes
     * and quotes. It goes to initBanner and to the road book page.
     */
    private String pictureUrls;

    // 枪编码
    private String gunCode;
    // 停车费类型：0收费无减免，1限时减免，2免费停车
    private int parkingFeeType;
    // 纬度、经度
    private String latitude, longitude;
    /**
     * Built once by initMapPopup and shown by the navigation click, so the map list is not rebuilt
     * on every tap.
     */
    private BasePopupView mapPopup;
    // 扫码得到的充电协议
    private String protocol = "";
    /**
     * Created lazily by showPlaceholderDialog and reused. Its listener is replaced on every show,
     * so the latest order number is used.
     */
    private TipPlaceholderDialog placeholderDialog;
    /**
     * Controls whether the licence arrow shows and whether the operator row opens the licence
     * page. An empty value disables both.
     */
    private String businessLicenseUrl;
    /**
     * Empty until the station detail arrives. onResume uses that to skip the banner refresh, and
     * both the gun-list charge check and the rate requests send it.
     */
    private String operatorId;
    /**
     * The station's service billing rules id. It feeds the terminal rate request and, when that
     * returns no periods, the fallback electricity fee and price detail requests.
     */
    private String rateId;
    /**
     * Holds a PileDetailBottomPopup, cast back for setIdleAndTotal and selectTab. onDestroy
     * destroys it with the activity.
     */
    private BasePopupView pileDetailPopup;
    /**
     * Holds a FeeDetailBottomPopup, which receives the period list from whichever rate handler
     * succeeds. It is shown by the electricity detail click.
     */
    private BasePopupView feeDetailPopup;
    /**
     * Created in requestStationDetail and hidden once a successful station detail has been
     * applied.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Set only when the road book switch is on. Otherwise it stays as it was, null at first, and
     * openRoadBookPage passes it on as is.
     */
    private ArrayList<OldStationDetailBean.DataBean.RoadBookListBean> roadBookList;
    private TipDisclaimerDialog disclaimerDialog;
    /**
     * Station-wide multipliers applied to the electricity and service fees. A value of 1 means
     * full price. onTerminalRates overwrites both from the station discount object when one is
     * present.
     */
    private double electricityFeeDiscount = 1d;
    private double serviceFeeDiscount = 1d;
    /**
     * Rebuilt on every pending-order response, because its positive button captures that
     * response's order number.
     */
    private TipCommonDialog pendingOrderDialog;
    private TipCommonDialog faultDialog;
    /**
     * Built only when the station detail carries announcement content, which is why the
     * announcement click checks it for null.
     */
    private TipCommonDialog notifyDialog;


    /**
     * Order matters here: bindViews must run before initData, because requestStationDetail binds
     * the skeleton to contentLayout, and the popups must exist before any handler casts them.
     */
    @Override
    public void initView() {
        initWindowStyle();
        initToolbar();
        setToolbarTitle("站点详情");
        bindViews();
        initData();
        initListeners();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    /**
     * Wires every ViewModel stream to its handler and subscribes to the event bus. Each bus
     * subscription is passed to addDisposable, and its second lambda handles errors by only
     * reading the message.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        viewModel.getOldStationDetail().observe(this, bean -> {
            onStationDetail(bean);
        });
        viewModel.getSiteActivityBanner().observe(this, bean -> {
            onActivityBannerResult(bean);
        });
        viewModel.getBaseRes().observe(this, bean -> {
            onCollectResult(bean);
        });
        viewModel.getCars().observe(this, bean -> {
            onCarsResult(bean);
        });
        // Gun pages are not shown here; each page result is posted on the event bus as a
        // GunsDataEvent for its subscribers.
        viewModel.getGunsPage().observe(this, bean -> {
            // 充电枪列表
            EventBus.INSTANCE.post(new BleMessages.GunsDataEvent(bean));
        });
        // 刷新事件
        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.RefreshEvent.class).subscribe((onRefresh -> {
            // An empty type keeps the current pileType, so a refresh without a type reloads the
            // same kind of pile from page 1.
            if (!TextUtils.isEmpty(onRefresh.getType())) {
                pileType = onRefresh.getType();
            }
            pageNum = 1;
            // 重新请求列表
            requestGuns();
        }), (throwable -> throwable.getMessage())));
        // 上拉加载事件
        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.LoadMoreEvent.class).subscribe((onLoadMore -> {
            // Load-more asks for the next page with the same pileType and filters, e.g. page 2
            // after the first page of 10.
            pageNum++;
            requestGuns();
        }), (throwable -> throwable.getMessage())));
        // 添加车牌回调
        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.AddCarEvent.class).subscribe((onAddCar -> {
            onAddCarCallback(onAddCar);
        }), (throwable -> throwable.getMessage())));
        // 扫码结果回调
        addDisposable(EventBus.INSTANCE.toObservable(BleMessages.StationDetailsEvent.class).subscribe((onStationDetails -> {
            onStationDetailsTaken(onStationDetails);
        }), (throwable -> throwable.getMessage())));
        // The three rate streams below are alternatives. Which one answers depends on the station
        // type and on whether the terminal rates have periods, as decided in onStationDetail and
        // onTerminalRates.
        viewModel.getElectricityFee().observe(this, bean -> {
            onElectricityFee(bean);
        });
        viewModel.getElectPriceDetail().observe(this, bean -> {
            onPriceDetail(bean);
        });
        viewModel.getTerminalDetailRates().observe(this, bean -> {
            onTerminalRates(bean);
        });
        viewModel.getMotorCyclePowerRate().observe(this, bean -> {
            onMotorRate(bean);
        });
        // The charge check answer drives the whole start-charging flow. Related answers (order
        // exists, appointment record, my piles) are follow-ups it triggers.
        viewModel.getRequest().observe(this, bean -> {
            onChargeCheckResult(bean);
        });
        viewModel.getCheckOrderExist().observe(this, bean -> {
            onOrderExistResult(bean);
        });
        viewModel.getQueryAppointRecord().observe(this, bean -> {
            onAppointRecordResult(bean);
        });
        viewModel.getListMyPile().observe(this, listMyPileBean -> {
            onMyPileResult(listMyPileBean);
        });
    }

    /**
     * Refreshes the activity banner on every return to this screen. On the first resume operatorId
     * is still empty, so only onStationDetail loads the banner at that point.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 刷新活动banner
        if (!TextUtils.isEmpty(operatorId)) {
            loadSiteActivities(operatorId);
        }
    }

    /**
     * The gun list popup is destroyed with the activity's lifecycle owner.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        if (pileDetailPopup != null) pileDetailPopup.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scan page started with scanRequestCode and carrying
        // data is handled. A cancelled scan does nothing.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == scanRequestCode) {
            String scanResult = CameraScan.parseScanResult(data);
            // Everything after the first comma is kept. For "A,B,C" handleGunCode gets "B,C". With
            // no comma, indexOf returns -1, so substring(0) keeps the whole text.
            if (!TextUtils.isEmpty(scanResult)) {
                // 取第一个逗号之后的内容作为枪编码
                handleGunCode(scanResult.substring(scanResult.indexOf(',') + 1));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_details;
    }

    // 网络请求，底部弹窗显示充电枪列表
    private void requestGuns() {
        // Builds the gun page request from the current pileType, filterType, stationId and
        // filterValue, with pageSize and pageNum as strings. The result arrives through the guns
        // page observer.
        GunsPageGZHBeanTReq gunsPageGZHBeanTReq = new GunsPageGZHBeanTReq(pileType, filterType, stationId, filterValue, "", "");
        GunsPageGZHBeanReq gunsPageGZHBeanReq = new GunsPageGZHBeanReq(String.valueOf(pageSize), String.valueOf(pageNum), gunsPageGZHBeanTReq);
        viewModel.fetchGunsPage(gunsPageGZHBeanReq);
    }


    /**
     * stationId must be read before requestStationDetail and the popups are set up, because every
     * later request sends it.
     */
    private void initData() {
        stationId = getIntent().getStringExtra("stationId");

        // 底部枪列表
        initPileDetailPopup();
        // 底部费率详情
        initFeeDetailPopup();
        // 站点详情
        requestStationDetail();
        // 地图弹窗
        initMapPopup();
    }

    /**
     * The skeleton covers contentLayout while the detail loads. The request sends stationId
     * together with the session's customer id and user code.
     */
    private void requestStationDetail() {
        skeletonScreen = Skeleton.bind(contentLayout)
                .color(R.color.gray_1aC0C1C2)
                .load(R.layout.activity_site_details_skeleton)
                .show();
        OldStationDetailBeanReq oldStationDetailBeanReq = new OldStationDetailBeanReq(stationId, UserSession.Companion.getInstance().getCustomerId(), "true", UserSession.Companion.getInstance().getUserCode());
        viewModel.fetchOldStationDetail(oldStationDetailBeanReq);
    }

    /**
     * Asks for the per-terminal rate periods of the station. onTerminalRates handles the answer
     * and falls back to the older fee requests when no periods come back.
     */
    private void requestTerminalRates() {
        // 设备费率
        TerminalDetailRatesData terminalDetailRatesData = new TerminalDetailRatesData(rateId, operatorId, stationId, UserSession.Companion.getInstance().getUserCode(), false, "");
        viewModel.fetchTerminalDetailRates(terminalDetailRatesData);
    }

    /**
     * Fills the whole page from the station detail and stores stationCode, stationName,
     * coordinates, operatorId, rateId and parkingFeeType for later handlers. It then chooses the
     * rate path and starts the follow-up requests. A failed code only shows the server message.
     */
    private void onStationDetail(OldStationDetailBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            OldStationDetailBean.DataBean data = it.getData();
            if (data != null) {
                // 场站code
                stationCode = data.getStationCode();
                // 数据分析
                if (data.getIsAppDataPermission().equalsIgnoreCase("Y")) {
                    // The data analysis entry shows only when the permission code is "Y", in any
                    // letter case.
                    dataAnalysisIcon.setVisibility(View.VISIBLE);
                } else {
                    dataAnalysisIcon.setVisibility(View.GONE);
                }
                // 公告
                if (TextUtils.isEmpty(data.getNotifyContent())) {
                    announcementLayout.setVisibility(View.GONE);
                } else {
                    announcementLayout.setVisibility(View.VISIBLE);
                    // The notice is rendered as HTML. Selecting the view on the next line is what
                    // lets its marquee scroll.
                    announcementText.setText(HtmlUtils.fromHtml(data.getNotifyContent()));
                    // 跑马灯
                    announcementText.setSelected(true);
                    // Background variant 1 is used for notices longer than 60 characters and 0
                    // otherwise. For example, a 61-character notice gets background 1. Both
                    // buttons do nothing beyond closing.
                    notifyDialog = new TipCommonDialog.Builder()
                            .setContext(this).setTitle(data.getNotifyTitle())
                            .setBackgroundRes(data.getNotifyContent().length() > 60 ? 1 : 0)
                            .setGravity(Gravity.LEFT)
                            .setSpanned(true)
                            .setContent(data.getNotifyContent())
                            .setPosText("我知道了")
                            .setListener(new TipCommonDialog.ButtonListener() {
                                @Override
                                public void onPositiveClick() {
                                }

                                @Override
                                public void onNegativeClick() {
                                }
                            }).build();
                }
                // 顶部图片
                pictureUrls = data.getPicture().replace("[", "")
                        .replace("\\", "")
                        .replace("\"", "")
                        .replace("]", "");
                // A picture value of ["a.jpg","b.jpg"] ends up as a.jpg,b.jpg above and feeds the
                // banner. An empty value hides the banner group and shows the default background.
                if (TextUtils.isEmpty(pictureUrls)) {
                    bannerGroup.setVisibility(View.GONE);
                    defaultBgImage.setVisibility(View.VISIBLE);
                } else {
                    bannerGroup.setVisibility(View.VISIBLE);
                    defaultBgImage.setVisibility(View.GONE);
                    initBanner(pictureUrls);
                }
                // 打开攻略页面需要的data
                if (data.isRoadBookSwitch()) {
                    roadBookLayout.setVisibility(View.VISIBLE);
                    // The list is kept only when the switch is on, for openRoadBookPage to pass
                    // along.
                    roadBookList = data.getRoadBookList();
                } else {
                    roadBookLayout.setVisibility(View.GONE);
                }
                // 站点名称
                stationNameText.setText(data.getStationName());
                stationName = data.getStationName();
                // 顶部标签
                ArrayList<String> labelList = new ArrayList<>();
                // The parking fee label is added only when the fee code is present; "Y" means a
                // charged label and any other value means a free one.
                if (!TextUtils.isEmpty(data.getIsParkingFeeCode())) {
                    if (data.getIsParkingFeeCode().equalsIgnoreCase("Y")) {
                        labelList.add("停车收费");
                    } else {
                        labelList.add("停车免费");
                    }
                }
                // 停车减免规则
                if (data.getLimitedFreePark().getCodeX().equalsIgnoreCase("Y")) {
                    // parkingFeeType is chosen in order. Type 1 applies when the limited-free code
                    // is "Y". Otherwise type 0 applies when the fee code is "Y", and type 2 when
                    // both codes are "N". Any other mix leaves the previous value, 0 at first.
                    // onCarsResult later reads it to choose the prompt text.
                    parkingFeeType = 1;
                    parkingRulesText.setText("减免规则：充电享限时停车减免");
                } else if ("Y".equalsIgnoreCase(data.getIsParkingFeeCode())) {
                    parkingFeeType = 0;
                    parkingRulesText.setText("减免规则：本场站暂无停车费减免");
                } else if ("N".equalsIgnoreCase(data.getIsParkingFeeCode()) && data.getLimitedFreePark().getCodeX().equalsIgnoreCase("N")) {
                    parkingFeeType = 2;
                    parkingRulesText.setText("减免规则：充电享免费停车");
                }
                // The openness label is always added, so the labels view shows one or two labels.
                if (data.getParkingOpenCode().equals("Y")) {
                    labelList.add("对外开放");
                } else {
                    labelList.add("不对外开放");
                }
                labelsView.setLabels(labelList);
                // 是否收藏
                if (data.getIsCollection().getCodeX().equals("Y")) {
                    // collected mirrors the server's collection state. The collect click sends the
                    // opposite action, and onCollectResult flips it on success.
                    collected = true;
                    collectText.setText("已收藏");
                    collectionIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_site_detail_collect_checked));
                } else {
                    collected = false;
                    collectText.setText("收藏");
                    collectionIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_site_detail_collect));
                }
                // 站点地址
                addressText.setText(data.getAddress());

                // 距离
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(2);
                // The session location is stored as "longitude,latitude". An empty value becomes
                // "," so the split below still works.
                String location = UserSession.Companion.getInstance().getLocation();
                if (TextUtils.isEmpty(location)) {
                    location = ",";
                }
                // ",".split(",") drops trailing empty strings and returns an empty array. Both
                // length checks then fall back to "0", so with no location the start point is
                // latitude 0, longitude 0.
                String[] coordinates = location.split(",");
                Location locationA = new Location("start");
                locationA.setLatitude(Double.parseDouble(coordinates.length > 1 ? coordinates[1] : "0"));
                locationA.setLongitude(Double.parseDouble(coordinates.length > 0 ? coordinates[0] : "0"));
                latitude = data.getLatitude();
                longitude = data.getLongitude();
                Location locationB = new Location("end");
                locationB.setLatitude(Double.parseDouble(latitude));
                locationB.setLongitude(Double.parseDouble(longitude));
                // distanceTo gives metres, divided here into kilometres. With at most two fraction
                // digits, 1234.5 m becomes 1.2345 and shows as "1.23km".
                float distance = locationA.distanceTo(locationB) / 1000.0F;
                distanceText.setText(numberFormat.format(distance) + "km");
                // 温馨提示
                if (TextUtils.isEmpty(data.getSiteGuide())) {
                    tipsText.setText("温馨提示：请按照次序有序充电，以免造成车辆堵塞，充电车请从前门进入");
                } else {
                    tipsText.setText("温馨提示：" + data.getSiteGuide());
                }
                // The parking block shows only when a parking notice exists. The describe row and
                // its parent layout are shown or hidden together.
                if (!TextUtils.isEmpty(data.getParkingNotice())) {
                    parkingDescribeText.setText(data.getParkingNotice());
                    parkingDescribeLayout.setVisibility(View.VISIBLE);
                    parkingLayout.setVisibility(View.VISIBLE);
                } else {
                    parkingDescribeLayout.setVisibility(View.GONE);
                    parkingLayout.setVisibility(View.GONE);
                }
                // 充电桩情况
                quickNumText.setText("空闲" + data.getFastFreePileNum() + " | 共" + data.getFastPileCount());
                // Each text reads as free count over total, for example "空闲3 | 共8" for 3 of 8
                // piles free.
                slowNumText.setText("空闲" + data.getSlowFreePileNum() + " | 共" + data.getSlowPileCount());

                // The counts are compared as strings, so only an exact "0" hides a block. When
                // there are no fast piles, slow piles become the default type.
                if (data.getFastPileCount().equals("0")) {
                    quickLayout.setVisibility(View.GONE);
                    slowBgImage.setImageResource(R.drawable.icon_site_detail_slow_sign);
                    // 默认显示慢充桩信息
                    pileType = "S";
                }
                if (data.getSlowPileCount().equals("0")) {
                    slowLayout.setVisibility(View.GONE);
                    quickBgImage.setImageResource(R.drawable.icon_site_detail_quick_sign);
                    // 默认显示快充桩信息
                    pileType = "F";
                }
                // With no piles at all, the slow check above ran last, so pileType ends as "F" and
                // the whole idle block is hidden.
                if (data.getFastPileCount().equals("0") && data.getSlowPileCount().equals("0")) {
                    idleLayout.setVisibility(View.GONE);
                }
                ((PileDetailBottomPopup) pileDetailPopup).setIdleAndTotal(
                        data.getSlowFreePileNum(), data.getSlowPileCount(),
                        data.getFastFreePileNum(), data.getFastPileCount()
                );

                // 运营商营业执照
                businessLicenseUrl = data.getBusinessLicense();
                // The licence arrow signals that the operator row can open a licence page.
                if (TextUtils.isEmpty(businessLicenseUrl)) {
                    nextLicenseIcon.setVisibility(View.GONE);
                } else {
                    nextLicenseIcon.setVisibility(View.VISIBLE);
                }
                // 站点设施
                siteFacilities = data.getSiteFacilities();
                // 服务提供商
                serviceProviderText.setText(data.getOperatorName());
                // 客服电话
                contactServiceText.setText(data.getDutyPersonPhone());
                // 我的发票
                myInvoiceText.setText(data.getOperatorName());

                // Both ids are needed by the rate requests below and by loadSiteActivities after
                // this block.
                operatorId = data.getOperatorId();
                rateId = data.getServiceBillingRulesId();
                // 电费
                String unit = "元/度";
                // Stations whose type code is "200" take the motorcycle rate path. All other
                // stations use the terminal rates, priced per kWh.
                if (data.getStationType() != null && data.getStationType().getCodeX().equals("200")) {
                    // 当前费率单价
                    double price;
                    if (data.getMotorCycleRateVO() != null) {
                        // A discount of 0 or less means no discount. Otherwise the price is
                        // multiplied by it, for example 1.2 × 0.8 ≈ 0.96 before stripTrailingZeros
                        // formats it.
                        if (Double.parseDouble(data.getMotorCycleRateVO().getRateDiscount()) <= 0.0) {
                            price = Double.parseDouble(data.getMotorCycleRateVO().getPrice());
                        } else {
                            price = Double.parseDouble(data.getMotorCycleRateVO().getPrice()) * Double.parseDouble(data.getMotorCycleRateVO().getRateDiscount());
                        }
                        currentFeeText.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(price)));
                    }
                    if (data.getMotorCycleRateVO() != null) {
                        // Charge model "2" shows the stepped price chart. Any other model hides it
                        // and picks a time unit instead.
                        if (data.getMotorCycleRateVO().getMotorChargeModel().equals("2")) {
                            // 阶梯计价
                            electricityLayout.setVisibility(View.VISIBLE);
                        } else {
                            electricityLayout.setVisibility(View.GONE);
                            // Model "1" with a non-empty power fee list is priced per hour.
                            // Otherwise the other charge model maps 1, 2 and 3 to half an hour,
                            // one hour and an hour and a half, and any other value to two hours.
                            if (data.getMotorCycleRateVO().getMotorChargeModel().equals("1") &&
                                    !data.getMotorCycleRateVO().getMotorPowerFeeStandardList().isEmpty()) {
                                unit = "/h";
                            } else if (data.getMotorCycleRateVO().getChargeModel().equals("1")) {
                                unit = "/0.5h";
                            } else if (data.getMotorCycleRateVO().getChargeModel().equals("2")) {
                                unit = "/1h";
                            } else if (data.getMotorCycleRateVO().getChargeModel().equals("3")) {
                                unit = "/1.5h";
                            } else {
                                unit = "/2h";
                            }
                        }
                        unitText.setText(unit);
                        feeUnitText.setText(unit);
                        priceUnitText.setText(unit);
                    }
                    // 查询两轮车电价
                    viewModel.fetchMotorCyclePowerRate(stationId);
                } else {
                    // feeUnitText is not set on this path; it keeps its layout text unless
                    // onMotorRate sets it.
                    unitText.setText("元/度");
                    priceUnitText.setText("元/度");
                    requestTerminalRates();
                }
            }
            // These steps run only for a success code. The skeleton is hidden first. initBillList
            // creates the list and adapter that the rate handlers append to. requestCars comes
            // after parkingFeeType is known, so the no-car prompt can depend on it.
            skeletonScreen.hide();
            // 初始化设施图标
            initFacilities();
            // 初始化电费单
            initBillList();
            // 获取活动banner
            loadSiteActivities(operatorId);
            requestCars();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * Shows the current motorcycle period and price. When a period list exists, it switches the
     * units to per kWh and turns each period into a bar entry and a fee row for the popup.
     */
    private void onMotorRate(MotorCyclePowerRateBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode() && it.getData() != null) {
            timePeriodText.setText(it.getData().getNowPeriod());
            currentFeeText.setText(TextFormatUtils.stripTrailingZeros(it.getData().getNowPrice()));
            currentPriceText.setText(TextFormatUtils.stripTrailingZeros(it.getData().getNowPrice()));
            electricityPriceText.setText(TextFormatUtils.stripTrailingZeros(it.getData().getNowPrice()));
            if (it.getData().getPricePeriodList() != null && !it.getData().getPricePeriodList().isEmpty()) {
                unitText.setText("元/度");
                feeUnitText.setText("元/度");
                priceUnitText.setText("元/度");
                // maxPrice is the running maximum. Each time a larger price appears, every entry
                // already in billList is updated, so after the loop all entries carry the overall
                // maximum. Prices 0.8, 1.2 and 1.0 leave every bar at a maximum of 1.2.
                double maxPrice = 0;
                List<MotorCyclePowerRateBean.DataBean.PricePeriodListBean> priceList = it.getData().getPricePeriodList();
                List<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> info = new ArrayList<>();
                for (int i = 0; i < priceList.size(); i++) {
                    MotorCyclePowerRateBean.DataBean.PricePeriodListBean bean = priceList.get(i);
                    BigDecimal bigDecimal = new BigDecimal(bean.getPrice());
                    if (bigDecimal.compareTo(new BigDecimal(String.valueOf(maxPrice))) > 0) {
                        maxPrice = bigDecimal.doubleValue();
                        for (ElectricityBillDataBean billBean : billList) {
                            billBean.setMaxPrice(maxPrice);
                        }
                    }
                    // Periods with an empty time range still count toward the maximum but add no
                    // bar and no fee row. A bar's label is the part before "-", e.g. "08:00" for
                    // "08:00-12:00".
                    if (!TextUtils.isEmpty(bean.getPeriod())) {
                        ElectricityBillDataBean dataBean = new ElectricityBillDataBean(
                                Double.parseDouble(bean.getPrice()),
                                bean.getPeriod().split("-")[0],
                                it.getData().getNowPeriod().equals(bean.getPeriod()),
                                maxPrice
                        );
                        billList.add(dataBean);
                        // The fee rows reuse the terminal rate bean so the fee popup takes one
                        // type from every rate source. The row whose period equals the current one
                        // is flagged.
                        TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean fees = new TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean();
                        fees.setTotalFee(bean.getPrice());
                        fees.setTime(bean.getPeriod());
                        fees.setElectricityFee(bean.getElePrice());
                        fees.setServiceFee(bean.getSerPrice());
                        fees.setCurrentTimePeriod(it.getData().getNowPeriod().equals(bean.getPeriod()));
                        info.add(fees);
                    }
                }
                // The adapter wraps billList itself, so notifying it is enough to redraw the bars.
                billAdapter.notifyDataSetChanged();
                ((FeeDetailBottomPopup) feeDetailPopup).setDate(info);
            }
        }
    }

    /**
     * Applies the station-wide multipliers and any per-period discounts to each terminal rate
     * period. It then fills the bars, the fee popup and the current price fields. When the period
     * list is empty, it hides the chart and falls back to the electricity fee and price detail
     * requests.
     */
    private void onTerminalRates(TerminalDetailRatesBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && it.getData().getRateMultiInfo() != null
                    && it.getData().getRateMultiInfo().getFees() != null) {
                if (it.getData().getStationDiscountRateVO() != null) {
                    electricityFeeDiscount = it.getData().getStationDiscountRateVO().getElectricityFeeDiscount();
                    serviceFeeDiscount = it.getData().getStationDiscountRateVO().getServiceFeeDiscount();
                }
                List<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> fees = it.getData().getRateMultiInfo().getFees();
                if (!fees.isEmpty()) {
                    electricityLayout.setVisibility(View.VISIBLE);
                    // The server's index of the current period. It marks the current bar, fills
                    // the current price fields and sets the scroll position.
                    int index = it.getData().getRateMultiInfo().getCurrentIndex();
                    double maxPrice = 0;
                    boolean hasDiscount;
                    for (int i = 0; i < fees.size(); i++) {
                        TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean feesBean = fees.get(i);
                        // A period counts as discounted if either of its own discount amounts is
                        // non-empty.
                        if (feesBean.getElectricityFeeDiscount().isEmpty() && feesBean.getServiceFeeDiscount().isEmpty()) {
                            hasDiscount = false;
                        } else {
                            hasDiscount = true;
                        }
                        String startTime = feesBean.getStartTimeHour()
                                + ":" + feesBean.getStartTimeMinute();
                        String endTime = feesBean.getEndTimeHour() + ":"
                                + feesBean.getEndTimeMinute();
                        // The time text joins the hour and minute fields as given, e.g. "8:0-12:0"
                        // when the server sends unpadded numbers.
                        feesBean.setTime(startTime + "-" + endTime);

                        // 折扣前的原价
                        String totalFee = feesBean.getTotalFee();
                        // furtherOff keeps the undiscounted total for display before the fee
                        // fields are overwritten below.
                        String furtherOff = TextFormatUtils.stripTrailingZeros(totalFee);
                        // The doubles are turned into text first, so 0.9 becomes the exact
                        // BigDecimal 0.9. Passing the double straight to BigDecimal would give its
                        // long binary expansion. For example, an electricity fee of 0.8 × 0.9
                        // gives 0.72.
                        BigDecimal electricityFeeDiscountB = new BigDecimal(String.valueOf(electricityFeeDiscount));
                        BigDecimal currentElectricityFee = electricityFeeDiscountB.multiply(new BigDecimal(feesBean.getElectricityFee()));
                        feesBean.setElectricityFee(currentElectricityFee.stripTrailingZeros().toPlainString());

                        BigDecimal serviceFeeDiscountB = new BigDecimal(String.valueOf(serviceFeeDiscount));
                        BigDecimal serviceFee = serviceFeeDiscountB.multiply(new BigDecimal(feesBean.getServiceFee()));
                        feesBean.setServiceFee(serviceFee.stripTrailingZeros().toPlainString());

                        BigDecimal currentFee = currentElectricityFee.add(serviceFee);
                        // Per-period discount amounts replace the computed fees rather than being
                        // combined with the station multipliers; an empty amount keeps its computed fee.
                        if (hasDiscount) {
                            BigDecimal ef = feesBean.getElectricityFeeDiscount().isEmpty() ? currentElectricityFee : new BigDecimal(feesBean.getElectricityFeeDiscount());
                            BigDecimal sf = feesBean.getServiceFeeDiscount().isEmpty() ? serviceFee : new BigDecimal(feesBean.getServiceFeeDiscount());
                            currentFee = ef.add(sf);
                        }
                        // The stored total becomes the discounted figure. With a service fee of
                        // 0.4 at multiplier 1, the period above totals 0.72 + 0.4 = 1.12.
                        feesBean.setTotalFee(currentFee.stripTrailingZeros().toPlainString());
                        // Same running-maximum update as in onMotorRate, so every bar ends with
                        // the largest discounted total.
                        BigDecimal bigDecimal = currentFee;
                        if (bigDecimal.compareTo(new BigDecimal(String.valueOf(maxPrice))) > 0) {
                            maxPrice = bigDecimal.doubleValue();
                            for (ElectricityBillDataBean billBean : billList) {
                                billBean.setMaxPrice(maxPrice);
                            }
                        }
                        feesBean.setCurrentTimePeriod(i == index);
                        if (i == index) {
                            // 当前时段
                            timePeriodText.setText(feesBean.getTime());
                            // With both multipliers at 1 and no period discount, the discount
                            // strip is hidden and the original total is shown. Otherwise the
                            // discounted total is shown, and the strip displays the original, e.g.
                            // 1.12 with ¥1.2元/度.
                            if (electricityFeeDiscount == 1 && serviceFeeDiscount == 1 && !hasDiscount) {
                                discountLayout.setVisibility(View.GONE);
                                currentFeeText.setText(furtherOff);
                                currentPriceText.setText(furtherOff);
                                electricityPriceText.setText(TextFormatUtils.stripTrailingZeros(feesBean.getTotalFee()));
                            } else {
                                discountLayout.setVisibility(View.VISIBLE);
                                currentFeeText.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(currentFee)));
                                currentPriceText.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(currentFee)));
                                electricityPriceText.setText(TextFormatUtils.stripTrailingZeros(String.valueOf(currentFee)));
                                discountText.setText("¥" + furtherOff + "元/度");
                            }
                        }
                        // Bars use the discounted total, labelled with the start time only.
                        ElectricityBillDataBean dataBean = new ElectricityBillDataBean(
                                Double.parseDouble(feesBean.getTotalFee()),
                                startTime,
                                i == index,
                                maxPrice
                        );
                        billList.add(dataBean);
                    }
                    // Scrolling to the current index brings the current period's bar into view.
                    billAdapter.notifyDataSetChanged();
                    billRecycler.scrollToPosition(index);
                    ((FeeDetailBottomPopup) feeDetailPopup).setDate(fees);
                } else {
                    electricityLayout.setVisibility(View.GONE);
                    // No periods from the terminal rates: the current fee comes from
                    // requestElectricityFee, and the bars and popup rows from requestPriceDetail.
                    requestElectricityFee(rateId);
                    requestPriceDetail(rateId);
                }
            }
        }
    }

    /**
     * Fallback request for the current electricity fee, keyed by stationId and the given rate id.
     */
    private void requestElectricityFee(String rateId) {
        // 电费信息
        ElectricityFeeReq electricityFeeReq = new ElectricityFeeReq(stationId, rateId);
        viewModel.fetchElectricityFee(electricityFeeReq);
    }

    // 是否绑定车牌
    private void requestCars() {
        // Fetches the first 50 cars of the signed-in user, enough for onCarsResult to find the
        // default plate.
        GetCarsReqTReq getCarsReqTReq = new GetCarsReqTReq(UserSession.Companion.getInstance().getUserCode());
        GetCarsReq getCarsReq = new GetCarsReq("1", "50", getCarsReqTReq);
        viewModel.fetchCars(getCarsReq);
    }

    /**
     * Fallback view update: only the current fee, current price and current period text change.
     * The bars come from onPriceDetail.
     */
    private void onElectricityFee(ElectricityFeeBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            ElectricityFeeBean.DataBean data = it.getData();
            if (data != null) {
                currentFeeText.setText(TextFormatUtils.stripTrailingZeros(data.getCurrentElectricityFee()));
                currentPriceText.setText(TextFormatUtils.stripTrailingZeros(data.getCurrentElectricityFee()));
                timePeriodText.setText(data.getCurrentCalcTimeSection());
            }
        }
    }

    /**
     * Fallback request for the price periods, answered in onPriceDetail.
     */
    private void requestPriceDetail(String rateId) {
        ElectPriceDetailBeanReq electricityFeeReq = new ElectPriceDetailBeanReq(stationId, rateId);
        viewModel.fetchElectPriceDetail(electricityFeeReq);
    }

    /**
     * Builds bars and fee rows from the fallback price list. Unlike the other rate handlers, it
     * finds the current period itself by comparing the device clock with each period's range. An
     * empty list hides the chart.
     */
    private void onPriceDetail(ElectPriceDetailBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && !it.getData().isEmpty()) {
                List<ElectPriceDetailBean.DataBean> detailBeanList = it.getData();
                List<TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean> info = new ArrayList<>();
                electricityLayout.setVisibility(View.VISIBLE);
                double maxPrice = 0;
                for (ElectPriceDetailBean.DataBean dataBean : detailBeanList) {
                    // The maximum is found before any bar is built, so each bar gets the final
                    // maximum directly.
                    if (Double.parseDouble(dataBean.getElectricityPrice()) > maxPrice) {
                        maxPrice = Double.parseDouble(dataBean.getElectricityPrice());
                    }
                }
                // The current time is rebuilt as "H:m" text and parsed with HH:mm, so 9:05 is
                // parsed from "9:5". Parsing both sides the same way keeps them on the same base
                // day, which makes the time comparison valid.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                Date currentTime = null;
                try {
                    currentTime = simpleDateFormat.parse(hour + ":" + minute);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // When no period matches, index stays 0 and the chart scrolls to the first bar.
                int index = 0;
                for (int i = 0; i < detailBeanList.size(); i++) {
                    ElectPriceDetailBean.DataBean dataBean = detailBeanList.get(i);
                    TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean fees = new TerminalDetailRatesBean.DataBean.RateMultiInfoBean.FeesBean();
                    // A time section such as "08:00 - 12:00" is split on "-" and trimmed to
                    // "08:00" and "12:00".
                    String startTime = dataBean.getTimeSection().split("-")[0].trim();
                    String endTime = dataBean.getTimeSection().split("-")[1].trim();
                    fees.setTime(startTime + "-" + endTime);
                    fees.setElectricityFee(dataBean.getElectricityFee());
                    fees.setServiceFee(dataBean.getServiceFee());
                    fees.setTotalFee(dataBean.getElectricityPrice());

                    // 当前时间是否落在该时段内（不含边界）
                    boolean isCurrentTimePeriod = false;
                    try {
                        Date periodStartTime = simpleDateFormat.parse(startTime);
                        Date periodEndTime = simpleDateFormat.parse(endTime);
                        // Both bounds are excluded. For 08:00-12:00, a clock reading of exactly
                        // 08:00 matches nothing, while 08:01 matches and becomes the index.
                        if (currentTime.getTime() > periodStartTime.getTime() &&
                                currentTime.getTime() < periodEndTime.getTime()) {
                            index = i;
                            electricityPriceText.setText(TextFormatUtils.stripTrailingZeros(dataBean.getElectricityPrice()));
                            dataBean.setCurrentTimePeriod(true);
                            isCurrentTimePeriod = true;
                            fees.setCurrentTimePeriod(true);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    info.add(fees);
                    ElectricityBillDataBean billBean = new ElectricityBillDataBean(
                            Double.parseDouble(dataBean.getElectricityPrice()),
                            startTime,
                            isCurrentTimePeriod,
                            maxPrice
                    );
                    billList.add(billBean);
                }
                // Redraws from billList and hands the rows to the fee popup, as the other rate
                // handlers do.
                billAdapter.notifyDataSetChanged();
                billRecycler.scrollToPosition(index);
                ((FeeDetailBottomPopup) feeDetailPopup).setDate(info);
            } else {
                electricityLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recreates billList and a horizontal adapter that wraps it. The rate handlers add entries and
     * notify this adapter.
     */
    private void initBillList() {
        billList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        billRecycler.setLayoutManager(linearLayoutManager);
        billAdapter = new BaseQuickAdapter<ElectricityBillDataBean, BaseViewHolder>(R.layout.layout_site_detail_electricity_bill_item,
                billList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, ElectricityBillDataBean bean) {
                TextView priceNormalText = baseViewHolder.getView(R.id.tv_price_normal);
                TextView priceHighlightText = baseViewHolder.getView(R.id.tv_price_highlight);
                Group bubbleGroup = baseViewHolder.getView(R.id.group_bubble);
                View cylinderView = baseViewHolder.getView(R.id.view_cylinder);
                TextView timeText = baseViewHolder.getView(R.id.tv_time);
                timeText.setText(bean.getPeriod());

                // The current period shows its price in a bubble with a strong bar colour and dark
                // time text. Other periods show a plain price with a lighter bar and grey time.
                if (bean.isHighlight()) {
                    priceHighlightText.setText(String.valueOf(bean.getUnitPrice()));
                    bubbleGroup.setVisibility(View.VISIBLE);
                    priceNormalText.setVisibility(View.GONE);
                    cylinderView.setBackgroundResource(R.drawable.bg_shape_rounded4_blueb33379fd);
                    timeText.setTextColor(SiteDetailsActivity.this.getResources().getColor(R.color.black_ff22));
                } else {
                    priceNormalText.setText(String.valueOf(bean.getUnitPrice()));
                    bubbleGroup.setVisibility(View.GONE);
                    priceNormalText.setVisibility(View.VISIBLE);
                    cylinderView.setBackgroundResource(R.drawable.bg_shape_rounded4_blue333379fd);
                    timeText.setTextColor(SiteDetailsActivity.this.getResources().getColor(R.color.gray_98));
                }
                // 柱高按单价占最高价的比例计算，最高为140dp
                double ratio = bean.getUnitPrice() / bean.getMaxPrice();
                double height = ratio * ScreenUtils.dpToPx(SiteDetailsActivity.this, 140.0F);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cylinderView.getLayoutParams();
                layoutParams.height = (int) height;
                cylinderView.setLayoutParams(layoutParams);
            }
        };
        // Item clicks are registered but do nothing.
        billAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        billRecycler.setAdapter(billAdapter);
    }

    /**
     * 初始化设施图标
     */
    private void initFacilities() {
        // Six fixed facilities, each with a normal icon, a greyed icon, a label and the code
        // matched against siteFacilities.
        List<HomeFilterDrawerPopup.FacilityItem> facilityItemList = new ArrayList<>();
        facilityItemList.add(new HomeFilterDrawerPopup.FacilityItem(R.drawable.icon_home_bld, R.drawable.icon_home_bld_gone, "便利店", "CONVENIENCE"));
        facilityItemList.add(new HomeFilterDrawerPopup.FacilityItem(R.drawable.icon_home_cy, R.drawable.icon_home_cy_gone, "餐饮", "CATERING"));
        facilityItemList.add(new HomeFilterDrawerPopup.FacilityItem(R.drawable.icon_home_wsj, R.drawable.icon_home_wsj_gone, "卫生间", "TOILET"));
        facilityItemList.add(new HomeFilterDrawerPopup.FacilityItem(R.drawable.icon_home_xxs, R.drawable.icon_home_xxs_gone, "休息室", "LOUNGE"));
        facilityItemList.add(new HomeFilterDrawerPopup.FacilityItem(R.drawable.icon_home_yp, R.drawable.icon_home_yp_gone, "雨棚", "RAINSHED"));
        facilityItemList.add(new HomeFilterDrawerPopup.FacilityItem(R.drawable.icon_home_zs, R.drawable.icon_home_zs_gone, "有人值守", "GUARD"));

        // Six columns for six items keep all facilities in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6,
                RecyclerView.VERTICAL, false);
        facilityRecycler.setLayoutManager(layoutManager);

        BaseQuickAdapter adapter = new BaseQuickAdapter<HomeFilterDrawerPopup.FacilityItem,
                BaseViewHolder>(R.layout.layout_home_detail_facility_item, facilityItemList) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, HomeFilterDrawerPopup.FacilityItem bean) {
                ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
                TextView textView = baseViewHolder.getView(R.id.tv_name);
                textView.setText(bean.getName());
                // The match is a substring test. With siteFacilities "TOILET,GUARD", only those
                // two show the normal icon and dark text, and the other four use the greyed icon
                // and grey text.
                if (siteFacilities.contains(bean.getAbbreviation())) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(SiteDetailsActivity.this, bean.getNormalIcon()));
                    textView.setTextColor(ContextCompat.getColor(SiteDetailsActivity.this, R.color.black_ff22));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(SiteDetailsActivity.this, bean.getCheckedIcon()));
                    textView.setTextColor(ContextCompat.getColor(SiteDetailsActivity.this, R.color.gray_C0C1C2));
                }
            }
        };
        facilityRecycler.setAdapter(adapter);
    }

    /**
     * 弹窗，提示停车减免规则
     */
    private void showParkingFeeDialog() {
        // Built on first use and then reused, since its text never changes.
        if (parkingFeeDialog == null) {
            parkingFeeDialog = new TipCommonDialog.Builder()
                    .setContext(this).setTitle("停车费及减免说明")
                    .setContent("停车费按场地标准收费，在您出场时由场地道闸自动推送，并非示例平台收取，" +
                            "具体减免规则及收费规则请以场地具体收费规则为准。" +
                            "若对费用有疑问，请联系场地运营人员。")
                    .setPosText("我知道了")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }).build();
        }
        parkingFeeDialog.showDialog();
    }

    /**
     * 底部弹窗，打开地图
     */
    private void initMapPopup() {
        // The three entries are matched by their text in onMapSelected, so their order here only
        // sets the display order.
        ArrayList<String> mapList = new ArrayList<String>() {
            {
                add("百度地图");
                add("高德地图");
                add("腾讯地图");
            }
        };
        // The popup's item click passes the list and the tapped position on to onMapSelected.
        mapPopup = new XPopup.Builder(this).asCustom(new PileBottomMenuPopup(this, mapList, (adapter, view, position) -> {
            onMapSelected(mapList, adapter, view, position);
        }));
    }

    /**
     * 处理地图选择事件
     */
    private void onMapSelected(ArrayList<String> mapList, BaseQuickAdapter adapter, View view, int position) {
        // Each branch checks that the matching app's package is installed and shows a toast when
        // it is not. The first list entry gets the station coordinates unchanged, while the second
        // and third get them converted by bd09ToGcj02Text, whose "lat,lng" result is split into
        // its two parts.
        if (mapList.get(position).equals("高德地图")) {
            if (MapUtils.isAppInstalled(SiteDetailsActivity.this, "com.autonavi.minimap")) {
                String[] coordinates = MapUtils.bd09ToGcj02Text(Double.parseDouble(latitude),
                        Double.parseDouble(longitude)).split(",");
                MapUtils.navigateAmap(SiteDetailsActivity.this, coordinates[0], coordinates[1], stationName);
            } else {
                ToastKt.showToast(SiteDetailsActivity.this, "高德地图未安装");
            }
        }
        if (mapList.get(position).equals("百度地图")) {
            if (MapUtils.isAppInstalled(SiteDetailsActivity.this, "com.baidu.BaiduMap")) {
                MapUtils.navigateBaidu(SiteDetailsActivity.this, latitude,
                        longitude, stationName);
            } else {
                ToastKt.showToast(SiteDetailsActivity.this, "百度地图未安装");
            }
        }
        if (mapList.get(position).equals("腾讯地图")) {
            if (MapUtils.isAppInstalled(SiteDetailsActivity.this, "com.tencent.map")) {
                String[] coordinates = MapUtils.bd09ToGcj02Text(Double.parseDouble(latitude),
                        Double.parseDouble(longitude)).split(",");
                MapUtils.navigateTencent(SiteDetailsActivity.this, coordinates[0], coordinates[1], stationName);
            } else {
                ToastKt.showToast(SiteDetailsActivity.this, "腾讯地图未安装");
            }
        }
    }

    /**
     * The fee popup is built empty. The rate handlers fill it with setDate.
     */
    private void initFeeDetailPopup() {
        feeDetailPopup = new XPopup.Builder(this).asCustom(new FeeDetailBottomPopup(this));
    }

    /**
     * 底部弹窗，展示充电桩列表
     */
    private void initPileDetailPopup() {
        // The gun list popup does not close on outside taps. Tapping a gun goes to
        // onPileItemClick.
        pileDetailPopup = new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new PileDetailBottomPopup(this, (adapter, view, position) -> {
            // 点击枪信息事件
            onPileItemClick(adapter, view, position);
        }));
    }

    /**
     * 处理点击枪位置事件
     */
    private void onPileItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is a gun record from the popup adapter's data. Guns using the two listed
        // protocol codes open the charge mode page in "list" mode and skip the charge check.
        GunsPageGZHBean.DataBean.RecordsBean recordsBean = (GunsPageGZHBean.DataBean.RecordsBean) adapter.getData().get(position);
        if (recordsBean.getProtocol().getCode().equals("RUNCDEB") || recordsBean.getProtocol().getCode().equals("LVCCBIKE")) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", recordsBean.getGunCode());
            bundle.putString("ChargeModeType", "list");
            openActivityWithBundle(ChargeModeActivity.class, bundle);
            return;
        }
        // All other guns go through the same charge check as a scanned code.
        handleGunCode(recordsBean.getGunCode());
    }

    /**
     * 处理枪编码
     */
    private void handleGunCode(String gunCode) {
        // 记录枪编码
        this.gunCode = gunCode;
        // protocol is cleared so that a protocol from an earlier scan is not sent to the charge
        // page for this gun.
        protocol = "";
        // A code that still holds a comma opens the charge mode page with the part before it.
        // "B,C" opens it for "B", while this.gunCode keeps the full "B,C".
        if (gunCode.contains(",")) {
            Bundle bundle = new Bundle();
            bundle.putString("gunCode", gunCode.substring(0, gunCode.indexOf(',')));
            bundle.putString("ChargeModeType", "scan");
            openActivityWithBundle(ChargeModeActivity.class, bundle);
        } else {
            showLoading();
            // A plain code starts the charge check with the station's operatorId. The loading
            // indicator is hidden in onChargeCheckResult.
            RequestBeanReq requestBeanReq = new RequestBeanReq(gunCode, operatorId, UserSession.Companion.getInstance().getUserCode(), "app", UserSession.Companion.getInstance().getPlatformInfo());
            viewModel.fetchRequest(requestBeanReq);
        }
    }

    /**
     * Registers every click handler. Each uses ClickListener.onSingleClick, and several read
     * fields that only hold values once the station detail has arrived.
     */
    private void initListeners() {
        // 弹窗显示公告内容
        announcementLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (notifyDialog != null) {
                    notifyDialog.showDialog();
                }
            }
        });
        // 关闭公告
        announcementCloseIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Closing hides the notice for this screen only. The next station detail shows it
                // again.
                announcementLayout.setVisibility(View.GONE);
            }
        });
        // 数据分析
        dataAnalysisIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The analysis page gets the displayed name, stationCode and stationId.
                Bundle bundle = new Bundle();
                bundle.putString("site_name", stationNameText.getText().toString());
                bundle.putString("stationCode", stationCode);
                bundle.putString("stationId", stationId);
                openActivityWithBundle(SiteDataAnalysisActivity.class, bundle);
            }
        });
        // 顶部轮播banner计数点击事件
        bannerCounterText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The counter opens the road book page with position type 0, and the road book row
                // uses 1.
                openRoadBookPage(0);
            }
        });
        // 打开场地攻略
        roadBookLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                openRoadBookPage(1);
            }
        });

        // 分享
        shareLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Builds a mini-program card titled with the station name, using a local thumbnail
                // and a page path carrying stationId as siteId. It is shared through ShareAction
                // to the SHARE_MEDIA.WEIXIN platform.
                UMMin umMin = new UMMin("https://sj.qq.com/appdetail/com.lanrivia.chargingpile");
                Bitmap bitmap = BitmapFactory.decodeResource(SiteDetailsActivity.this.getResources(), R.drawable.img_share_mini);
                umMin.setThumb(new UMImage(SiteDetailsActivity.this, bitmap));
                umMin.setTitle(stationName);
                umMin.setDescription("");
                umMin.setPath("/pages/innertwo/stationDetail/stationDetail?siteId=" + stationId);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(SiteDetailsActivity.this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).share();
            }
        });
        // 收藏
        collectionLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showLoading();
                String action;
                // The action sent is the opposite of the current state: "N" removes a collected
                // station and "Y" adds one.
                if (collected) {
                    // 已经收藏，取消收藏动作
                    action = "N";
                } else {
                    action = "Y";
                }
                viewModel.submitCollectionStation(new CollectionStationData(UserSession.Companion.getInstance().getCustomerId(), action, stationId));
            }
        });
        // 导航
        navigationLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                mapPopup.show();
            }
        });
        // 显示停车费规则
        explanationText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                showParkingFeeDialog();
            }
        });
        // 绑定车牌
        bindLicenseLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // With no bound plates the add-car page opens, otherwise the vehicle list. A new
                // car comes back as an AddCarEvent, which reloads the plates.
                if (licensePlates.isEmpty()) {
                    openActivity(AddCarActivity.class);
                } else {
                    openActivity(MyVehicleActivity.class);
                }
            }
        });
        // 充电桩详情
        idleDetailText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Opening the gun list always starts again from page 1 of the current pileType.
                pageNum = 1;
                requestGuns();
                pileDetailPopup.show();
            }
        });
        // 快充-桩详情
        quickLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Quick sets fast piles and tab 0, and slow sets slow piles and tab 1, so pileType
                // matches the tab before any refresh reads it.
                pileType = "F";
                ((PileDetailBottomPopup) pileDetailPopup).selectTab(0);
            }
        });
        // 慢充-桩详情
        slowLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                pileType = "S";
                ((PileDetailBottomPopup) pileDetailPopup).selectTab(1);
            }
        });
        // 电费明细
        electricityDetailText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                feeDetailPopup.show();
            }
        });
        // 营业执照详情
        operatorLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Without a licence URL the row does nothing, matching the hidden arrow.
                if (!TextUtils.isEmpty(businessLicenseUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("licenseUrl", businessLicenseUrl);
                    bundle.putString("operatorName", serviceProviderText.getText().toString());
                    openActivityWithBundle(SiteLicenseActivity.class, bundle);
                }
            }
        });
        // 联系客服
        contactServiceText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // ACTION_DIAL only opens the dialer with the shown number filled in; the user
                // still places the call.
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + contactServiceText.getText().toString()));
                startActivity(intent);
            }
        });
        // 意见反馈
        feedbackLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                openActivity(FeedbackActivity.class);
            }
        });
        // 扫码充电
        scanButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The scan page is opened for a result with this page's scanType. A successful
                // result comes back in onActivityResult under scanRequestCode.
                Bundle bundle = new Bundle();
                bundle.putString("scanType", "StationDetailsActivity");
                openActivityForResult(ScanActivity.class, bundle, scanRequestCode);
            }
        });
    }

    /**
     * 打开攻略页面
     *
     * @param positionType 位置类型
     */
    private void openRoadBookPage(int positionType) {
        // Collects the station's name, pictures, road book list, shown address and distance, and
        // coordinates for the road book page. positionType tells that page where to start.
        Bundle bundle = new Bundle();
        bundle.putString("station_name", stationName);
        bundle.putString("picture", pictureUrls);
        bundle.putSerializable("roadBookList", roadBookList);
        bundle.putString("address", addressText.getText().toString());
        bundle.putString("distance", distanceText.getText().toString());
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        bundle.putInt("position", positionType);
        openActivityWithBundle(SiteRoadBookActivity.class, bundle);
    }

    /**
     * 顶部站点图片轮播
     */
    private void initBanner(String picture) {
        // Each comma-separated path is prefixed with the server base URL. Two paths give two
        // images and a counter of "1/2".
        String[] pictures = picture.split(",");
        List<String> imgList = new ArrayList<>();
        for (String path : pictures) {
            imgList.add(ServerConfig.INSTANCE.getBaseUrl() + path);
        }
        bannerCounterText.setText("1/" + imgList.size());
        topBanner.setImageLoader(new BannerImageLoader());
        topBanner.setBannerStyle(0);
        topBanner.setImages(imgList);
        // Auto play is off, so the counter only changes when the user swipes.
        topBanner.isAutoPlay(false);
        topBanner.start();
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so selecting the third of three images shows "3/3".
                bannerCounterText.setText(position + 1 + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Requests the activity banners for the given operator and this station. It is called after
     * each station detail and on each resume once operatorId is known.
     */
    private void loadSiteActivities(String operatorId) {
        SiteActivityBannerData data = new SiteActivityBannerData(operatorId, stationId, "");
        viewModel.fetchSiteActivityBanner(data);
    }

    /**
     * Rebuilds the promotions banner from the activity list: it maps types to images, hides the
     * block when no image results, and wires the indicator and click handling. A failed code
     * leaves the banner as it was.
     */
    private void onActivityBannerResult(SiteActivityBannerBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            ArrayList<String> imgList = new ArrayList<>();
            ArrayList<SiteActivityBannerBean.DataBean> shownList = new ArrayList<>();
            // Only types 2, 3 and 4 get an image, and other types are skipped. shownList keeps the
            // items that got an image, so a banner position maps back to its data item.
            for (SiteActivityBannerBean.DataBean dataBean : it.getData()) {
                if (dataBean.getType() == 2) {
                    imgList.add("https://assets.example/uniapp/activity/newcomer-activity.png");
                } else if (dataBean.getType() == 3) {
                    imgList.add("https://assets.example/uniapp/activity/schedule-activity.png");
                } else if (dataBean.getType() == 4) {
                    imgList.add("https://assets.example/uniapp/activity/recharge-activity.png");
                }
                if (imgList.size() > shownList.size()) {
                    shownList.add(dataBean);
                }
            }
            if (imgList.isEmpty()) {
                promotionsLayout.setVisibility(View.GONE);
            } else {
                promotionsLayout.setVisibility(View.VISIBLE);
            }
            // The indicator gets one dot per image and follows page changes below. The banner auto
            // plays every 5000 ms.
            bannerIndicator.setup(imgList.size(), this);
            activityBanner.setImageLoader(new RoundBannerLoader());
            activityBanner.setBannerStyle(0);
            activityBanner.setImages(imgList);
            activityBanner.setDelayTime(5000);
            activityBanner.isAutoPlay(true);
            // The click listener set next turns a banner position into an index of the full data
            // list through shownList. For data types 4, 1, 2, position 1 maps to shownList's
            // second item, the type 2 entry, whose index in the data is 2.
            activityBanner.start();
            // 设置banner点击事件
            activityBanner.setOnBannerListener(position -> onBannerClick(it, it.getData().indexOf(shownList.get(position))));
            activityBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    bannerIndicator.updateSelection(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Asked for only after the charge check returns its appointment code. It sends the current
     * gunCode and the user code.
     */
    private void requestAppointRecord(String gunCode) {
        // 检查是否有预约记录
        QueryAppointRecordData queryAppointRecordData = new QueryAppointRecordData(gunCode, UserSession.Companion.getInstance().getUserCode());
        viewModel.fetchQueryAppointRecord(queryAppointRecordData);
    }

    private void onAppointRecordResult(QueryAppointRecordBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // The record is used only when it belongs to the gun being checked. Otherwise nothing
            // happens.
            if (it.getData() != null && gunCode.equals(it.getData().getGunCode())) {
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                bundle.putString("chargeOrderNo", it.getData().getOrderNo());
                openActivityWithBundle(AppointmentDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * 活动banner点击，打开对应活动页
     */
    private void onBannerClick(SiteActivityBannerBean bean, int position) {
        // Builds the activity page URL from the base URL, a path chosen by type, and a query with
        // the session token, the activity id and the customer id. Only types 2 to 4 reach here,
        // because shownList holds only those.
        SiteActivityBannerBean.DataBean dataBean = bean.getData().get(position);
        Bundle bundle = new Bundle();
        String path = "";
        String param = "?token=" + UserSession.Companion.getInstance().getToken() +
                "&id=" + dataBean.getId() + "&customerId=" + UserSession.Companion.getInstance().getCustomerId();
        if (dataBean.getType() == 2) {
            path = "/report-2022/#/marketing/new-user" + param;
        } else if (dataBean.getType() == 3) {
            path = "/report-2022/#/marketing/schedule" + param;
        } else if (dataBean.getType() == 4) {
            path = "/report-2022/#/marketing/recharge" + param;
        }
        bundle.putString("h5_url", ServerConfig.INSTANCE.getBaseUrl() + path);
        bundle.putString("webViewType", "external");
        openActivityWithBundle(WebViewActivity.class, bundle);
    }

    /**
     * Scan results sent over the event bus go through handleScanResult rather than handleGunCode.
     */
    private void onStationDetailsTaken(BleMessages.StationDetailsEvent onStationDetails) throws Exception {
        handleScanResult(onStationDetails.getResult());
    }

    /**
     * 处理扫码结果
     */
    private void handleScanResult(String input) {
        // Two link formats are accepted, both read through Uri query parameters. Anything else, or
        // too few parts, ends in the invalid-code toast at the bottom.
        if (input.contains("paramterArr")) {
            Uri originUri = Uri.parse(input);
            String paramterArrText = originUri.getQueryParameter("paramterArr");
            String[] paramterArr = paramterArrText == null ? new String[0] : paramterArrText.split(",");
            // paramterArr must hold at least latitude, longitude, protocol and gun code, in that
            // order. With these, the newer charge check is sent using the session's operatorId and
            // the scanned coordinates.
            if (paramterArr.length >= 4) {
                String lat = paramterArr[0];
                String lng = paramterArr[1];
                protocol = paramterArr[2];
                gunCode = paramterArr[3];
                showLoading();
                RequestV1BeanReq requestBeanReq = new RequestV1BeanReq(
                        gunCode, UserSession.Companion.getInstance().getOperatorId(), UserSession.Companion.getInstance().getUserCode(),
                        "app", UserSession.Companion.getInstance().getPlatformInfo(), lat, lng, protocol);
                viewModel.fetchRequestV1(requestBeanReq);
                return;
            }
        } else if (input.contains("organizationCode")) {
            Uri originUri = Uri.parse(input);
            String paramterArrText = originUri.getQueryParameter("organizationCode");
            String[] paramterArr = paramterArrText == null ? new String[0] : paramterArrText.split(",");
            // organizationCode with three or more parts opens the charge mode page for the second
            // part. Exactly two parts start the standard charge check for that second part, with
            // protocol cleared.
            if (paramterArr.length > 2) {
                gunCode = paramterArr[1];
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                bundle.putString("ChargeModeType", "scan");
                openActivityWithBundle(ChargeModeActivity.class, bundle);
                return;
            }
            if (paramterArr.length > 1) {
                gunCode = paramterArr[1];
                protocol = "";
                showLoading();
                RequestBeanReq requestBeanReq = new RequestBeanReq(gunCode, UserSession.Companion.getInstance().getOperatorId(), UserSession.Companion.getInstance().getUserCode(),
                        "app", UserSession.Companion.getInstance().getPlatformInfo());
                viewModel.fetchRequest(requestBeanReq);
                return;
            }
        }
        // Reached when neither format matches or the parts are too few.
        ToastKt.showToast(SiteDetailsActivity.this, "无效二维码");
    }

    /**
     * A newly added car reloads the plate list, so the bind-plate row and its click target update.
     */
    private void onAddCarCallback(BleMessages.AddCarEvent onAddCarLicenseCallback) throws Exception {
        requestCars();
    }

    /**
     * Must run before anything touches a view field. Each field is looked up once here by its
     * layout id.
     */
    private void bindViews() {
        contentLayout = findViewById(R.id.cl_parent);
        dataAnalysisIcon = findViewById(R.id.iv_data_analysis);
        defaultBgImage = findViewById(R.id.iv_default_bg);
        topBanner = findViewById(R.id.banner_top);
        bannerCounterText = findViewById(R.id.tv_banner_counter);
        bannerGroup = findViewById(R.id.group_banner);
        roadBookLayout = findViewById(R.id.ll_road_book);
        announcementLayout = findViewById(R.id.ll_announcement);
        announcementText = findViewById(R.id.tv_announcement);
        announcementCloseIcon = findViewById(R.id.iv_announcement_close);
        stationNameText = findViewById(R.id.tv_name);
        shareLayout = findViewById(R.id.ll_share);
        collectionIcon = findViewById(R.id.iv_collection);
        collectText = findViewById(R.id.tv_collect);
        collectionLayout = findViewById(R.id.ll_collection);
        labelsView = findViewById(R.id.labels_top);
        navigationLayout = findViewById(R.id.cl_navigation);
        addressText = findViewById(R.id.tv_address);
        distanceText = findViewById(R.id.tv_distance);
        tipsText = findViewById(R.id.tv_kind_tips);
        parkingLayout = findViewById(R.id.cl_parking);
        explanationText = findViewById(R.id.tv_explanation_introduce);
        parkingDescribeLayout = findViewById(R.id.ll_parking_describe);
        bindLicenseLayout = findViewById(R.id.ll_bind_license_plate);
        bindPlateText1 = findViewById(R.id.tv_bind_license_plate_1);
        bindPlateText2 = findViewById(R.id.tv_bind_license_plate_2);
        parkingRulesText = findViewById(R.id.tv_parking_rules);
        parkingDescribeText = findViewById(R.id.tv_parking_describe);
        idleDetailText = findViewById(R.id.tv_idle_detail);
        idleLayout = findViewById(R.id.cl_idle);
        promotionsLayout = findViewById(R.id.cl_promotions);
        activityBanner = findViewById(R.id.banner_activity);
        bannerIndicator = findViewById(R.id.biv_indicator);
        quickLayout = findViewById(R.id.cl_quick);
        quickNumText = findViewById(R.id.tv_quick_num);
        quickBgImage = findViewById(R.id.iv_bg_quick);
        slowLayout = findViewById(R.id.cl_slow);
        slowNumText = findViewById(R.id.tv_slow_num);
        slowBgImage = findViewById(R.id.iv_bg_slow);
        electricityLayout = findViewById(R.id.cl_electricity);
        electricityDetailText = findViewById(R.id.tv_electricity_price_detail);
        currentPriceText = findViewById(R.id.tv_current_price);
        feeUnitText = findViewById(R.id.tv_fee_unit);
        timePeriodText = findViewById(R.id.tv_current_time_period);
        electricityPriceText = findViewById(R.id.tv_electricity_price);
        priceUnitText = findViewById(R.id.tv_electricity_price_unit);
        billRecycler = findViewById(R.id.rcv_electricity_bill);
        discountLayout = findViewById(R.id.cl_discount);
        discountText = findViewById(R.id.tv_discount);
        facilityRecycler = findViewById(R.id.rcv_facility);
        operatorLayout = findViewById(R.id.ll_operator);
        nextLicenseIcon = findViewById(R.id.iv_next_licence);
        serviceProviderText = findViewById(R.id.tv_service_provider);
        contactServiceText = findViewById(R.id.tv_contact_service);
        feedbackLayout = findViewById(R.id.ll_the_feedback);
        myInvoiceText = findViewById(R.id.tv_my_invoice);
        currentFeeText = findViewById(R.id.tv_current_fee);
        unitText = findViewById(R.id.tv_unit);
        scanButton = findViewById(R.id.btn_scan);
    }

    /**
     * Loads each top banner image with Glide from the full URL built in initBanner.
     */
    public static class BannerImageLoader extends ImageLoader {
        private BannerImageLoader() {
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Activity banner loader: it shows a dark grey placeholder, crops to fill, skips animation,
     * and supplies RoundImageView as the banner's image view.
     */
    public static class RoundBannerLoader extends ImageLoader {
        private RoundBannerLoader() {
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).placeholder(new ColorDrawable(Color.DKGRAY)).centerCrop().dontAnimate().into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new RoundImageView(context);
        }
    }

    /**
     * Hides the loading indicator shown by the collect click. The state is flipped from the value
     * at the time of the request, because that request sent the opposite action. A failed code
     * keeps the state and shows the message.
     */
    private void onCollectResult(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (collected) {
                collected = false;
                collectText.setText("收藏");
                collectionIcon.setImageDrawable(ContextCompat.getDrawable(SiteDetailsActivity.this, R.drawable.icon_site_detail_collect));
                ToastKt.showToast(SiteDetailsActivity.this, "取消成功");
            } else {
                collected = true;
                collectText.setText("已收藏");
                collectionIcon.setImageDrawable(ContextCompat.getDrawable(SiteDetailsActivity.this, R.drawable.icon_site_detail_collect_checked));
                ToastKt.showToast(SiteDetailsActivity.this, "添加成功，可在“我的-站点收藏”查看和管理哦～");
            }
        } else {
            ToastKt.showToast(SiteDetailsActivity.this, it.getMsg());
        }
    }

    /**
     * Refills licensePlates and the bind-plate texts. A non-empty list shows one plate and hides
     * the second text. An empty list shows a two-part prompt chosen by parkingFeeType. A failed
     * code only shows the message.
     */
    private void onCarsResult(GetCarsBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            licensePlates.clear();
            GetCarsBean.DataBean data = it.getData();
            if (data != null && data.getRecords() != null && !data.getRecords().isEmpty()) {
                List<GetCarsBean.DataBean.RecordsBean> records = it.getData().getRecords();
                // The first plate is shown by default, and any plate marked default replaces it.
                // If several are marked, the last one wins.
                bindPlateText1.setText(TextFormatUtils.formatWithMiddleDot(records.get(0).getLicense()));
                for (int i = 0; i < records.size(); i++) {
                    licensePlates.add(records.get(i).getLicense());
                    // 优先显示默认车牌
                    if (records.get(i).getIsDefault().getCode().equals("Y")) {
                        bindPlateText1.setText(TextFormatUtils.formatWithMiddleDot(records.get(i).getLicense()));
                    }
                }
                bindPlateText2.setVisibility(View.GONE);
            } else {
                bindPlateText2.setVisibility(View.VISIBLE);
                // Type 0 gets the add-vehicle prompt. Types 1 and 2 get the prompt about parking
                // reduction after charging.
                if (parkingFeeType == 0) {
                    bindPlateText1.setText("添加车辆信息");
                    bindPlateText2.setText("，获得更多优惠场站推荐");
                } else {
                    bindPlateText1.setText("绑定爱车");
                    bindPlateText2.setText("，充电后可享停车减免");
                }
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * Routes the charge check result. A personal pile loads the user's piles. A pile with ground
     * lock status "1" and the ground lock flag "Y" shows the disclaimer. Otherwise the charge page
     * opens with gunCode, protocol and the whole response as JSON. Each listed error code has its
     * own follow-up, and any other code shows the server message.
     */
    private void onChargeCheckResult(RequestBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData().getPersonal() != null) {
                if (it.getData().getPersonal().getCode().equals("Y")) {
                    // 私人桩，查询我的桩列表
                    showLoading();
                    pileCode = it.getData().getPileCode();
                    viewModel.fetchListMyPile(UserSession.Companion.getInstance().getCustomerId());
                } else if (it.getData().getGroundLockStatusEnum().getCode().equals("1")
                        && it.getData().getIsGroundLock().equalsIgnoreCase("Y")) {
                    // The disclaimer's confirm button leads to fetchCheckOrderExist, whose answer
                    // is handled in onOrderExistResult.
                    showDisclaimer();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("gunCode", gunCode);
                    bundle.putString("protocol", protocol);
                    bundle.putString("request", new Gson().toJson(it));
                    openActivityWithBundle(ChargeV2Activity.class, bundle);
                }
            } else {
                // Without the personal field the charge page opens without a protocol.
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                bundle.putString("request", new Gson().toJson(it));
                openActivityWithBundle(ChargeV2Activity.class, bundle);
            }
        } else if (it.getCode() == 17000001) {
            // 待支付订单提示
            showPendingOrderDialog(it.getData().getChargeOrderNo());
        } else if (it.getCode() == 1400001) {
            // 查询预约记录
            requestAppointRecord(gunCode);
        } else if (it.getCode() == 900107) {
            // 急停提示
            showFaultDialog();
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }

    /**
     * With no piles, the add-device page opens. Otherwise the list is stored in PileBleManager and
     * the pile charge page opens for the pile matching pileCode, or the first pile when none
     * matches.
     */
    private void onMyPileResult(ListMyPileBean listMyPileBean) {
        hideLoading();
        if (listMyPileBean.getCode() == ResultCode.SUCCESS.getCode()) {
            List<ListMyPileBean.DataBean> pileList = listMyPileBean.getData();
            if (pileList == null || pileList.isEmpty()) {
                openActivity(AddDeviceActivity.class);
            } else {
                PileBleManager.getInstance().setPileList(pileList);
                ListMyPileBean.DataBean pile = null;
                // The loop does not stop early, so if codes repeat, the last matching pile is
                // used.
                for (ListMyPileBean.DataBean dataBean : pileList) {
                    if (dataBean.getPileCode().equals(pileCode)) {
                        pile = dataBean;
                    }
                }
                if (pile == null) {
                    pile = pileList.get(0);
                }
                openPileCharge(pile);
            }
        } else {
            ToastKt.showToast(this, listMyPileBean.getMsg());
        }
    }

    /**
     * When an order already exists, the placeholder dialog shows it with its lock order number.
     * Otherwise the deposit payment page opens for the current gun. A failed code does nothing.
     */
    private void onOrderExistResult(CheckOrderExistBean checkOrderExistBean) {
        if (checkOrderExistBean.getCode() == ResultCode.SUCCESS.getCode()) {
            if (checkOrderExistBean.getData() != null && checkOrderExistBean.getData().isTrue()) {
                showPlaceholderDialog(checkOrderExistBean.getData().getLockOrderNo());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("gunCode", gunCode);
                openActivityWithBundle(DepositPaymentActivity.class, bundle);
            }
        }
    }

    /**
     * 打开桩充电页
     */
    private void openPileCharge(ListMyPileBean.DataBean pile) {
        // Passes the pile's code, name, connection state, state, master code and current charge
        // order number to the pile charge page.
        Bundle bundle = new Bundle();
        bundle.putString("pileCode", pile.getPileCode());
        bundle.putString("pileName", pile.getName());
        bundle.putString("connectionState", pile.getConnectionState());
        bundle.putString("state", pile.getState());
        bundle.putString("master", pile.getMaster().getCode());
        bundle.putString("chargeOrderNo", pile.getChargeOrderNo());
        openActivityWithBundle(PileChargeV4Activity.class, bundle);
    }


    /**
     * 故障提示
     */
    private void showFaultDialog() {
        // Built once and reused, since its text and image never change.
        if (faultDialog == null) {
            faultDialog = new TipCommonDialog.Builder()
                    .setContext(this).setTitle("温馨提示")
                    .setImageRes(R.drawable.img_site_detail_fault)
                    .setContent("急停按钮已被按下，\n手动“旋转复位”后方可启动充电，\n如操作后无法使用，请选择其他充电桩。")
                    .setPosText("知道了")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {

                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }).build();
        }
        faultDialog.showDialog();
    }

    /**
     * 弹窗，待支付订单
     *
     * @param chargeOrderNo 订单号
     */
    private void showPendingOrderDialog(String chargeOrderNo) {
        // The positive button opens the settlement page for this order, and cancel only closes the
        // dialog.
        pendingOrderDialog = new TipCommonDialog.Builder()
                .setContext(this).setTitle("温馨提示")
                .setContent("您当前有一个待支付订单，为了不影响您的后续使用，请您及时处理！")
                .setNegText("取消").setPosText("去支付")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("chargeOrderNo", chargeOrderNo);
                        openActivityWithBundle(PlaceholderSettleAccountsActivity.class, bundle);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).build();
        pendingOrderDialog.showDialog();
    }

    /**
     * 显示免责声明
     */
    private void showDisclaimer() {
        // Created once, with its confirm listener set at creation time. Later shows reuse the same
        // dialog.
        if (disclaimerDialog == null) {
            disclaimerDialog = new TipDisclaimerDialog(this);
            disclaimerDialog.setIIListen(() -> {
                onDisclaimerConfirmed();
            });
        }
        disclaimerDialog.showDialog();
    }

    /**
     * 处理免责声明确认按钮点击事件
     */
    private void onDisclaimerConfirmed() {
        // 查询是否存在占位订单
        viewModel.fetchCheckOrderExist();
    }

    /**
     * 占位订单提示弹窗
     */
    private void showPlaceholderDialog(String chargeOrderNo) {
        if (placeholderDialog == null) {
            placeholderDialog = new TipPlaceholderDialog(this);
        }
        // The listener is set on every call, so confirming settles the order from the latest
        // order-exists answer.
        placeholderDialog.setIListen(() -> openParkingSettlement(chargeOrderNo));
        placeholderDialog.showDialog();
    }

    /**
     * Opens the parking fee settlement page for the given order number.
     */
    private void openParkingSettlement(String chargeOrderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeOrderNo", chargeOrderNo);
        openActivityWithBundle(ParkingFeeSettlementActivity.class, bundle);
    }

}
