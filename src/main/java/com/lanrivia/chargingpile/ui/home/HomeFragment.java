/*
 * Runs the home screen of a charging-pile app: a paged, filterable station list with a sticky
 * filter bar, a banner carousel, a notice strip, a card for orders in progress, idle-fee rule
 * popups and a native ad in the list header. The request methods call query methods on viewModel,
 * and the results come back through the LiveData observers registered in initData, which pass them
 * to the on...Result handlers that update the views. The filter strings, pageNumber and pageSize
 * are shared state that requestStationList reads on every request, and chargingOrders is shared by
 * the card, its click routing and the polling timer. initView must find the views, build the list
 * and header, and bind the listeners before initData registers observers and popups. onResume
 * starts the order, banner and notice requests, and onPause disposes both Rx timers.
 */
package com.lanrivia.chargingpile.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchFragment;
import com.lanrivia.chargingpile.bean.CommonlyStationBeanReq;
import com.lanrivia.chargingpile.bean.CommonlyStationTBeanReq;
import com.lanrivia.chargingpile.bean.DoChargeOrderReq;
import com.lanrivia.chargingpile.bean.StationBeanReq;
import com.lanrivia.chargingpile.bean.StationTBeanReq;
import com.lanrivia.chargingpile.bean.modle.BannerQueryBean;
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean;
import com.lanrivia.chargingpile.bean.modle.NoticeBean;
import com.lanrivia.chargingpile.bean.modle.PlaceholderRateBean;
import com.lanrivia.chargingpile.bean.modle.PlaceholderSettleBean;
import com.lanrivia.chargingpile.bean.modle.QueryEffectiveCouponBean;
import com.lanrivia.chargingpile.bean.modle.StationBean;
import com.lanrivia.chargingpile.ui.home.adapter.StationListAdapter;
import unnamed.MainVM;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity;
import com.lanrivia.chargingpile.ui.mine.CouponCenterActivity;
import com.lanrivia.chargingpile.ui.mine.MyVehicleActivity;
import com.lanrivia.chargingpile.ui.mine.OrderV2Activity;
import com.lanrivia.chargingpile.widget.BannerIndicatorView;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.ObservableScrollView;
import com.lanrivia.chargingpile.widget.RoundImageView;
import com.lanrivia.chargingpile.widget.dialog.TipAnnalsDialog;
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.popup.HomeDistanceFilterPopup;
import com.lanrivia.chargingpile.widget.popup.HomeFilterDrawerPopup;
import com.lanrivia.chargingpile.widget.popup.HomeSpeedFilterPopup;
import com.lanrivia.chargingpile.widget.popup.RulesCenterPopup;
import com.lanrivia.chargingpile.widget.popup.SiteMatchBottomPopup;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.common.util.Check;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.api.YdSDK;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;

import unnamed.ServerConfig;
import com.lanrivia.chargingpile.net.ServerApi;
import unnamed.AppEvents;
import unnamed.HtmlUtils;
import unnamed.ScreenUtils;
import com.lanrivia.chargingpile.rx.RxBus;
import unnamed.ClickListener;
import unnamed.MoneyFormatter;
import unnamed.ResultCode;
import unnamed.TextFormatUtils;
import unnamed.ToastUtil;
import unnamed.UserManager;
import unnamed.VersionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lxj.xpopup.enums.PopupAnimation;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.enums.PopupPosition;
import com.youth.banner.loader.ImageLoader;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * Implements the focus-change callback, and also calls it itself after layout changes, so that
 * scrollTopOffset is measured again whenever the sticky filter bar may have moved.
 */
@SuppressLint("SetTextI18n")
public class HomeFragment extends ArchFragment<MainVM> implements MainActivity.OnWindowFocusChangedListener {

    private static final String TAG = "HomeFragment";
    /**
     * Holds the resolved image URLs handed to the Banner. It is filled in the same order as
     * bannerItems, so a carousel index also indexes bannerItems in onBannerClick.
     */
    private ArrayList<String> bannerUrls = new ArrayList<>();
    private ArrayList<BannerQueryBean.DataBean> bannerItems = new ArrayList<>();
    /**
     * Orders in progress from the last successful non-empty order result. An empty result hides
     * the card but leaves this list as it was. The click handler uses element 0 when there is
     * exactly one order.
     */
    private List<DoChargeOrderBean.DataBean> chargingOrders = new ArrayList<>();
    private LinearLayout adContainer;
    private LinearLayout mineUserInfoLayout;
    private LinearLayout couponLayout;
    private LinearLayout chargingDataLayout;
    private LinearLayout certificationCarLayout;
    /**
     * Backing list given to StationListAdapter at construction. onRefresh checks whether it is
     * empty before posting a refresh event.
     */
    private List<StationBean.DataBean.RecordsBean> stations;
    private RecyclerView stationList;
    private RelativeLayout topSkeletonContainer;
    private View headerView;
    private BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder> stationAdapter;
    private SmartRefreshLayout refreshLayout;
    private ImageView announcementCloseIcon;
    private Banner banner;
    private BannerIndicatorView bannerIndicator;
    private View chargingView;
    private TextView chargingCountText;
    private TextView restTimeTitleText;
    private TextView integralTitleText;
    private Group chargingGroup;
    private Group placeholderGroup;
    private TextView socTitleText;
    private TextView socValueText;
    private TextView integralValueText;
    private TextView chargingRulesHintText;
    /**
     * Rebuilt on every showChargingRulesHint call. It carries the colour spans and the clickable
     * span that opens rulesPopup.
     */
    private SpannableString rulesHintSpannable;
    private TextView statusText;
    private TextView tipText;
    private TextView timeHourText, timeMinuteText, timeSecondText;
    private TextView restTimeText;
    private LabelsView labelsView;
    private ConstraintLayout filterBar;
    private LinearLayout distanceFilterLayout;
    private TextView distanceFilterText;
    private ImageView distanceDropDownIcon;
    private LinearLayout speedFilterLayout;
    private TextView speedFilterText;
    private ImageView speedDropDownIcon;
    private MaterialCardView chargingCard;
    /**
     * Stays null until a notice arrives with non-empty content, so tapping the notice strip before
     * that does nothing.
     */
    private TipCommonDialog announcementDialog;
    /**
     * Set only by label position 0 (常用站点, commonly used stations). When true, requestStationList
     * sends the commonly-used-stations query with the customer id instead of the general station
     * query.
     */
    private boolean distanceFilterSelected;

    /**
     * Label positions are fixed by the insertion order below (0 commonly used, 1 free parking, 2
     * self-operated, 3 open to the public), and the selection listener switches on those
     * positions. Any label change resets to page 1 and reloads the list.
     */
    private void setupFilterLabels() {
        // 添加标签
        ArrayList<String> label = new ArrayList<String>() {{
            add("常用站点");
            add("免费停车");
            add("自营站");
            add("对外开放");
        }};
        labelsView.setLabels(label);
        // 选中监听器
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Position 0 needs a login. A logged-out user who selects it gets the selection
                // removed again and is sent to login, and the method returns before any filter
                // change or request.
                if (position == 0) {
                    // 常用站点，未登录时取消选中并跳转登录
                    if (isNotLoggedIn() && isSelect) {
                        // The selected ids are re-applied without index 0 so that the label looks
                        // unselected again.
                        List<Integer> selectIds = labelsView.getSelectLabels();
                        if (selectIds.contains(0)) {
                            selectIds.remove(Integer.valueOf(0));
                            labelsView.setSelects(selectIds);
                        }
                        launchActivity(LoginActivity.class);
                        return;
                    }
                    distanceFilterSelected = isSelect;
                }
                // Selecting free parking sets "N". Deselecting clears the value only if it is
                // still "N", so a different parking value chosen in the filter drawer survives.
                // The value is then pushed into the drawer so both controls show the same state.
                if (position == 1) {
                    // 免费停车
                    if (isSelect) {
                        parkingFee = "N";
                    } else {
                        if (parkingFee.equals("N")) {
                            parkingFee = "";
                        }
                    }
                    ((HomeFilterDrawerPopup) filterDrawerPopup).setSelectService(parkingFee);

                }
                // Self-operated is a plain toggle between "OWN" and empty. The drawer does not
                // know about it.
                if (position == 2) {
                    // 自营
                    selfRunFilter = isSelect ? "OWN" : "";
                }
                // Open state follows the same rule as free parking: "Y" on select, cleared on
                // deselect only when still "Y", then synced to the drawer.
                if (position == 3) {
                    // 对外开放
                    if (isSelect) {
                        openState = "Y";
                    } else {
                        if (openState.equals("Y")) {
                            openState = "";
                        }
                    }
                    ((HomeFilterDrawerPopup) filterDrawerPopup).setOpenState(openState);
                }
                // Every label change shows the loading indicator and requests page 1 again, so
                // later pages from the old filter are discarded.
                showLoading();
                pageNumber = 1;
                requestStationList();
            }
        });
    }

    /**
     * Explains that navigation needs location access. Confirming opens this app's system settings
     * page, where the permission can be granted by hand.
     */
    private void showLocationPermissionDialog() {
        cancelDialog = new TipCancelDialog(requireContext());
        cancelDialog.setContent("提示", "进入导航页面需要获取位置信息");
        cancelDialog.setIListen(() -> openAppSettings());
        cancelDialog.showDialog();
    }

    /**
     * Opens the system application-details screen. The "package:" URI names this app's own
     * package, so the settings page opens on this app.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        startActivity(intent);
    }

    private boolean filterApplied;
    private ImageView bgImage;
    private ImageView topBgImage;
    private LinearLayout topChildLayout;
    private LinearLayout fixedLayout;
    private RelativeLayout searchBar;
    private BasePopupView rulesPopup;
    private LinearLayout filterLayout;
    private TextView filterCountText;
    private SkeletonScreen stationSkeleton;
    private TextView announcementText;
    private TipCancelDialog cancelDialog;
    private LinearLayout announcementLayout;
    private LinearLayout topSuspendLayout;
    private View maskView;
    private ObservableScrollView contentScrollView;

    /**
     * Wires every click, page and scroll listener. It must run after initView has assigned the
     * views and after initStationList has created the header.
     */
    private void bindListeners() {
        // 公告区域与关闭
        announcementLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (announcementDialog != null) {
                    announcementDialog.showDialog();
                }
            }
        });
        // Hiding the notice strip moves the views below it up. The 500 ms delay lets the new
        // layout settle before scrollTopOffset is measured again, so that the sticky threshold
        // matches the filter bar's new position.
        announcementCloseIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                announcementLayout.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onWindowFocusChanged(true);
                    }
                }, 500);
            }
        });

        // 遮罩拦截
        maskView.setOnClickListener(v -> {
        });

        // 搜索输入框
        searchInput.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                launchActivity(SearchActivity.class);
            }
        });

        // 搜索/客服入口
        searchBar.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isNotLoggedIn()) {
                    launchActivity(LoginActivity.class);
                    return;
                }
                launchActivity(CSCenterActivity.class);
            }
        });

        // Banner 点击与页码
        banner.setOnBannerListener(index -> onBannerClick(index));
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the carousel. The indicator was sized to
                // bannerItems.size() in onBannerResult.
                bannerIndicator.setSelectedPosition(position);
            }
        });

        // 订单入口
        mineUserInfoLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isNotLoggedIn()) {
                    launchActivity(LoginActivity.class);
                    return;
                }
                launchActivity(OrderV2Activity.class);
            }
        });

        // 卡券
        couponLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isNotLoggedIn()) {
                    launchActivity(LoginActivity.class);
                    return;
                }
                launchActivity(CouponCenterActivity.class);
            }
        });

        // 充电记录
        chargingDataLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isNotLoggedIn()) {
                    launchActivity(LoginActivity.class);
                    return;
                }
                launchActivity(ChargingDataV2Activity.class);
            }
        });

        // 我的车辆
        certificationCarLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isNotLoggedIn()) {
                    launchActivity(LoginActivity.class);
                    return;
                }
                launchActivity(MyVehicleActivity.class);
            }
        });

        // 距离
        distanceFilterLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                distanceFilterPopup.show();
            }
        });

        // 速度
        speedFilterLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                speedFilterPopup.show();
            }
        });

        // 筛选
        filterLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                filterDrawerPopup.show();
            }
        });

        // 浮层跳转
        chargingView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (chargingOrders == null) {
                    return;
                }
                if (chargingOrders.size() == 1) {
                    DoChargeOrderBean.DataBean dataBean = chargingOrders.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("chargeOrderNo", chargingOrders.get(0).getChargeOrderNo());
                    bundle.putString("gunCode", chargingOrders.get(0).getGunCode());
                    // With no charge type the tap is ignored, even though the bundle is already
                    // built.
                    if (dataBean.getChargeType() == null) {
                        return;
                    }
                    // Codes "0006008" and "0006011" take priority and get their own pages. Only
                    // the remaining orders reach the protocol and "0006014" checks.
                    if (dataBean.getChargeType().getCode().equals("0006008")) {
                        launchActivity(TimeoutSettlementActivity.class, bundle);
                    } else if (dataBean.getChargeType().getCode().equals("0006011")) {
                        launchActivity(PlaceholderHintActivity.class, bundle);
                    } else {
                        // The protocol check comes before the "0006014" check, so an order with a
                        // RUNCDEB or LVCCBIKE protocol opens the bicycle page whatever its other
                        // code.
                        if (dataBean.getPileProtocol().equals("RUNCDEB") || dataBean.getPileProtocol().equals("LVCCBIKE")) {
                            launchActivity(RechargeBicycleActivity.class, bundle);
                        } else if (dataBean.getChargeType() != null && dataBean.getChargeType().getCode().equals("0006014")) {
                            launchActivity(SharedPileRechargeActivity.class, bundle);
                        } else {
                            launchActivity(RechargeV1Activity.class, bundle);
                        }
                    }
                } else {
                    launchActivity(LnTheChargingActivity.class);
                }
            }
        });

        // 充电卡片
        chargingCard.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Reuses the overlay's routing, so the card and the overlay always open the same
                // page.
                chargingView.performClick();
            }
        });

        // Scroll events drive the sticky filter bar in onScrollChanged.
        contentScrollView.setScrollViewListener((scrollView, scrollX, scrollY, oldX, oldY) -> onScrollChanged(scrollView, scrollX, scrollY, oldX, oldY));
    }

    private BasePopupView siteMatchPopup;

    /**
     * Does nothing when there are no orders or when a poll is already running. The first tick
     * comes after 2 seconds and later ticks every 10 seconds, each asking again for the orders in
     * progress. onChargingOrdersResult calls this method on each success, and the non-null check
     * keeps that from stacking timers. onPause sets the field back to null so that onResume can
     * start a new poll.
     */
    private void startChargingPolling() {
        if (chargingOrders == null || chargingOrders.size() <= 0) {
            return;
        }
        if (chargingDisposable != null) {
            return;
        }
        // Results are observed on the main thread, because each tick leads to a ViewModel request
        // and view updates.
        chargingDisposable = Observable.interval(2, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onChargingPollTick(aLong),
                        throwable -> {
                            String message = "chargingSubscription: " + throwable.getMessage();
                        });
    }

    /**
     * Every filter value uses an empty string for "not applied". requestStationList counts the
     * non-empty drawer values for the filter badge and sends all of them on each request.
     */
    private String parkingFee = "";
    private String selfRunFilter = "";
    private String distanceRange = "";
    private String haveParkingSpace = "";
    private LinearLayout searchLayout;
    private AppCompatEditText searchInput;
    /**
     * Label position 3 and the filter drawer both write this field.
     */
    private String openState = ""; // Y 为对外开放
    private String sortType = "";
    private String stationType = "";
    private String siteFacilities = "";
    private String auxiliarySourceType = "";
    private String extraFilter = "";
    private String reservedFilter = "";

    private BasePopupView speedFilterPopup;
    private BasePopupView distanceFilterPopup;
    private BasePopupView filterDrawerPopup;

    private SkeletonScreen topSkeleton;

    /**
     * Reads the path value of each GET or POST annotation on ServerApi by reflection. On a new
     * thread it then sends a plain GET to the base URL plus each path, one after another, and
     * closes each response. POST endpoints are probed with GET as well, and exceptions are printed
     * and skipped so the loop goes on.
     */
    private void checkApiEndpoints() {
        Method[] methods = ServerApi.class.getDeclaredMethods();
        List<String> paths = new ArrayList<>();
        for (Method method : methods) {
            if (method.isAnnotationPresent(GET.class)) {
                GET get = method.getAnnotation(GET.class);
                paths.add(get.value());
            } else if (method.isAnnotationPresent(POST.class)) {
                POST post = method.getAnnotation(POST.class);
                paths.add(post.value());
            }
        }
        OkHttpClient client = new OkHttpClient();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    Request request = new Request.Builder().get().url(ServerConfig.INSTANCE.getBaseUrl() + path).build();
                    Call call = client.newCall(request);
                    try {
                        Response response = call.execute();
                        String notice = path + "::" + response.code();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * The tick count is ignored. Each tick only triggers a fresh order request.
     */
    private void onChargingPollTick(Long aLong) throws Exception {
        requestChargingOrders();
    }

    /**
     * Only the notice is requested here. It runs after a successful home-centre banner result, so
     * the notice always comes after that dialog check.
     */
    private void requestDashboardData() {
        viewModel.queryNotice();
    }

    private void requestBanners() {
        viewModel.queryBanner("app");
    }

    /**
     * The order matters. initStationList inflates the header that holds adContainer, initData
     * posts work to adContainer, and bindListeners needs every view found above.
     */
    @Override
    public void initView(@NonNull View view) {
        maskView = view.findViewById(R.id.view_mask);
        topSkeletonContainer = (RelativeLayout) view.findViewById(R.id.rl_top_container);
        contentScrollView = (ObservableScrollView) view.findViewById(R.id.sv_contentView);
        topSuspendLayout = (LinearLayout) view.findViewById(R.id.ll_top_suspend);
        topChildLayout = (LinearLayout) view.findViewById(R.id.ll_top_child);
        fixedLayout = (LinearLayout) view.findViewById(R.id.ll_fixedView);
        topBgImage = (ImageView) view.findViewById(R.id.iv_bg_top);
        bgImage = (ImageView) view.findViewById(R.id.iv_bg);
        searchLayout = (LinearLayout) view.findViewById(R.id.ll_search);
        searchInput = (AppCompatEditText) view.findViewById(R.id.edit_search);
        searchBar = (RelativeLayout) view.findViewById(R.id.rlSearch);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshIndex);
        stationList = (RecyclerView) view.findViewById(R.id.recycle_index);
        announcementLayout = (LinearLayout) view.findViewById(R.id.ll_announcement);
        announcementText = (TextView) view.findViewById(R.id.tv_announcement);
        announcementCloseIcon = (ImageView) view.findViewById(R.id.iv_announcement_close);
        banner = (Banner) view.findViewById(R.id.banner);
        bannerIndicator = (BannerIndicatorView) view.findViewById(R.id.biv_indicator);
        mineUserInfoLayout = (LinearLayout) view.findViewById(R.id.llMineUserInfo);
        couponLayout = (LinearLayout) view.findViewById(R.id.ll_coupon);
        chargingDataLayout = (LinearLayout) view.findViewById(R.id.ll_ChargingData);
        certificationCarLayout = (LinearLayout) view.findViewById(R.id.llCertificationCar);
        filterBar = (ConstraintLayout) view.findViewById(R.id.cl_filter);
        distanceFilterLayout = (LinearLayout) view.findViewById(R.id.ll_distance_filter);
        distanceFilterText = (TextView) view.findViewById(R.id.tv_distance_filter);
        distanceDropDownIcon = (ImageView) view.findViewById(R.id.iv_distance_drop_down);
        speedFilterLayout = (LinearLayout) view.findViewById(R.id.ll_speed_filter);
        speedFilterText = (TextView) view.findViewById(R.id.tv_speed_filter);
        speedDropDownIcon = (ImageView) view.findViewById(R.id.iv_speed_drop_down);
        filterLayout = (LinearLayout) view.findViewById(R.id.ll_filter);
        filterCountText = (TextView) view.findViewById(R.id.tv_filter);
        chargingView = view.findViewById(R.id.include_charging);
        socTitleText = (TextView) view.findViewById(R.id.tv_soc_title);
        socValueText = (TextView) view.findViewById(R.id.tv_soc);
        restTimeTitleText = (TextView) view.findViewById(R.id.tv_restTime_title);
        restTimeText = (TextView) view.findViewById(R.id.tv_restTime);
        integralTitleText = (TextView) view.findViewById(R.id.tv_integral_title);
        integralValueText = (TextView) view.findViewById(R.id.tv_integral);
        statusText = (TextView) view.findViewById(R.id.tv_charging_status);
        chargingCountText = (TextView) view.findViewById(R.id.tv_charging_count);
        chargingRulesHintText = (TextView) view.findViewById(R.id.tv_charging_rules_hint);
        tipText = (TextView) view.findViewById(R.id.tv_tip);
        timeHourText = (TextView) view.findViewById(R.id.tv_time_hour);
        timeMinuteText = (TextView) view.findViewById(R.id.tv_time_minute);
        timeSecondText = (TextView) view.findViewById(R.id.tv_time_second);
        chargingCard = (MaterialCardView) view.findViewById(R.id.card_charging);
        chargingGroup = (Group) view.findViewById(R.id.group_charging);
        placeholderGroup = (Group) view.findViewById(R.id.group_placeholder);
        labelsView = (LabelsView) view.findViewById(R.id.labels_view);
        stations = new ArrayList<>();
        initStationList();
        // After the first layout pass, the sticky container's height is fixed to its measured
        // value. Without this, moving topChildLayout out of it in onScrollChanged would collapse
        // it to zero and make the content below jump. The listener removes itself, so this runs
        // once, and then scrollTopOffset is recorded.
        topSuspendLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 固定吸顶区域高度，避免子布局移出后高度塌陷
                ViewGroup.LayoutParams layoutParams = topSuspendLayout.getLayoutParams();
                layoutParams.height = topSuspendLayout.getHeight();
                topSuspendLayout.setLayoutParams(layoutParams);
                topSuspendLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                HomeFragment.this.onWindowFocusChanged(true);
            }
        });
        bindListeners();
        initData();
    }

    /**
     * The observers take the fragment as their lifecycle owner, so each handler runs only while
     * the fragment is active. The label listener refers to filterDrawerPopup, but only when a
     * label is tapped, and by then initFilterDrawer has run.
     */
    public void initData() {
        viewModel.getBannerData().observe(this, bean -> onBannerResult(bean));
        viewModel.getHomeCenterBannerData().observe(this, bean -> onAnnouncementBannerResult(bean));
        viewModel.getChargingOrderData().observe(this, bean -> onChargingOrdersResult(bean));
        viewModel.getPlaceholderSettleData().observe(this, bean -> onPlaceholderSettleResult(bean));
        viewModel.getPlaceholderRateData().observe(this, bean -> onPlaceholderRateResult(bean));
        viewModel.getStationData().observe(this, bean -> onStationListResult(bean));
        viewModel.getCommonlyStationData().observe(this, bean -> onStationListRefreshResult(bean));
        viewModel.getEffectiveCouponData().observe(this, bean -> onCouponResult(bean));
        viewModel.getNoticeData().observe(this, bean -> onNoticeResult(bean));
        setupFilterLabels();
        initDistanceFilterPopup();
        initSpeedFilterPopup();
        initFilterDrawer();
        // Posting defers ad loading until adContainer has been laid out, because initAdView reads
        // the container's width to size the ad.
        adContainer.post(() -> initAdViewDeferred());
    }

    /**
     * Builds the station adapter, header, footer and skeleton placeholders. adContainer is taken
     * from the inflated header here, so the ad code depends on this method having run.
     */
    private void initStationList() {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        stationAdapter = new StationListAdapter(this, stations);
        stationAdapter.setOnItemClickListener((adapter, itemView, position) -> onStationItemClick(adapter, itemView, position));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        stationAdapter.X0(emptyView);
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_header_view, null);
        adContainer = (LinearLayout) headerView.findViewById(R.id.ll_ad_container);
        stationAdapter.x(headerView);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_footer_view, null);
        stationAdapter.t(footerView);
        // Orientation 1 is RecyclerView.VERTICAL, not reversed.
        stationList.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        stationList.setRecycledViewPool(pool);
        // Caps recycled views for the view type found at adapter position 0 at five.
        pool.setMaxRecycledViews(stationAdapter.getItemViewType(0), 5);
        stationList.setAdapter(stationAdapter);
        refreshLayout.Q(true);
        refreshLayout.z(layout -> onRefresh(layout));
        refreshLayout.R(layout -> onLoadMore(layout));
        refreshLayout.e(true);
        refreshLayout.i0();
        // Both skeletons show placeholder layouts at once. onStationListResult hides them when
        // page 1 arrives, whether or not that page has records.
        stationSkeleton = Skeleton.bind(stationList).shimmer(true).adapter(stationAdapter).color(R.color.gray_1aC0C1C2)
                .load(R.layout.item_home_skeleton).show();
        topSkeleton = Skeleton.bind(topSkeletonContainer).color(R.color.gray_1aC0C1C2)
                .load(R.layout.fragment_home_top_skeleton).show();
    }

    /**
     * Scroll position at which the filter bar sticks, taken from the sticky container's top. Zero
     * means it has not been measured yet.
     */
    private int scrollTopOffset = 0;

    /**
     * Moves topChildLayout between the in-flow container and the fixed overlay as the scroll
     * crosses scrollTopOffset. The child-count checks make each move happen once per crossing.
     * Example with an offset of 600: scrollY 650 moves the bar into the fixed layout, further
     * scrolling at or above 600 changes nothing, and scrollY 599 moves it back and swaps the
     * background images again.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY) {
        // An offset of zero means no measurement has been taken, so the first scroll triggers one.
        // The comparison below still uses the old value for this event.
        if (scrollTopOffset == 0) {
            onWindowFocusChanged(true);
        }
        // 滚过吸顶位置时把筛选栏移入固定区域，回滚时移回
        if (scrollY >= scrollTopOffset) {
            if (fixedLayout.getChildCount() == 0) {
                fixedLayout.setVisibility(View.VISIBLE);
                topSuspendLayout.removeView(topChildLayout);
                fixedLayout.addView(topChildLayout);
                topBgImage.setVisibility(View.GONE);
                bgImage.setVisibility(View.VISIBLE);
            }
        } else if (topSuspendLayout.getChildCount() == 0) {
            fixedLayout.setVisibility(View.GONE);
            fixedLayout.removeView(topChildLayout);
            topSuspendLayout.addView(topChildLayout);
            topBgImage.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.GONE);
        }
    }

    /**
     * Handles general station query results. The mask and skeletons are cleared first, so a failed
     * first load still shows the list area. Page 1 replaces the list and later pages are added to
     * it. An empty page 1 clears the list, while an empty later page leaves it as it is.
     */
    @SuppressLint("SetTextI18n")
    private void onStationListResult(StationBean it) {
        maskView.setVisibility(View.GONE);
        hideLoading();
        if (this.pageNumber == 1) {
            stationSkeleton.hide();
            topSkeleton.hide();
        }
        this.refreshLayout.V();
        this.refreshLayout.s();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // A successful response with no data or records returns early, so the list keeps what
            // it showed before.
            if (it.getData() == null || it.getData().getRecords() == null) {
                return;
            }
            if (it.getData().getRecords().size() > 0) {
                if (this.pageNumber == 1) {
                    this.stationAdapter.l1(it.getData().getRecords());
                } else {
                    this.stationAdapter.s(it.getData().getRecords());
                }
                // The site-match popup is built once per fragment, for a logged-in user, from the
                // first station on the page whose type code is neither "200" nor "50". It is not
                // shown here. The coupon query starts now, and onCouponResult adds the coupons and
                // shows the popup.
                if (!isNotLoggedIn() && siteMatchPopup == null) {
                    for (StationBean.DataBean.RecordsBean stationBean : it.getData().getRecords()) {
                        if (stationBean.getStationType().getCode().equals("200") || stationBean.getStationType().getCode().equals("50")) {
                            continue;
                        }
                        siteMatchPopup = new XPopup.Builder(getContext()).asCustom(new SiteMatchBottomPopup(getContext(), () -> openScanPage(), stationBean));
                        viewModel.queryEffectiveCoupon(stationBean.getOperatorId(), stationBean.getId());
                        break;
                    }
                }
            } else {
                if (this.pageNumber == 1) {
                    stationAdapter.getData().clear();
                    stationAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // A failed load-more undoes the page increment so that the next load-more asks for the
            // same page again. Example: page 3 fails, pageNumber goes back to 2, and the next
            // onLoadMore requests page 3 again.
            if (this.pageNumber > 1) {
                this.pageNumber = this.pageNumber - 1;
            }
            ToastUtil.INSTANCE.show(getContext(), it.getMsg());
        }
    }

    /**
     * Handles results of the commonly-used-stations query. The paging and failure rules match
     * onStationListResult, but it does not touch the mask or skeletons and never builds the
     * site-match popup.
     */
    private void onStationListRefreshResult(StationBean it) {
        this.refreshLayout.V();
        this.refreshLayout.s();
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null || it.getData().getRecords() == null) {
                return;
            }
            if (it.getData().getRecords().size() > 0) {
                if (this.pageNumber == 1) {
                    stationAdapter.p1(it.getData().getRecords());
                } else {
                    stationAdapter.s(it.getData().getRecords());
                }
            } else {
                if (this.pageNumber == 1) {
                    stationAdapter.getData().clear();
                    stationAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (this.pageNumber > 1) {
                this.pageNumber = this.pageNumber - 1;
            }
            ToastUtil.INSTANCE.show(getContext(), it.getMsg());
        }
    }

    @SuppressLint("SetTextI18n")
    private void onCouponResult(QueryEffectiveCouponBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (siteMatchPopup != null) {
                ((SiteMatchBottomPopup) siteMatchPopup).setCouponData(it.getData());
                siteMatchPopup.show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void onNoticeResult(NoticeBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && !TextUtils.isEmpty(it.getData().getContent())) {
                announcementLayout.setVisibility(View.VISIBLE);
                String announcementContent = it.getData().getContent();
                announcementContent = HtmlUtils.stripHtml(announcementContent);
                if (announcementContent.length() > 100) {
                    announcementContent = announcementContent.substring(0, 100) + "...";
                }
                announcementText.setText(announcementContent);
                // Selecting the TextView is what lets a single-line marquee text scroll.
                announcementText.setSelected(true);

                // The dialog gets the raw, untruncated content. Gravity mode 1 is used when that
                // raw content is longer than 60 characters, otherwise mode 0.
                announcementDialog = new TipCommonDialog.Builder()
                        .setContext(getContext())
                        .setTitle(it.getData().getName())
                        .setContentGravity(it.getData().getContent().length() > 60 ? 1 : 0)
                        .setStyle(3)
                        .setCancelable(Boolean.TRUE)
                        .setContent(it.getData().getContent())
                        .setConfirmText("我知道了")
                        .setListener(new TipCommonDialog.OnDialogListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                            }
                        }).build();

            } else {
                announcementLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a successful, non-empty result replaces the carousel. Both lists are cleared together
     * so their indexes stay aligned, and the indicator and Banner are set up again from scratch
     * each time.
     */
    private void onBannerResult(BannerQueryBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && !it.getData().isEmpty()) {
                bannerItems.clear();
                bannerUrls.clear();
                // Pictures that already contain "https:" or "http:" are used as they are. Others are joined
                // to the base URL, so "/img/a.png" becomes base URL + "/img/a.png". An empty or
                // failed result keeps the previous banners.
                for (BannerQueryBean.DataBean dataBean : it.getData()) {
                    String picture = "";
                    if (dataBean.getPicture().contains("https:") || dataBean.getPicture().contains("http:")) {
                        picture = dataBean.getPicture();
                    } else {
                        picture = ServerConfig.INSTANCE.getBaseUrl() + dataBean.getPicture();
                    }
                    bannerUrls.add(picture);
                }
                bannerItems.addAll(it.getData());
                // The indicator is sized from bannerItems after the lists are refilled, so its dot
                // count matches the image count.
                bannerIndicator.initIndicator(bannerItems.size(), getContext());
                // 配置Banner
                banner.setImageLoader(new BannerImageLoader());
                banner.setBannerStyle(0);
                banner.setImages(bannerUrls);
                banner.setDelayTime(5000); // 轮播间隔5秒
                banner.isAutoPlay(true); // 开启自动轮播
                banner.start(); // 启动轮播

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void onAnnouncementBannerResult(BannerQueryBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && it.getData().size() > 0) {
                if (!isNotLoggedIn()) {
                    showAnnualsDialog(((BannerQueryBean.DataBean) it.getData().get(0)).getPicture().contains("https:") || ((BannerQueryBean.DataBean) it.getData().get(0)).getPicture().contains("http:") ? ((BannerQueryBean.DataBean) it.getData().get(0)).getPicture() : ServerConfig.INSTANCE.getBaseUrl() + ((BannerQueryBean.DataBean) it.getData().get(0)).getPicture(), ((BannerQueryBean.DataBean) it.getData().get(0)).getBannerName(), ((BannerQueryBean.DataBean) it.getData().get(0)).getJumpUrl());
                }
            }
            requestDashboardData();
        }
    }

    @SuppressLint("SetTextI18n")
    private void onChargingOrdersResult(DoChargeOrderBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null || it.getData().size() <= 0) {
                chargingView.setVisibility(View.GONE);
                return;
            }
            chargingOrders = it.getData();
            startChargingPolling();
            DoChargeOrderBean.DataBean dataBean = it.getData().get(0);
            // With no charge type the card keeps its earlier texts and visibility. chargingOrders
            // and polling have already been updated by then.
            if (dataBean.getChargeType() == null) {
                return;
            }
            // The count badge appears only for several orders whose first order is not an
            // idle-parking type. Example: three ordinary orders show "(3)", and a single order
            // hides the badge.
            if (it.getData().size() > 1 && !"0006008".equals(dataBean.getChargeType().getCode()) && !"0006011".equals(dataBean.getChargeType().getCode())) {
                chargingCountText.setText("(" + it.getData().size() + ")");
                chargingCountText.setVisibility(View.VISIBLE);
            } else {
                chargingCountText.setVisibility(View.GONE);
            }

            if ("0006008".equals(dataBean.getChargeType().getCode()) || "0006011".equals(dataBean.getChargeType().getCode())) {
                if ("0006011".equals(dataBean.getChargeType().getCode())) {
                    // For "0006011", the groups and hint are set later by
                    // onPlaceholderSettleResult. Only "0006008" switches groups here.
                    requestPlaceholderOrderDetail(dataBean.getChargeOrderNo());
                } else {
                    chargingGroup.setVisibility(View.VISIBLE);
                    placeholderGroup.setVisibility(View.GONE);
                    chargingRulesHintText.setVisibility(View.GONE);
                }
                socValueText.setText(MoneyFormatter.format(dataBean.getFee()));
                statusText.setText("占位中…");

                socTitleText.setText("停车单价(元/分)");
                restTimeTitleText.setText("占用车位时长(分)");
                // Integer division drops the remainder. Example: 1830 becomes 30.
                restTimeText.setText(String.valueOf(dataBean.getChargeTimeLength() / 60));

                integralTitleText.setText("当前费用(元)");
                integralValueText.setText(MoneyFormatter.format(dataBean.getTakePileAmount()));


            } else {
                chargingGroup.setVisibility(View.VISIBLE);
                placeholderGroup.setVisibility(View.GONE);
                statusText.setText("充电中");

                // An empty rate id means no idle-fee rule, so the hint is hidden. Otherwise the
                // rule is fetched so that rulesPopup exists when the hint's link is tapped.
                if (TextUtils.isEmpty(dataBean.getOccupiedRateId())) {
                    chargingRulesHintText.setVisibility(View.GONE);
                } else {
                    requestOccupiedRateDetail(dataBean.getOccupiedRateId());
                    String strConnect = "充电完成后请您及时驶离车位，以免产生占位费用！查看《占位收费规则》";
                    showChargingRulesHint(strConnect);
                    chargingRulesHintText.setVisibility(View.VISIBLE);
                }

                // SOC、预计剩余时长、当前费用
                if (dataBean.getPileCurrentType() == 1 || dataBean.getPileCurrentType() == 7 || dataBean.getPileCurrentType() == 5) {
                    socTitleText.setText("正在充电（%）");
                    socValueText.setText(dataBean.getSoc());
                    restTimeTitleText.setText("预计充满还需(分钟)");
                    restTimeText.setText(dataBean.getRestTime());
                    integralTitleText.setText("当前费用(元)");
                    integralValueText.setText(dataBean.getFeeNow());
                }
                // 电量、时长、当前费用
                if (dataBean.getPileCurrentType() == 2 || dataBean.getPileCurrentType() == 6) {
                    socTitleText.setText("电量（kWh）");
                    socValueText.setText(dataBean.getChargeElectricityQuantity());
                    restTimeTitleText.setText("充电时长(分)");
                    restTimeText.setText(String.valueOf(dataBean.getChargeTimeLength()));
                    integralTitleText.setText("当前费用(元)");
                    integralValueText.setText(dataBean.getFeeNow());
                }

                // 功率、时长、当前费用
                if (dataBean.getPileCurrentType() == 3) {
                    socTitleText.setText("功率（W）");
                    socValueText.setText(dataBean.getChargePower());
                    restTimeTitleText.setText("充电时长(分)");
                    restTimeText.setText(String.valueOf(dataBean.getChargeTimeLength()));
                    integralTitleText.setText("当前费用(元)");
                    integralValueText.setText(dataBean.getFeeNow());
                }
            }
            chargingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for the banners at the position 首页中间 (middle of the home page) for the "app" channel.
     */
    private void trackHomeCenterClick() {
        viewModel.queryBannerByPosition("app", "首页中间");
    }

    /**
     * A null or empty token counts as logged out. Every login-gated entry on this screen relies on
     * this check.
     */
    private Boolean isNotLoggedIn() {
        return TextUtils.isEmpty(UserSession.Companion.getInstance().getToken());
    }

    @SuppressLint("SetTextI18n")
    private void onPlaceholderSettleResult(PlaceholderSettleBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode() && it.getData().getCodeX() == ResultCode.SUCCESS.getCode()) {
            PlaceholderSettleBean.DataBeanX.DataBean dataBean = it.getData().getData();
            boolean isOvertime = dataBean.isOvertime();
            showOccupiedRuleDialog(dataBean.gettOccupiedRule());
            if (chargingOrders != null && !chargingOrders.isEmpty() && chargingOrders.get(0).getChargeType().getCode().equals("0006011")) {
                if (isOvertime) {
                    chargingGroup.setVisibility(View.VISIBLE);
                    placeholderGroup.setVisibility(View.GONE);
                    chargingRulesHintText.setVisibility(View.VISIBLE);
                    String strConnect = "您已经超时占位并产生相关费用，请及时离开！查看《占位收费规则》";
                    showChargingRulesHint(strConnect);
                } else {
                    chargingGroup.setVisibility(View.GONE);
                    placeholderGroup.setVisibility(View.VISIBLE);
                    String money = "";
                    String minute = "";
                    // Rule types 1 and 3 take the rate from exceedFee and exceedMinute. Type 2
                    // parses classFee as a JSON array and quotes only its first tier. Any other
                    // type leaves both strings empty.
                    if (dataBean.gettOccupiedRule().getRuleType().equals("1")) {
                        money = String.valueOf(dataBean.gettOccupiedRule().getExceedFee());
                        minute = String.valueOf(dataBean.gettOccupiedRule().getExceedMinute());
                    } else if (dataBean.gettOccupiedRule().getRuleType().equals("2")) {
                        String classFee = dataBean.gettOccupiedRule().getClassFee();
                        PlaceholderSettleBean.DataItem[] dataBeans = new Gson().fromJson(classFee, PlaceholderSettleBean.DataItem[].class);
                        money = dataBeans[0].money;
                        minute = dataBeans[0].min;
                    } else if (dataBean.gettOccupiedRule().getRuleType().equals("3")) {
                        money = String.valueOf(dataBean.gettOccupiedRule().getExceedFee());
                        minute = String.valueOf(dataBean.gettOccupiedRule().getExceedMinute());
                    }
                    tipText.setText("充电结束，请为其他用户腾出车位，倒计时结束后我们将按" + money + "元/" + minute + "分钟收取超时占位费。");

                    // The countdown starts at the free time in seconds minus the seconds already
                    // used. Example: a freeTime of 15 and an overtimeSec of 300 give 15*60-300 =
                    // 600 seconds, shown as 00:10:00.
                    startOvertimeCountdown(dataBean.gettOccupiedRule().getFreeTime() * 60 - dataBean.getOvertimeSec());
                }
            }
        }
    }

    /**
     * Colours "查看" and makes "《占位收费规则》" (the idle-fee rules link) tappable, which opens rulesPopup
     * once it exists. The span ends use the lengths of those two substrings, 2 and 8 characters,
     * and lastIndexOf finds the last occurrence of each. So callers must pass text that ends with
     * both, or the negative index makes setSpan throw.
     */
    private void showChargingRulesHint(String strConnect) {
        int textCheck = strConnect.lastIndexOf("查看");
        int index = strConnect.lastIndexOf("《占位收费规则》");
        rulesHintSpannable = new SpannableString(strConnect);
        ForegroundColorSpan checkSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_ff22));
        rulesHintSpannable.setSpan(checkSpan, textCheck, textCheck + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan rulesSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3379FD));
        rulesHintSpannable.setSpan(rulesSpan, index, index + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (rulesPopup != null) {
                    rulesPopup.show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The paint colour is replaced with the link colour and the underline is turned
                // off, so the link is drawn without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // 给指定文本设置点击事件
        rulesHintSpannable.setSpan(clickableSpan, index, index + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The ClickableSpan gets taps only with LinkMovementMethod. The transparent highlight
        // hides the colour flash on press.
        chargingRulesHintText.setMovementMethod(LinkMovementMethod.getInstance());
        chargingRulesHintText.setHighlightColor(Color.TRANSPARENT);
        chargingRulesHintText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
        chargingRulesHintText.setText(rulesHintSpannable);
    }

    @SuppressLint("SetTextI18n")
    private void onPlaceholderRateResult(PlaceholderRateBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null) {
                return;
            }
            showOccupiedRuleDialog(it.getData());
        }
    }

    /**
     * Image loader for the Banner. Each page is created as a RoundImageView and filled through
     * Glide. The private constructor can still be called from the enclosing fragment, as Java
     * allows for nested classes.
     */
    public static class BannerImageLoader extends ImageLoader {
        private BannerImageLoader() {
        }

        /**
         * 加载轮播图片
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .n(path)
                    .z0(new ColorDrawable(Color.BLACK)))
                    .t())
                    .D();
            builder.m1(imageView);
        }

        /**
         * 创建圆角 ImageView
         */
        @Override
        public ImageView createImageView(Context context) {
            RoundImageView imageView = new RoundImageView(context);
            return imageView;
        }
    }


    @SuppressLint("SetTextI18n")
    private void onSortOptionSelected(BaseQuickAdapter adapter, View view, int position) {
        if (position == 0) {
            sortType = "shortestDistance";
            distanceFilterText.setText("距离最近");
        }

        if (position == 1) {
            sortType = "priceLowest";
            distanceFilterText.setText("价格最低");
        }

        if (position == 2) {
            sortType = "idleMost";
            distanceFilterText.setText("空闲最多");
        }

        // 处理选择事件
        showLoading();
        pageNumber = 1;
        requestStationList();
    }

    @SuppressLint("SetTextI18n")
    private void onSpeedOptionSelected(final ArrayList menus, int position) {
        // 处理选择事件
        if (position == -1) {
            speedFilter = "";
            speedFilterText.setText("快慢充");
        } else {
            speedFilterText.setText(((HomeSpeedFilterPopup.SpeedMenu) menus.get(position)).getName());
            if (((HomeSpeedFilterPopup.SpeedMenu) menus.get(position)).getName().equals("快充")) {
                speedFilter = "F";
            } else if (((HomeSpeedFilterPopup.SpeedMenu) menus.get(position)).getName().equals("慢充")) {
                speedFilter = "S";
            } else {
                speedFilter = "";
            }
        }
        showLoading();
        pageNumber = 1;
        requestStationList();
    }

    @SuppressLint("SetTextI18n")
    private void onFilterApplied(final String stationType, String parkingFee, String distanceRange, String parkingStatus, String openState, String siteFacilities, String auxiliarySourceType) {
        this.stationType = stationType;
        this.parkingFee = parkingFee;
        this.distanceRange = distanceRange;
        this.haveParkingSpace = parkingStatus;
        this.openState = openState;
        this.siteFacilities = siteFacilities;
        this.auxiliarySourceType = auxiliarySourceType;
        if (TextUtils.isEmpty(speedFilter)) {
            speedFilterText.setText("快慢充");
        } else {
            if (speedFilter.equals("F")) {
                speedFilterText.setText("快充");
            } else if (speedFilter.equals("S")) {
                speedFilterText.setText("慢充");
            }
        }
        ((HomeSpeedFilterPopup) speedFilterPopup).setSavePosition(speedFilter);
        filterApplied = true;
        List<Integer> selectIds = labelsView.getSelectLabels();
        if (this.parkingFee.equals("N")) {
            selectIds.add(1);
            labelsView.setSelects(selectIds);
        } else {
            if (selectIds.contains(1)) {
                selectIds.remove(Integer.valueOf(1));
                labelsView.setSelects(selectIds);
            }
        }
        if (this.openState.equals("Y")) {
            selectIds.add(3);
            labelsView.setSelects(selectIds);
        } else {
            if (selectIds.contains(3)) {
                selectIds.remove(Integer.valueOf(3));
                labelsView.setSelects(selectIds);
            }
        }
        showLoading();
        pageNumber = 1;
        requestStationList();
    }

    @SuppressLint("SetTextI18n")
    private void requestStationList() {
        String siteFacilities = "";
        String cityId = UserSession.Companion.getInstance().getCityCode();
        // A fixed city id is used when the session has none.
        if (TextUtils.isEmpty(cityId)) {
            cityId = "582020101600000001";
        }
        // The location is read as "lng,lat". An empty location becomes ",", which Java splits into
        // an empty array, so both coordinates are sent as "". Example: "113.2,23.1" gives lng
        // "113.2" and lat "23.1".
        String lnglat = UserSession.Companion.getInstance().getLocation();
        if (TextUtils.isEmpty(lnglat)) {
            lnglat = ",";
        }
        String[] split = lnglat.split(",");

        // The stored facilities value is cut at its last comma, for example "A,B," becomes "A,B".
        // This assumes the value contains a comma, because lastIndexOf returns -1 otherwise.
        if (!TextUtils.isEmpty(this.siteFacilities)) {
            siteFacilities = this.siteFacilities.substring(0, this.siteFacilities.lastIndexOf(","));
        }
        // 统计已生效的筛选条件个数
        ArrayList children = new ArrayList();
        String btn_content = "";
        if (!TextUtils.isEmpty(parkingFee)) {
            children.add("");
        }
        if (!TextUtils.isEmpty(haveParkingSpace)) {
            children.add("");
        }
        if (!TextUtils.isEmpty(this.openState)) {
            children.add("");
        }
        if (!TextUtils.isEmpty(this.distanceRange)) {
            children.add("");
        }
        if (!TextUtils.isEmpty(siteFacilities)) {
            children.add("");
        }
        if (!TextUtils.isEmpty(this.auxiliarySourceType)) {
            children.add("");
        }
        if (!TextUtils.isEmpty(this.stationType)) {
            children.add("");
        }

        btn_content = children.size() > 0 ? String.valueOf(children.size()) : "";
        filterCountText.setText("筛选" + btn_content);
        if (distanceFilterSelected) {
            String page = String.valueOf(pageNumber);
            String size = String.valueOf(pageSize);
            // The commonly-used query also sends the customer id read from MMKV, with "" as the
            // default when none is stored.
            String customerId = MMKV.defaultMMKV().decodeString("chargingpile_customerId", "");
            String speedFilter = this.speedFilter;
            String parkingFee = this.parkingFee;
            String haveParkingSpace = this.haveParkingSpace;
            String openState = this.openState;
            String lat = split.length < 2 ? "" : split[1];
            String lng = split.length == 0 ? "" : split[0];
            String distanceRange = this.distanceRange;
            String auxiliarySourceType = this.auxiliarySourceType;
            String extraFilter = this.extraFilter;
            String selfRunFilter = this.selfRunFilter;
            String sortType = this.sortType;
            String stationType = this.stationType;

            CommonlyStationTBeanReq tBean = new CommonlyStationTBeanReq(customerId, cityId, speedFilter, parkingFee, haveParkingSpace, openState, lat, lng, distanceRange, siteFacilities, auxiliarySourceType, extraFilter, selfRunFilter, sortType, stationType);
            CommonlyStationBeanReq bean = new CommonlyStationBeanReq(page, size, tBean);
            viewModel.queryCommonlyStations(bean);
        } else {
            String page = String.valueOf(pageNumber);
            String size = String.valueOf(pageSize);
            String speedFilter = this.speedFilter;
            String parkingFee = this.parkingFee;
            String haveParkingSpace = this.haveParkingSpace;
            String openState = this.openState;
            String lat = split.length < 2 ? "" : split[1];
            String lng = split.length == 0 ? "" : split[0];
            String distanceRange = this.distanceRange;
            String auxiliarySourceType = this.auxiliarySourceType;
            String extraFilter = this.extraFilter;
            String selfRunFilter = this.selfRunFilter;
            String sortType = this.sortType;
            String stationType = this.stationType;

            StationTBeanReq tBean = new StationTBeanReq(speedFilter, parkingFee, haveParkingSpace, openState, lat, lng, distanceRange, siteFacilities, auxiliarySourceType, extraFilter, selfRunFilter, sortType, stationType);
            StationBeanReq bean = new StationBeanReq(page, size, tBean);
            viewModel.queryStations(bean);
        }
    }

    @SuppressLint("SetTextI18n")
    private void requestChargingOrders() {
        if (!isNotLoggedIn() && !TextUtils.isEmpty(UserSession.Companion.getInstance().getUserId())) {
            DoChargeOrderReq req = new DoChargeOrderReq(UserSession.Companion.getInstance().getUserId(), "", "", UserSession.Companion.getInstance().getUserType());
            viewModel.queryChargingOrders(req);
        } else {
            chargingView.setVisibility(View.GONE);
        }
    }

    private Disposable chargingDisposable;

    private void requestPlaceholderOrderDetail(String chargeOrderNo) {
        viewModel.queryPlaceholderSettle(chargeOrderNo);
    }

    private void requestOccupiedRateDetail(String id) {
        viewModel.queryPlaceholderRate(id);

    }

    /**
     * Any running countdown is disposed first, so only one timer writes to the digits. It emits
     * overtimeSec down to 0, and take(1 + n) gives n + 1 values. Example: 3 emits 3, 2, 1, 0. When
     * it completes, the orders are requested again so the card can show the new state.
     */
    private void startOvertimeCountdown(long overtimeSec) {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(1 + overtimeSec)
                .map(aLong -> overtimeSec - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateCountdown(aLong),
                        throwable -> {
                            String message = "startCountdown throwable: " + throwable.getMessage();
                        },
                        () -> HomeFragment.this.requestChargingOrders());
    }

    private Disposable countdownDisposable;

    /**
     * Splits the remaining seconds into hours, minutes and seconds with two-digit formatting.
     * Example: 3725 shows 01, 02 and 05.
     */
    private void updateCountdown(Long aLong) throws Exception {
        int hours = (int) (aLong / 3600);
        String hoursStr = TextFormatUtils.formatTwoDigits(hours);
        timeHourText.setText(hoursStr);
        int minute = (int) (aLong / 60 % 60);
        String minuteStr = TextFormatUtils.formatTwoDigits(minute);
        timeMinuteText.setText(minuteStr);
        int second = (int) (aLong % 60);
        String secondStr = TextFormatUtils.formatTwoDigits(second);
        timeSecondText.setText(secondStr);
    }

    /**
     * The item is read before the login check, but nothing is opened for a logged-out user.
     * Stations with type code "50" open the shared-site page keyed by their station code as
     * "pileCode", and all others open the site page keyed by id.
     */
    private void onStationItemClick(BaseQuickAdapter adapter, View view, int position) {
        StationBean.DataBean.RecordsBean dataBean = (StationBean.DataBean.RecordsBean) adapter.getData().get(position);
        if (isNotLoggedIn()) {
            launchActivity(LoginActivity.class);
            return;
        }
        if (dataBean.getStationType().getCode().equals("50")) {
            Bundle bundle = new Bundle();
            bundle.putString("pileCode", dataBean.getStationCode());
            launchActivity(ShareSiteDetailsActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("stationId", dataBean.getId());
            launchActivity(SiteDetailsActivity.class, bundle);
        }
    }

    /**
     * The scan page is told which screen started it through "scanType".
     */
    private void openScanPage() {
        Bundle bundle = new Bundle();
        bundle.putString("scanType", "MainActivity");
        launchActivity(ScanActivity.class, bundle);
    }

    /**
     * Jump type 2 ignores the tap. Other banners need a login and then open a page chosen by their
     * URL or name. The checks run in order, so a name that contains both 夜间 and 年度 goes to the
     * activity centre.
     */
    private void onBannerClick(int position) {
        BannerQueryBean.DataBean dataBean = bannerItems.get(position);

        if (dataBean.getJumpType().getCode() == 2) {
            return;
        }
        if (isNotLoggedIn()) {
            launchActivity(LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", dataBean.getJumpUrl());
        if (dataBean.getJumpUrl().contains("points-exchange")) {
            // Points-exchange URLs get the stored customer id and phone appended as query
            // parameters and open as an external web page.
            bundle.putString("h5_url", dataBean.getJumpUrl() + "?customerId=" + MMKV.defaultMMKV().decodeString("chargingpile_customerId") + "&phone=" + MMKV.defaultMMKV().decodeString("chargingpile_phone"));
            bundle.putString("webViewType", "external");
            launchActivity(WebViewActivity.class, bundle);
        } else {
            if (dataBean.getBannerName().contains("夜间")) {
                launchActivity(ActivityCenterActivity.class);
            } else {
                if (dataBean.getBannerName().contains("年度")) {
                    bundle.putString("webViewTitle", dataBean.getBannerName());
                    bundle.putString("webViewType", "annals");
                    launchActivity(WebViewActivity.class, bundle);
                } else {
                    if (dataBean.getBannerName().contains("企业")) {
                        bundle.putString("webViewType", "enterprise");
                        launchActivity(WebViewActivity.class, bundle);
                    } else {
                        if (dataBean.getBannerName().contains("招商")) {
                            bundle.putString("webViewType", "attract");
                            launchActivity(WebViewActivity.class, bundle);
                        } else {
                            bundle.putString("webViewType", "external");
                            launchActivity(WebViewActivity.class, bundle);
                        }
                    }
                }
            }
        }
    }


    /**
     * Paging state shared by every list request. Load-more increments pageNumber, failures
     * decrement it, and every filter change or refresh resets it to 1.
     */
    private int pageNumber = 1, pageSize = 10;
    private String speedFilter = "";  // 快充和慢充


    /**
     * The page is incremented before the request. The result handlers undo it on failure, so no
     * page is skipped.
     */
    private void onLoadMore(RefreshLayout refreshItem) {
        this.pageNumber = this.pageNumber + 1;
        requestStationList();
    }

    /**
     * Pull-to-refresh posts a refresh event when the station list is not empty, then requests the
     * orders in progress and page 1 again.
     */
    private void onRefresh(RefreshLayout refreshItem) {
        if (!this.stations.isEmpty()) {
            RxBus.INSTANCE.post(new AppEvents.HomeRefreshEvent());
        }
        requestChargingOrders();

        this.pageNumber = 1;
        requestStationList();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        if (chargingDisposable != null) {
            chargingDisposable.dispose();
            chargingDisposable = null;
        }
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        requestChargingOrders();
        requestBanners();
        trackHomeCenterClick();
        startChargingPolling();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && topSuspendLayout != null) {
            scrollTopOffset = topSuspendLayout.getTop();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * The list's own item-click callback is left empty, and selections arrive through the second
     * callback as a position, with -1 for cleared. On show, the content scrolls to the sticky
     * threshold so the filter bar is pinned where the popup anchors, and the header backgrounds
     * switch to white. Dismiss restores them.
     */
    private void initSpeedFilterPopup() {
        final ArrayList menus = new ArrayList<HomeSpeedFilterPopup.SpeedMenu>() {{
            add(new HomeSpeedFilterPopup.SpeedMenu("快充", false));
            add(new HomeSpeedFilterPopup.SpeedMenu("慢充", false));
        }};
        HomeSpeedFilterPopup speedPopup = new HomeSpeedFilterPopup(getContext(), menus, (adapter, view, position) -> {
        }, position -> onSpeedOptionSelected(menus, position));
        // The arrow turns to 180° on show and to 360° on dismiss, which points it down again, the
        // same as 0°.
        speedFilterPopup = (new XPopup.Builder(getContext())).atView(filterBar).popupPosition(PopupPosition.Bottom).hasShadowBg(Boolean.FALSE).popupAnimation(PopupAnimation.NoAnimation).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView pv) {
                super.onShow(pv);
                contentScrollView.scrollTo(0, scrollTopOffset);
                searchLayout.setBackgroundResource(R.color.white);
                searchInput.setBackgroundResource(R.drawable.home_input_code);
                fixedLayout.setBackgroundResource(R.color.white);
                // 旋转向上
                speedDropDownIcon.animate().rotation(180f).setDuration(500);
            }

            @Override
            public void onDismiss(BasePopupView pv) {
                super.onDismiss(pv);
                searchLayout.setBackgroundResource(0);
                searchInput.setBackgroundResource(R.drawable.home_input_code_while);
                fixedLayout.setBackgroundResource(R.drawable.bg_shape_gradient_blue_while);
                // 旋转向下
                speedDropDownIcon.animate().rotation(360f).setDuration(500);
            }
        }).asCustom(speedPopup);
    }

    /**
     * Opens from the right edge. Applying the drawer sends all seven values to onFilterApplied.
     */
    private void initFilterDrawer() {
        filterDrawerPopup = (new XPopup.Builder(getContext())).popupPosition(PopupPosition.Right).asCustom(new HomeFilterDrawerPopup(getContext(), (stationType, parkingFee, distanceRange, parkingStatus, openState, facilities, source) -> onFilterApplied(stationType, parkingFee, distanceRange, parkingStatus, openState, facilities, source)));
    }

    /**
     * "距离最近" starts as the marked menu item, but sortType starts empty, so no sort is sent until
     * the user picks one.
     */
    private void initDistanceFilterPopup() {
        final ArrayList menus = new ArrayList<HomeDistanceFilterPopup.DistanceMenu>() {{
            add(new HomeDistanceFilterPopup.DistanceMenu("距离最近", true));
            add(new HomeDistanceFilterPopup.DistanceMenu("价格最低", false));
            add(new HomeDistanceFilterPopup.DistanceMenu("空闲最多", false));
        }};
        HomeDistanceFilterPopup popup = new HomeDistanceFilterPopup(getContext(), menus, (adapter, view, position) -> onSortOptionSelected(adapter, view, position));
        distanceFilterPopup = (new XPopup.Builder(getContext())).atView(filterBar).popupPosition(PopupPosition.Bottom).hasShadowBg(Boolean.FALSE).popupAnimation(PopupAnimation.NoAnimation).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView pv) {
                super.onShow(pv);
                contentScrollView.scrollTo(0, scrollTopOffset);
                searchLayout.setBackgroundResource(R.color.white);
                searchInput.setBackgroundResource(R.drawable.home_input_code);
                fixedLayout.setBackgroundResource(R.color.white);
                // 旋转向上
                distanceDropDownIcon.animate().rotation(180f).setDuration(500);
            }

            @Override
            public void onDismiss(BasePopupView pv) {
                super.onDismiss(pv);
                searchLayout.setBackgroundResource(0);
                searchInput.setBackgroundResource(R.drawable.home_input_code_while);
                fixedLayout.setBackgroundResource(R.drawable.bg_shape_gradient_blue_while);
                // 旋转向下
                distanceDropDownIcon.animate().rotation(360f).setDuration(500);
            }
        }).asCustom(popup);
    }

    private void openHomeCenterWebView(final String url, final String webTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("webViewType", "homeCenter");
        bundle.putString("h5_url", url);
        bundle.putString("webViewTitle", webTitle);
        launchActivity(WebViewActivity.class, bundle);
    }

    /**
     * Shows the dialog at most once for each app version code. The version is stored right after
     * the dialog is shown, and confirming opens the linked page in the home-centre web view.
     */
    private void showAnnualsDialog(String picture, String webTitle, String h5Url) {
        // 每个版本只弹一次
        int id = AppVersionHelper.Companion.getVersionCode();
        if (id != UserSession.Companion.getInstance().getAnnalsVersion()) {
            TipAnnalsDialog dialog = new TipAnnalsDialog(requireContext(), picture);
            dialog.setIListen(() -> openHomeCenterWebView(h5Url, webTitle));
            dialog.showDialog();
            UserSession.Companion.getInstance().setAnnalsVersion(id);
        }
    }

    private void initAdViewDeferred() {
        initAdView();
    }

    /**
     * Sizes the ad from the measured header container. The width is ScreenUtils.px2dp of the
     * container width minus 32, and the height is 0. This relies on initData having posted the
     * call until after layout. Failures are only formatted into a message and leave the container
     * empty.
     */
    private void initAdView() {
        int px = ScreenUtils.px2dp(getContext(), adContainer.getWidth()) - 32;
        String value = "initAdView: " + px + "-0";
        AdParams adParams = new AdParams.Builder("YOUR_AD_PLACEMENT_ID").setExpressHeight(0).setExpressWidth(px).build();
        YdSDK.loadMixNative(getActivity(), adParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                renderNativeAd(ad);
            }

            @Override
            public void onAdFailed(YdError error) {
                String msg = String.format(Locale.getDefault(), "onAdFailed, code:%d,msg:%s",
                        error.getCode(), error.getMsg());
            }
        });
    }

    /**
     * The event listener is set before rendering. The container is cleared so a reload does not
     * stack ads. Express ads are prepared as soon as their media view is added and then return.
     * Self-rendered ads fill the layout's title, description, icon, image or video and ad logo,
     * and then bind the click, image and close views.
     */
    private void renderNativeAd(NativeAd ad) {
        // 设置广告事件监听器
        setAdEventListener(ad);
        adContainer.removeAllViews();
        NativeAdView adView = new NativeAdView(getContext());
        adContainer.addView(adView);
        if (ad.isNativeExpress()) {
            adView.addView(ad.getAdMaterial().getAdMediaView());
            ad.renderAdContainer(adView, null);
            NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
            nativePrepareInfo.setActivity(getActivity());
            ad.prepare(nativePrepareInfo);
            return;
        }
        // 自渲染广告
        View view = View.inflate(getContext(), R.layout.layout_home_ad_view, null);
        adView.addView(view);
        ad.renderAdContainer(adView, view);
        ImageView logoView = (ImageView) view.findViewById(R.id.iv_logo);
        TextView titleView = (TextView) view.findViewById(com.yd.saas.ks.R.id.tv_title);
        TextView descView = (TextView) view.findViewById(R.id.tv_desc);
        ImageView imgView = (ImageView) view.findViewById(R.id.iv_img);
        ImageView adLogoView = (ImageView) view.findViewById(R.id.iv_adlogo);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        FrameLayout fl_mediaview = (FrameLayout) view.findViewById(R.id.fl_mediaview);

        // 渲染广告数据
        final NativeMaterial nativeAdMaterial = ad.getAdMaterial();
        titleView.setText(nativeAdMaterial.getTitle());
        descView.setText(nativeAdMaterial.getDescription());
        if (!TextUtils.isEmpty(nativeAdMaterial.getIconUrl())) { // 加载logo
            RequestBuilder builder = (RequestBuilder) Glide.with(getContext())
                    .q(nativeAdMaterial.getIconUrl())
                    .L0(new RoundedCorners(8));
            builder.m1(logoView);
        }

        // Type 3 with a media view shows the video and hides the image. Otherwise the main image
        // is used, falling back to the first non-null URL in the image list.
        if (nativeAdMaterial.getAdType() == 3 && nativeAdMaterial.getAdMediaView() != null) { // 设置视频
            imgView.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fl_mediaview.addView(nativeAdMaterial.getAdMediaView(), layoutParams);
        } else {
            fl_mediaview.setVisibility(View.GONE);
            String urlStr = TextUtils.isEmpty(nativeAdMaterial.getMainImageUrl()) ? Check.findFirstNonNull(nativeAdMaterial.getImageUrlList()) : nativeAdMaterial.getMainImageUrl();
            RequestBuilder builder = (RequestBuilder) Glide.with(getContext())
                    .q(urlStr)
                    .L0(new RoundedCorners(8));
            builder.m1(imgView);
        }
        // A bitmap ad logo wins over a logo URL. When neither is present, the logo view stays
        // empty.
        if (nativeAdMaterial.getAdLogo() != null) { // 设置adlogo
            adLogoView.setImageBitmap(nativeAdMaterial.getAdLogo());
        } else if (!TextUtils.isEmpty(nativeAdMaterial.getAdLogoUrl())) {
            Glide.with(getContext()).q(nativeAdMaterial.getAdLogoUrl()).m1(adLogoView);
        }

        // 绑定点击、图片与关闭视图
        NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
        nativePrepareInfo.setActivity(getActivity());
        nativePrepareInfo.setClickView(view);
        nativePrepareInfo.setImageView(imgView);
        nativePrepareInfo.setCloseView(iv_close);
        ad.prepare(nativePrepareInfo);
    }

    private void setAdEventListener(NativeAd ad) {
        ad.setNativeEventListener(new NativeEventListener() {
            @Override
            public void onAdClicked(NativeAdView view) {

            }

            @Override
            public void onAdImpressed(NativeAdView view) {

            }

            @Override
            public void onAdFailed(NativeAdView view, YdError code) {
                String s = "onAdFailed: " + code.getMsg();
            }

            @Override
            public void onAdClose(NativeAdView view) {
                // Closing the ad hands headerView to the adapter.
                stationAdapter.K0(headerView);
            }

            @Override
            public void onAdVideoStart(NativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(NativeAdView view, long progress) {

            }

            @Override
            public void onAdVideoEnd(NativeAdView view) {

            }
        });
    }

    /**
     * Chooses the rule text by ruleType "1", "2" or "3", and any other type gives empty text. A
     * new popup replaces rulesPopup on every call, and the tappable hint link opens that popup.
     */
    private void showOccupiedRuleDialog(PlaceholderRateBean.DataBean data) {
        String text = "";
        if (data.getRuleType().equals("1")) {
            text = buildRuleTextType1(data);
        } else if (data.getRuleType().equals("2")) {
            text = buildRuleTextType2(data);
        } else if (data.getRuleType().equals("3")) {
            text = buildRuleTextType3(data);
        }

        rulesPopup = new XPopup.Builder(getContext()).asCustom(new RulesCenterPopup(getContext()));
        ((RulesCenterPopup) rulesPopup).setContent("本站占位收费规则说明", text, "我知道了");
    }

    /**
     * Lists a single rate that applies only in the given periods. periodFee is flattened by
     * removing brackets and quotes and joining entries with "、". Example:
     * ["08:00-10:00","18:00-20:00"] becomes 08:00-10:00、18:00-20:00.
     */
    private String buildRuleTextType3(PlaceholderRateBean.DataBean data) {
        String prefix;
        int freeTime = data.getFreeTime();
        int exceedMinute = data.getExceedMinute();
        double exceedFee = data.getExceedFee();
        double feeQuota = data.getFeeQuota();
        prefix = "1、您在本站为爱车完成充电后，请在规定的时间内驶离，否则将收取相关占位费用。为了您和他人能够享受更好的充电体验，请您在充电完成后，及时驶离车位，感谢您的配合与理解！\n\n";
        prefix += "2、本站相关收费规则如下：\n" + "充电完成后，" + freeTime + "分钟内驶离车位，不收取费用，后续费用按如下规则计算：\n";

        String tier = "";
        String periodFee = data.getPeriodFee();
        periodFee = periodFee.replaceAll("\\[", "").replaceAll("]", "").replaceAll("\"", "").replaceAll(",", "、");

        tier += "超过" + freeTime + "分钟，以下时段" + periodFee + "，按" + exceedFee + "元/" + exceedMinute + "分钟收取。\n";

        String suffix = "";
        suffix += "单次费用上限为" + feeQuota + "元。\n";
        suffix += "当您的占位费未达到收费上限时，按照实际费用收取；当费用超过收费上限时，按照上限收取。";
        String desc = prefix + tier + suffix;
        desc += "\n3、本规则最终解释权归本站所有。";
        return desc;
    }

    /**
     * Parses classFee into tiers and writes one line per tier in array order. Each tier gives its
     * minute range with the price per interval, and the last tier is written as minOne minutes and
     * above. An empty array gives no tier lines.
     */
    private String buildRuleTextType2(PlaceholderRateBean.DataBean data) {
        String desc = "1、您在本站为爱车完成充电后，请在规定的时间内驶离，否则将收取相关占位费用。为了您和他人能够享受更好的充电体验，请您在充电完成后，及时驶离车位，感谢您的配合与理解！\n\n";
        String classFee = data.getClassFee();
        int freeTime = data.getFreeTime();
        double feeQuota = data.getFeeQuota();
        desc += "2、本站相关收费规则如下：\n" + "充电完成后，" + freeTime + "分钟内驶离车位，不收取费用，后续费用按如下规则计算：\n";
        PlaceholderSettleBean.DataItem[] dataBeans = new Gson().fromJson(classFee, PlaceholderSettleBean.DataItem[].class);

        String prefix = "";
        for (int index = 0; index < dataBeans.length; index++) {
            String min = String.valueOf(dataBeans[index].min);
            String money = String.valueOf(dataBeans[index].money);
            String minOne = String.valueOf(dataBeans[index].minOne);
            String minTwo = String.valueOf(dataBeans[index].minTwo);
            if (index == dataBeans.length - 1) {
                prefix += minOne + "分钟以上，按照" + money + "元/" + min + "分钟收取；\n";
            } else {
                prefix += minOne + "~" + minTwo + "分钟，按照" + money + "元/" + min + "分钟收取；\n";
            }
        }

        String suffix = "";
        suffix += "单次费用上限为" + feeQuota + "元。\n";
        suffix += "当您的占位费未达到收费上限时，按照实际费用收取；当费用超过收费上限时，按照上限收取。";
        desc += prefix + suffix;
        desc += "\n3、本规则最终解释权归本站所有。";
        return desc;
    }

    /**
     * The simplest rule: after the free minutes, one rate of exceedFee per exceedMinute, up to
     * feeQuota.
     */
    private String buildRuleTextType1(PlaceholderRateBean.DataBean data) {
        String desc = "1、您在本站为爱车完成充电后，请在规定的时间内驶离，否则将收取相关占位费用。为了您和他人能够享受更好的充电体验，请您在充电完成后，及时驶离车位，感谢您的配合与理解！\n\n";
        int freeTime = data.getFreeTime();
        double exceedFee = data.getExceedFee();
        int exceedMinute = data.getExceedMinute();
        double feeQuota = data.getFeeQuota();

        desc += "2、本站相关收费规则如下：\n" + "充电完成后，" + freeTime + "分钟内驶离车位，不收取费用，后续费用按如下规则计算：\n";
        String tier1 = "充电完成" + freeTime + "分钟内，驶离车位不产生费用；\n";
        String tier2 = "超过" + freeTime + "分钟，按" + exceedFee + "元/" + exceedMinute + "分钟收取；\n";
        String suffix = "";
        suffix += "单次费用上限为" + feeQuota + "元。\n";
        suffix += "当您的占位费未达到收费上限时，按照实际费用收取；当费用超过收费上限时，按照上限收取。";
        desc += tier1 + tier2 + suffix;
        desc += "\n3、本规则最终解释权归本站所有。";
        return desc;
    }

}
