/*
 * Drives the home tab of a charging app. It shows a paged, filterable station list, a banner
 * carousel, an announcement bar and a card for the user's current charging or parking-occupancy
 * order, all fed by LiveData from MainVM. initView binds the views and builds the list, whose
 * autoRefresh fires the first page request; initData then registers the observers and builds the
 * filter popups. Each filter change writes a string field, resets page to 1 and calls
 * requestStations, which folds every filter field into one request. onResume queries orders and
 * banners and starts a 10-second order poll, which onPause stops together with any occupancy
 * countdown.
 */
package com.lanrivia.chargingpile.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.lanrivia.chargingpile.ui.home.ActivityCenterActivity;
import com.lanrivia.chargingpile.ui.home.ChargingDataV2Activity;
import com.lanrivia.chargingpile.ui.home.LnTheChargingActivity;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.home.PlaceholderHintActivity;
import com.lanrivia.chargingpile.ui.home.RechargeBicycleActivity;
import com.lanrivia.chargingpile.ui.home.RechargeV1Activity;
import com.lanrivia.chargingpile.ui.home.ScanActivity;
import com.lanrivia.chargingpile.ui.home.SearchActivity;
import com.lanrivia.chargingpile.ui.home.ShareSiteDetailsActivity;
import com.lanrivia.chargingpile.ui.home.SharedPileRechargeActivity;
import com.lanrivia.chargingpile.ui.home.SiteDetailsActivity;
import com.lanrivia.chargingpile.ui.home.TimeoutSettlementActivity;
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
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.GET;
import retrofit2.http.POST;

import okhttp3.Call;
import unnamed.ServerConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AppVersionHelper;
import io.reactivex.schedulers.Schedulers;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.ClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.HtmlUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MainVM;
import unnamed.MoneyFormatter;
import androidx.annotation.NonNull;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import io.reactivex.Observable;
import unnamed.ResultCode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ServerApi;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import unnamed.StationAdapter;
import unnamed.TextFormatUtils;
import unnamed.ToastKt;
import unnamed.UserSession;

/**
 * 首页
 */
public class HomeFragment extends ArchFragment<MainVM> implements MainActivity.IOnFocusListener {
    private static final String TAG = "HomeFragment";
    private View maskView;
    private RelativeLayout topContainer;
    private ObservableScrollView scrollView;
    private LinearLayout suspendBar;
    private LinearLayout topChildBar;
    private LinearLayout fixedBar;
    private ImageView topBgImage;
    private ImageView bgImage;
    private LinearLayout searchLayout;
    private AppCompatEditText searchInput;
    private RelativeLayout searchBar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout announcementBar;
    private TextView announcementText;
    private ImageView announcementClose;
    private Banner banner;
    /**
     * 自定义图片指示器
     */
    private BannerIndicatorView bannerIndicator;
    private LinearLayout userInfoLayout;
    private LinearLayout couponLayout;
    private LinearLayout chargingDataLayout;
    private LinearLayout vehicleLayout;
    private ConstraintLayout filterContainer;
    private LinearLayout distanceFilter;
    private TextView distanceFilterText;
    private ImageView distanceDropIcon;
    private LinearLayout speedFilter;
    private TextView speedFilterText;
    private ImageView speedDropIcon;
    private LinearLayout filterButton;
    private TextView filterCountText;
    private View chargingView;
    private TextView socTitle;
    private TextView socText;
    private TextView restTimeTitle;
    private TextView restTimeText;
    private TextView feeTitle;
    private TextView feeNowText;
    private TextView chargingStatusText;
    private TextView chargingCountText;
    private TextView rulesHintText;
    private SpannableString rulesHintSpannable;
    private TextView tipText;
    private TextView hourText;
    private TextView minuteText;
    private TextView secondText;
    private MaterialCardView chargingCard;
    private Group chargingGroup;
    private Group placeholderGroup;
    private LabelsView labelsView;
    /**
     * 轮播图片地址
     */
    private ArrayList<String> bannerImages = new ArrayList<>();
    /**
     * Kept index-aligned with bannerImages: handleBanners clears and refills both together, so the
     * carousel position passed to onBannerClick picks the matching bean.
     */
    private ArrayList<BannerQueryBean.DataBean> bannerBeans = new ArrayList<>();
    /**
     * Created empty in initView before initRecyclerView hands it to StationAdapter; onRefresh
     * checks it for emptiness before posting the refresh event.
     */
    private List<StationBean.DataBean.RecordsBean> stationRecords;
    private BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder> stationAdapter;
    /**
     * 公告提示弹窗
     */
    private TipCommonDialog noticeDialog;
    /**
     * Latest non-empty order list from handleChargingOrders, read by the charging card click,
     * handleSettle and startChargingPolling. An empty result does not overwrite it.
     */
    private List<DoChargeOrderBean.DataBean> chargingOrders = new ArrayList<>();
    private BasePopupView distanceFilterPopup;
    private BasePopupView speedFilterPopup;
    private BasePopupView filterDrawerPopup;
    /**
     * Built, but not shown, by showRulesPopup. Only the clickable 《占位收费规则》 span opens it, and it
     * stays null until a rule or settle result arrives.
     */
    private BasePopupView rulesPopup;
    /**
     * Once set it stays set for the life of this fragment instance, so the station-match sheet is
     * built and its coupon query sent at most once; handleCouponResult is what shows it.
     */
    private BasePopupView matchPopup;
    /**
     * Shimmer placeholders shown from initRecyclerView until handleStationResult receives a page-1
     * result.
     */
    private SkeletonScreen stationSkeleton;
    private SkeletonScreen topSkeleton;
    /**
     * 1-based page of the last station request. onLoadMore increments it before requesting, and
     * the result handlers step it back when that page comes back empty or fails, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent as a string with every station request, alongside page.
     */
    private int pageSize = 10;
    /**
     * 快慢充状态: F(快充), S(慢充)
     */
    private String speedType = "";
    private String keyword = "";
    /**
     * 停车收费: N(免费停车)
     */
    private String parkingFee = "";
    /**
     * 是否有车位
     */
    private String haveParkingSpace = "";
    /**
     * 是否对外开放: Y(是)
     */
    private String openToOutside = "";
    /**
     * 距离范围
     */
    private String distanceRange = "";
    /**
     * 场站设施
     */
    private String siteFacilities = "";
    /**
     * 辅助电源类型
     */
    private String auxiliarySourceType = "";
    /**
     * 枪头类型
     */
    private String chargeMode = "";
    /**
     * 场站归属: OWN(自营)
     */
    private String ownerType = "";
    /**
     * 排序方式: priceLowest(价格最低), idleMost(空闲最多), shortestDistance(距离最近)
     */
    private String sortOrder = "";
    /**
     * 场站类型
     */
    private String stationType = "";
    private boolean filterApplied;
    /**
     * Mirrors the 常用站点 label (index 0). While true, requestStations sends the commonly-used query,
     * whose result goes to handleStationPage instead of handleStationResult.
     */
    private boolean commonlyUsedSelected;
    /**
     * Non-null while the order poll runs. startChargingPolling treats null as "not running", so
     * every dispose must also null it, as onPause does.
     */
    private Disposable chargingSubscription;
    /**
     * The single running occupancy countdown; startCountdown disposes any earlier one first so two
     * timers never write the clock views.
     */
    private Disposable countdownSubscription;
    private TipCancelDialog cancelDialog;


    /**
     * 占位规则弹窗
     */
    private void showRulesPopup(PlaceholderRateBean.DataBean dataBean) {
        // Rule types 1, 2 and 3 each pick one of the three text builders; any other type leaves
        // the content empty and the popup is still built with it.
        String ruleContent = "";
        if (dataBean.getRuleType().equals("1")) {
            ruleContent = buildRuleTextType1(dataBean);
        }
        else if (dataBean.getRuleType().equals("2")) {
            ruleContent = buildRuleTextType2(dataBean);
        }
        else if (dataBean.getRuleType().equals("3")) {
            ruleContent = buildRuleTextType3(dataBean);
        }
        // The popup is only created here and given its texts; it is shown later from the clickable
        // span in showRulesLinkText. Each call replaces the previous rulesPopup.
        rulesPopup = new XPopup.Builder(getContext()).asCustom(new RulesCenterPopup(getContext()));
        ((RulesCenterPopup) rulesPopup).setTexts("本站占位收费规则说明", ruleContent, "我知道了");
    }

    /**
     * Sets up the station list and its refresh layout, then starts the first load: autoRefresh
     * triggers onRefresh, which resets page to 1 and calls requestStations. The skeletons go on
     * last so they cover the list and the top area until handleStationResult hides them on the
     * page-1 result. Needs the views bound and stationRecords created first, which initView does
     * before calling it.
     */
    private void initRecyclerView() {
        // 创建缓存池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        stationAdapter = new StationAdapter(this, stationRecords);
        stationAdapter.setOnItemClickListener((adapter, view, position) -> onStationClick(adapter, view, position));
        // 创建空布局
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        stationAdapter.setEmptyView(emptyView);
        // 创建底部布局
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_footer_view, null);
        stationAdapter.addFooterView(footerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps at most 5 recycled views of the type the adapter reports for position 0.
        viewPool.setMaxRecycledViews(stationAdapter.getItemViewType(0), 5);
        // 设置适配器
        recyclerView.setAdapter(stationAdapter);
        //刷新控件监听
        refreshLayout.setEnableLoadMore(true);
        // Pull-down and load-more both go through requestStations; they differ only in how page is
        // set beforehand.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setEnableAutoLoadMore(true);
        // Fires onRefresh once right away, which loads the first page and queries charging orders.
        refreshLayout.autoRefresh();
        // Skeleton lays a shimmer placeholder over the list and the top container; hide() in
        // handleStationResult brings back the real content.
        stationSkeleton = Skeleton.bind(recyclerView).shimmer(true).adapter(stationAdapter).color(R.color.gray_1aC0C1C2).load(R.layout.item_home_skeleton).show();
        topSkeleton = Skeleton.bind(topContainer).color(R.color.gray_1aC0C1C2).load(R.layout.fragment_home_top_skeleton).show();
    }

    /**
     * 请求场站信息
     */
    private void requestStations() {
        // A blank province code falls back to a fixed default code. The province code is sent only
        // in the commonly-used request.
        String provinceCode = UserSession.Companion.getInstance().getProvinceCode();
        if (TextUtils.isEmpty(provinceCode)) {
            provinceCode = "582020101600000001";
        }
        // The stored location is a comma-separated pair. When it is blank it becomes ",", which
        // split turns into an empty array because trailing empty strings are dropped; the length
        // checks below then send both position values as empty strings. For "a,b" the request gets
        // positions[1] = "b" first and positions[0] = "a" second.
        String positionStr = UserSession.Companion.getInstance().getLocation();
        if (TextUtils.isEmpty(positionStr)) {
            positionStr = ",";
        }
        String[] positions = positionStr.split(",");
        // siteFacilities is expected to end with a comma, and only the text before its last comma
        // is sent; for example "A,B," becomes "A,B".
        String handleFacilities = "";
        if (!TextUtils.isEmpty(siteFacilities)) {
            handleFacilities = siteFacilities.substring(0, siteFacilities.lastIndexOf(","));
        }
        // Counts the active drawer filters for the 筛选 badge: parking fee, parking space,
        // open-to-outside, distance, facilities, auxiliary power and station type. speedType,
        // chargeMode, ownerType and sortOrder are not counted. Example: parkingFee "N" and
        // siteFacilities "A," give 2, so the button reads 筛选2; with none set it reads 筛选.
        int count = 0;
        if (!TextUtils.isEmpty(parkingFee)) {
            count += 1;
        }
        if (!TextUtils.isEmpty(haveParkingSpace)) {
            count += 1;
        }
        if (!TextUtils.isEmpty(openToOutside)) {
            count += 1;
        }
        if (!TextUtils.isEmpty(distanceRange)) {
            count += 1;
        }
        if (!TextUtils.isEmpty(handleFacilities)) {
            count += 1;
        }
        if (!TextUtils.isEmpty(auxiliarySourceType)) {
            count += 1;
        }
        if (!TextUtils.isEmpty(stationType)) {
            count += 1;
        }
        filterCountText.setText("筛选" + (count > 0 ? count : ""));
        // The commonly-used query also carries the customer id from MMKV (empty by default) and
        // the province code; otherwise the plain station query is sent. Each query lands in a
        // different LiveData and handler.
        if (commonlyUsedSelected) {
            CommonlyStationBeanReq commonlyStationBeanReq = new CommonlyStationBeanReq(String.valueOf(page), String.valueOf(pageSize),
                    new CommonlyStationTBeanReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId", ""), provinceCode, speedType, parkingFee, haveParkingSpace, openToOutside,
                            positions.length < 2 ? "" : positions[1], positions.length == 0 ? "" : positions[0],
                            distanceRange,
                            handleFacilities,
                            auxiliarySourceType,
                            chargeMode, ownerType, sortOrder, stationType));
            viewModel.queryCommonlyStations(commonlyStationBeanReq);
        } else {
            StationBeanReq stationBeanReq = new StationBeanReq(String.valueOf(page), String.valueOf(pageSize),
                    new StationTBeanReq(speedType, parkingFee, haveParkingSpace, openToOutside,
                            positions.length < 2 ? "" : positions[1], positions.length == 0 ? "" : positions[0],
                            distanceRange,
                            handleFacilities,
                            auxiliarySourceType,
                            chargeMode, ownerType, sortOrder, stationType));
            viewModel.queryStations(stationBeanReq);
        }
    }

    /**
     * 初始化快慢充筛选
     */
    private void initSpeedFilterPopup() {
        // Both items start unselected, matching an empty speedType. The double-brace initialiser
        // creates an anonymous ArrayList subclass to fill the list inline.
        ArrayList<HomeSpeedFilterPopup.MenuItem> items = new ArrayList<HomeSpeedFilterPopup.MenuItem>() {{
            add(new HomeSpeedFilterPopup.MenuItem("快充", false));
            add(new HomeSpeedFilterPopup.MenuItem("慢充", false));
        }};

        // Anchored under filterContainer, with no shadow or animation. onShow first scrolls to
        // scrollOffset so the filter row sits at the docking point before the popup opens under
        // it. While the popup is open the search area and fixed bar turn white, and onDismiss
        // restores their backgrounds.
        speedFilterPopup = new XPopup.Builder(getContext())
                .atView(filterContainer)        // 绑定锚点控件
                .popupPosition(PopupPosition.Bottom)       // 向下弹出
                .hasShadowBg(Boolean.FALSE)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        scrollView.scrollTo(0, scrollOffset);
                        searchLayout.setBackgroundResource(R.color.white);
                        searchInput.setBackgroundResource(R.drawable.home_input_code);
                        fixedBar.setBackgroundResource(R.color.white);
                        // The arrow turns to 180 degrees on show and to 360 on dismiss, so it
                        // keeps turning the same way and ends upright.
                        speedDropIcon.animate().rotation(180).setDuration(500);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        searchLayout.setBackgroundResource(0);
                        searchInput.setBackgroundResource(R.drawable.home_input_code_while);
                        fixedBar.setBackgroundResource(R.drawable.bg_shape_gradient_blue_while);
                        speedDropIcon.animate().rotation(360).setDuration(500);
                    }
                })
                .asCustom(new HomeSpeedFilterPopup(getContext(), items, (adapter, view, position) -> {
                }, (selectPosition) -> {
                    // The item-click listener above does nothing; only this selection callback,
                    // which receives a position or -1 for none, drives filtering.
                    onSpeedSelected(items, selectPosition);
                }));
    }

    /**
     * 查询充电订单信息
     */
    private void queryChargingOrder() {
        // Orders are queried only when a phone is stored (isLoggedOut false) and a member id
        // exists; otherwise the charging card is hidden at once. The result arrives in
        // handleChargingOrders.
        if (!isLoggedOut() && !TextUtils.isEmpty(UserSession.Companion.getInstance().getMemberId())) {
            DoChargeOrderReq param = new DoChargeOrderReq(UserSession.Companion.getInstance().getMemberId(), "", "", UserSession.Companion.getInstance().getMemberType());
            viewModel.queryChargingOrders(param);
        } else {
            chargingView.setVisibility(View.GONE);
        }
    }

    private void prefetchApis() {
        Method[] methods = ServerApi.class.getDeclaredMethods();
        final List<String> paths = new ArrayList<>();
        // 遍历所有方法，提取 @GET 和 @POST 注解中的路径
        for (Method method : methods) {
            if (method.isAnnotationPresent(GET.class)) {
                paths.add(method.getAnnotation(GET.class).value());
            } else if (method.isAnnotationPresent(POST.class)) {
                paths.add(method.getAnnotation(POST.class).value());
            }
        }

        final OkHttpClient client = new OkHttpClient();

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String path : paths) {
                    Request requestBuilder = new Request.Builder().get()
                            .url(ServerConfig.INSTANCE.getBaseUrl() + path)
                            .build();
                    Call call = client.newCall(requestBuilder);
                    try {
                        Response response = call.execute();
                        String result = path + "::" + response.message();
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * 查询公告
     */
    private void queryNotice() {
        // The result arrives in handleNotice. This is called from handleAnnalsBanner after a
        // successful banner result.
        viewModel.queryNotice();
    }

    /**
     * 查询占位规则
     *
     * @param id 规则ID
     */
    private void queryOccupiedRule(String id) {
        // The result arrives in handleRate, which builds the rules popup.
        viewModel.queryOccupiedRule(id);
    }

    /**
     * 距离排序筛选
     */
    private void onSortSelected(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the menu order set in initDistanceFilterPopup: 0 distance, 1 price, 2
        // idle count. Any other position keeps the old sortOrder but still reloads.
        if (position == 0) {
            sortOrder = "shortestDistance";
            distanceFilterText.setText("距离最近");
        }
        if (position == 1) {
            sortOrder = "priceLowest";
            distanceFilterText.setText("价格最低");
        }
        if (position == 2) {
            sortOrder = "idleMost";
            distanceFilterText.setText("空闲最多");
        }
        // Every filter change restarts from page 1, so handleStationResult replaces the list
        // instead of appending to it.
        showLoading();
        page = 1;
        requestStations();
    }

    /**
     * Builds the text for rule type 3: a free window, then a flat rate that applies only in the
     * listed time periods, then the cap. periodFee arrives as an array-shaped string; its brackets
     * and quotes are stripped and its commas become 、, so ["A","B"] is shown as A、B.
     */
    private String buildRuleTextType3(PlaceholderRateBean.DataBean dataBean) {
        int freeTime = dataBean.getFreeTime();
        int exceedMinute = dataBean.getExceedMinute();
        double exceedFee = dataBean.getExceedFee();
        double feeQuota = dataBean.getFeeQuota();
        String ruleText = "1、您在本站为爱车完成充电后，请在规定的时间内驶离，否则将收取相关占位费用。" +
                "为了您和他人能够享受更好的充电体验，请您在充电完成后，及时驶离车位，感谢您的配合与理解！\n\n" +
                "2、本站相关收费规则如下：\n" +
                "充电完成后，" + freeTime + "分钟内驶离车位，不收取费用，后续费用按如下规则计算：\n";
        // With freeTime 15, periodFee ["22:00-06:00"], exceedFee 1.0 and exceedMinute 30, this
        // line reads 超过15分钟，以下时段22:00-06:00，按1.0元/30分钟收取。 exceedFee is a double, so a fee of 1
        // prints as 1.0.
        String periodFeeLine = "超过" + freeTime + "分钟，以下时段" + dataBean.getPeriodFee().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\"", "").replaceAll(",", "、") + "，按" + exceedFee + "元/" + exceedMinute + "分钟收取。\n";
        String feeCapLine = "单次费用上限为" + feeQuota + "元。\n";
        String tail = "当您的占位费未达到收费上限时，按照实际费用收取；当费用超过收费上限时，按照上限收取。\n" +
                "3、本规则最终解释权归本站所有。";
        return ruleText + periodFeeLine + feeCapLine + tail;
    }

    /**
     * 设置规则文案中的点击事件,包括颜色
     *
     * @param strConnect 需要设置的文案
     */
    private void showRulesLinkText(String strConnect) {
        // Both markers are searched from the end, so the last 查看 and the last 《占位收费规则》 are styled;
        // callers pass text ending in 查看《占位收费规则》. The 2 and 8 used below are the character lengths
        // of those two markers, so 查看 gets the dark colour and the 8-character title gets the blue
        // colour and the click span.
        int start = strConnect.lastIndexOf("查看");
        // 蓝色链接的字符串位置
        int end = strConnect.lastIndexOf("《占位收费规则》");
        rulesHintSpannable = new SpannableString(strConnect);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black_ff22));
        rulesHintSpannable.setSpan(foregroundColorSpan, start, start + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3379FD));
        rulesHintSpannable.setSpan(foregroundColorSpan2, end, end + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A tap shows rulesPopup only if a rule or settle result has already built it;
        // updateDrawState paints the span in the paint's link colour without an underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (rulesPopup != null) {
                    rulesPopup.show();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        rulesHintSpannable.setSpan(clickableSpan, end, end + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the press flash.
        rulesHintText.setMovementMethod(LinkMovementMethod.getInstance());
        rulesHintText.setHighlightColor(Color.TRANSPARENT);
        rulesHintText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
        rulesHintText.setText(rulesHintSpannable);
    }

    /**
     * Takes the drawer's result. It copies the seven values into the filter fields, re-derives the
     * speed label and the speed popup's saved choice from speedType, and mirrors the free-parking
     * and open-to-outside values onto quick labels 1 and 3. It then reloads page 1. initLabels
     * pushes label changes the other way, so the drawer and the labels stay in step.
     */
    private void applyFilterDrawer(String type, String parkingFee1, String distanceRange1, String inside, String outside,
                                   String facilities, String auxiliary) {
        stationType = type;
        parkingFee = parkingFee1;
        distanceRange = distanceRange1;
        haveParkingSpace = inside;
        openToOutside = outside;
        siteFacilities = facilities;
        auxiliarySourceType = auxiliary;
        // 根据情况，判断是否需要更新快慢充文本
        if (TextUtils.isEmpty(speedType)) {
            speedFilterText.setText("快慢充");
        } else if (speedType.equals("F")) {
            speedFilterText.setText("快充");
        } else if (speedType.equals("S")) {
            speedFilterText.setText("慢充");
        }
        ((HomeSpeedFilterPopup) speedFilterPopup).setSavePosition(speedType);
        filterApplied = true;
        // Label 1 is 免费停车 and label 3 is 对外开放 (see initLabels). Each is selected when the drawer
        // value is N or Y respectively and deselected otherwise.
        List<Integer> selectedItems = labelsView.getSelectLabels();
        if (parkingFee.equals("N")) {
            selectedItems.add(1);
            labelsView.setSelects(selectedItems);
        } else {
            if (selectedItems.contains(1)) {
                selectedItems.remove(Integer.valueOf(1));
                labelsView.setSelects(selectedItems);
            }
        }
        if (openToOutside.equals("Y")) {
            selectedItems.add(3);
            labelsView.setSelects(selectedItems);
        } else {
            if (selectedItems.contains(3)) {
                selectedItems.remove(Integer.valueOf(3));
                labelsView.setSelects(selectedItems);
            }
        }
        showLoading();
        page = 1;
        requestStations();
    }

    /**
     * The result arrives in handleSettle. It is requested for occupancy orders of charge type
     * 0006011.
     */
    private void queryPlaceholderSettle(String chargeOrderNo) {
        viewModel.queryPlaceholderSettle(chargeOrderNo);
    }

    /**
     * 年报弹窗
     *
     * @param imageUrl 轮播图图片链接
     */
    private void showAnnalsDialog(String imageUrl, String title, String jumpUrl) {
        // Shows the dialog once per app version code: it appears when the stored code differs from
        // the current one, and the current code is stored right after showing. A later version
        // code brings it back once.
        int currentVersionCode = AppVersionHelper.Companion.getVersionCode();
        int savedVersionCode = UserSession.Companion.getInstance().getAnnalsVersion();
        if (currentVersionCode != savedVersionCode) {
            TipAnnalsDialog tipAnnalsDialog = new TipAnnalsDialog(requireContext(), imageUrl);
            // Tapping the dialog opens the banner's jump URL in the web view, with the banner name
            // as title.
            tipAnnalsDialog.setIListen(() ->
                    openHomeCenterWeb(jumpUrl, title)
            );
            tipAnnalsDialog.showDialog();
            UserSession.Companion.getInstance().setAnnalsVersion(currentVersionCode);
        }
    }

    /**
     * 显示定位权限提示弹窗
     */
    private void showLocationPermissionDialog() {
        // The dialog's confirm action opens this app's system settings page through
        // openAppSettings.
        cancelDialog = new TipCancelDialog(requireContext());
        cancelDialog.setTipInfo("提示", "进入导航页面需要获取位置信息");
        cancelDialog.setIListen(this::openAppSettings);
        cancelDialog.showDialog();
    }

    /**
     * Moves topChildBar between suspendBar, which scrolls with the content, and fixedBar, which
     * stays pinned, as y crosses scrollOffset. The child-count checks make each move happen once
     * per crossing. A view can have only one parent, so it is removed from one bar before being
     * added to the other.
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
        // A zero offset means suspendBar has not been measured yet, so its top is read again
        // before comparing.
        if (scrollOffset == 0) {
            onWindowFocusChanged(true);
        }
        //判断，添加悬停搜索栏
        if (y >= scrollOffset) {
            // Reached when y ≥ scrollOffset. With scrollOffset 600, y 600 docks the bar, and a
            // later y of 599 takes the else branch and puts it back. The top background image is
            // swapped for the plain one while the bar is docked.
            if (fixedBar.getChildCount() == 0) {
                fixedBar.setVisibility(View.VISIBLE);
                suspendBar.removeView(topChildBar);
                fixedBar.addView(topChildBar);
                topBgImage.setVisibility(View.GONE);
                bgImage.setVisibility(View.VISIBLE);
            }
        } else {
            if (suspendBar.getChildCount() == 0) {
                fixedBar.setVisibility(View.GONE);
                fixedBar.removeView(topChildBar);
                suspendBar.addView(topChildBar);
                topBgImage.setVisibility(View.VISIBLE);
                bgImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 构建阶梯规则类型的文本
     *
     * @param dataBean 占位规则数据
     * @return 规则文本
     */
    private String buildRuleTextType2(PlaceholderRateBean.DataBean dataBean) {
        // classFee is an array of tiers parsed with Gson into DataItem; each tier has
        // minOne/minTwo bounds, a money amount and a min billing unit.
        String classFee = dataBean.getClassFee();
        int freeTime = dataBean.getFreeTime();
        double feeQuota = dataBean.getFeeQuota();
        StringBuilder sb = new StringBuilder();
        sb.append("1、您在本站为爱车完成充电后，请在规定的时间内驶离，否则将收取相关占位费用。" +
                "为了您和他人能够享受更好的充电体验，请您在充电完成后，及时驶离车位，感谢您的配合与理解！\n\n");
        sb.append("2、本站相关收费规则如下：\n" +
                "充电完成后，" + freeTime + "分钟内驶离车位，不收取费用，后续费用按如下规则计算：\n");
        Gson gson = new Gson();
        PlaceholderSettleBean.DataItem[] items = gson.fromJson(classFee, PlaceholderSettleBean.DataItem[].class);
        // Every tier but the last prints as a range, and the last prints as open-ended. Example:
        // tiers {minOne 15, minTwo 30, money 1, min 10} and {minOne 30, money 2, min 10} give
        // 15~30分钟，按照1元/10分钟收取； and 30分钟以上，按照2元/10分钟收取；. An empty array adds no tier lines.
        for (int i = 0; i < items.length; i++) {
            String min = items[i].min;
            String money = items[i].money;
            String minOne = items[i].minOne;
            String minTwo = items[i].minTwo;
            if (i == items.length - 1) {
                sb.append(minOne + "分钟以上，按照" + money + "元/" + min + "分钟收取；" + "\n");
            } else {
                sb.append(minOne + "~" + minTwo + "分钟，按照" + money + "元/" + min + "分钟收取；" + "\n");
            }
        }
        // feeQuota is a double, so a cap of 20 prints as 20.0.
        sb.append("单次费用上限为" + feeQuota + "元。" + "\n");
        sb.append("当您的占位费未达到收费上限时，按照实际费用收取；当费用超过收费上限时，按照上限收取。" + "\n");
        sb.append("3、本规则最终解释权归本站所有。");
        return sb.toString();
    }

    /**
     * 启动倒计时
     *
     * @param totalSeconds 倒计时总秒数
     */
    private void startCountdown(long totalSeconds) {
        // Only one countdown may run, so the old one is disposed first. Example: totalSeconds 3
        // makes interval emit 0, 1, 2, 3, one per second starting immediately, mapped to 3, 2, 1,
        // 0. Completion then calls queryChargingOrder so the card updates when the free time runs
        // out.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
        // 每秒发射一次，同时限制总数为totalSeconds+1，最后一次发射0
        countdownSubscription = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(totalSeconds + 1) // 包含初始0秒
                .map(sec -> totalSeconds - sec) // 转换为倒计时
                .observeOn(AndroidSchedulers.mainThread()) // 回主线程更新UI
                .subscribe(
                        this::updateCountdownViews, // 数值处理
                        throwable -> {
                            String s = "startCountdown throwable: " + throwable.getMessage();
                        },
                        () -> {
                            // 倒计时结束时自动刷新充电订单信息
                            queryChargingOrder();
                        }
                );

    }

    /**
     * Each poll tick re-queries the orders; the tick count itself is ignored.
     */
    private void onChargingTick(Long aLong) throws Exception {
        queryChargingOrder();
    }

    /**
     * 首页场站列表项点击事件
     */
    private void onStationClick(BaseQuickAdapter adapter, View view, int position) {
        // Logged-out users go to login first. Station type code 50 opens the shared-site page
        // keyed by station code; any other type opens the regular site page keyed by station id.
        StationBean.DataBean.RecordsBean item = (StationBean.DataBean.RecordsBean) adapter.getData().get(position);
        if (isLoggedOut()) {
            launch(LoginActivity.class);
        } else if (item.getStationType().getCode().equals("50")) {//共享站点
            Bundle bundle = new Bundle();
            bundle.putString("pileCode", item.getStationCode());
            launchWithExtras(ShareSiteDetailsActivity.class, bundle);
        } else {//其他站点
            Bundle bundle = new Bundle();
            bundle.putString("stationId", item.getId());
            launchWithExtras(SiteDetailsActivity.class, bundle);
        }
    }

    /**
     * 下拉刷新事件
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh event is posted only when stationRecords is non-empty.
        if (!stationRecords.isEmpty()) {
            EventBus.Companion.post(new BleMessages.HomeRefreshEvent());
        }
        // A pull also refreshes the charging card, then reloads page 1.
        queryChargingOrder();
        page = 1;
        requestStations();
    }

    /**
     * 上拉加载事件
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // page goes up before the request, and handleStationResult or handleStationPage step it
        // back if the page is empty or fails. Example: at page 2 a load-more asks for 3; an empty
        // page 3 sets page back to 2.
        page++;
        requestStations();
    }

    /**
     * 快充、慢充筛选
     */
    private void onSpeedSelected(ArrayList menus, int selectPosition) {
        // -1 means the selection was cleared. Otherwise the label shows the chosen name and
        // speedType is derived from it: 快充 gives F, 慢充 gives S, anything else gives "". The raw
        // list is cast item by item because its parameter is untyped.
        if (selectPosition == -1) {
            speedType = "";
            speedFilterText.setText("快慢充");
        } else {
            speedFilterText.setText(((HomeSpeedFilterPopup.MenuItem) menus.get(selectPosition)).getName());
            if (((HomeSpeedFilterPopup.MenuItem) menus.get(selectPosition)).getName().equals("快充")) {
                speedType = "F";
            } else if (((HomeSpeedFilterPopup.MenuItem) menus.get(selectPosition)).getName().equals("慢充")) {
                speedType = "S";
            } else {
                speedType = "";
            }
        }
        showLoading();
        page = 1;
        requestStations();
    }

    /**
     * 首页场站列表请求结果
     */
    private void handleStationResult(StationBean it) {
        // Handles the plain station query. It hides the mask and the loading dialog, hides the
        // skeletons on a page-1 result, and ends both the refresh and the load-more state,
        // whichever one started the request.
        maskView.setVisibility(View.GONE);
        dismissLoading();
        if (page == 1) {
            stationSkeleton.hide();
            topSkeleton.hide();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On success with records, page 1 replaces the list and later pages append. Missing data
        // or a failed call steps page back, never below 1. An empty page 1 clears the list, and an
        // empty later page steps page back.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null || it.getData().getRecords() == null) {
                if (page > 1) {
                    page--;
                }
                return;
            }
            if (it.getData().getRecords().size() > 0) {
                if (page == 1) {
                    stationAdapter.setList(it.getData().getRecords());
                } else {
                    stationAdapter.addData(it.getData().getRecords());
                }
                // Logged-in users get the site-match sheet once, built from the first station on
                // this page whose type code is neither 200 nor 50. If none qualifies, nothing is
                // built and the next result tries again. The coupon query for that station decides
                // when the sheet appears, because handleCouponResult shows it on success.
                if (!isLoggedOut() && matchPopup == null) {
                    // 取第一个可匹配的场站弹出匹配弹窗
                    StationBean.DataBean.RecordsBean bestStation = null;
                    for (StationBean.DataBean.RecordsBean station : it.getData().getRecords()) {
                        if (!station.getStationType().getCode().equals("200") && !station.getStationType().getCode().equals("50")) {
                            bestStation = station;
                            break;
                        }
                    }
                    if (bestStation == null) {
                        return;
                    }
                    matchPopup = new XPopup.Builder(getContext())
                            .asCustom(new SiteMatchBottomPopup(getContext(), () -> openScan(), bestStation));
                    viewModel.queryEffectiveCoupon(bestStation.getOperatorId(), bestStation.getId());
                }
            } else if (page == 1) {
                // 清空数据
                stationAdapter.getData().clear();
                // The backing list is cleared directly, so this full notify is what updates the
                // rows and brings up the empty view.
                stationAdapter.notifyDataSetChanged();
            } else {
                page--;
            }
        } else {
            if (page > 1) {
                page--;
            }
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    /**
     * 场站列表请求结果
     */
    private void handleStationPage(StationBean it) {
        // Follows the same paging rules as handleStationResult, but for the commonly-used query.
        // It does not hide the mask or the skeletons, never builds the match sheet, and loads page
        // 1 with setNewInstance rather than setList.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null || it.getData().getRecords() == null) {
                if (page > 1) {
                    page--;
                }
                return;
            }
            if (it.getData().getRecords().size() > 0) {
                if (page == 1) {
                    stationAdapter.setNewInstance(it.getData().getRecords());
                } else {
                    stationAdapter.addData(it.getData().getRecords());
                }
            } else if (page == 1) {
                // 清空数据
                stationAdapter.getData().clear();
                stationAdapter.notifyDataSetChanged();
            } else {
                page--;
            }
        } else {
            if (page > 1) {
                page--;
            }
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    /**
     * 处理有效优惠券请求结果
     */
    private void handleCouponResult(QueryEffectiveCouponBean it) {
        // The sheet is shown only on success. A failed coupon query leaves matchPopup built but
        // hidden, and since matchPopup is no longer null it is not rebuilt.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (matchPopup != null) {
                ((SiteMatchBottomPopup) matchPopup).setCouponData(it.getData());
                matchPopup.show();
            }
        }
    }

    /**
     * 处理公告请求结果
     */
    private void handleNotice(NoticeBean it) {
        // A missing or empty notice hides the bar. Otherwise the bar shows the HTML-stripped text
        // cut to 100 characters plus "...", so a 150-character notice shows its first 100.
        // setSelected(true) is what lets a marquee TextView scroll.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null || TextUtils.isEmpty(it.getData().getContent())) {
                announcementBar.setVisibility(View.GONE);
            } else {
                announcementBar.setVisibility(View.VISIBLE);
                String unHtml = HtmlUtils.stripHtml(it.getData().getContent());
                announcementText.setText(unHtml.length() > 100 ? unHtml.substring(0, 100) + "..." : unHtml);
                announcementText.setSelected(true);
                // The dialog keeps the raw content with spanned rendering and switches its
                // background variant when that raw content is longer than 60 characters. It is
                // only built here; tapping the announcement bar shows it. Both button callbacks
                // are empty.
                noticeDialog = new TipCommonDialog.Builder()
                        .setContext(getContext())
                        .setTitle(it.getData().getName())
                        .setBackgroundRes(it.getData().getContent().length() > 60 ? 1 : 0)
                        .setGravity(Gravity.LEFT)
                        .setSpanned(true)
                        .setContent(it.getData().getContent())
                        .setPosText("我知道了") // 自定义按钮上的文字
                        .setListener(new TipCommonDialog.ButtonListener() {
                            @Override
                            public void onPositiveClick() {

                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        })
                        .build();
            }
        }
    }

    /**
     * 处理轮播图请求结果
     */
    private void handleBanners(BannerQueryBean it) {
        // Failures and empty lists are ignored, so the carousel keeps whatever it last showed. On
        // success both lists are rebuilt together so that a carousel position maps to the same
        // bean in onBannerClick.
        if (it.getCode() == ResultCode.SUCCESS.getCode() && it.getData() != null && !it.getData().isEmpty()) {
            bannerBeans.clear();
            bannerImages.clear();
            for (BannerQueryBean.DataBean dataBean : it.getData()) {
                String picture = dataBean.getPicture();
                // A picture path without "https:" or "http:" is treated as relative and prefixed
                // with the API base URL.
                if (!picture.contains("https:") && !picture.contains("http:")) {
                    picture = ServerConfig.INSTANCE.getBaseUrl() + picture;
                }
                bannerImages.add(picture);
            }
            bannerBeans.addAll(it.getData());
            // The custom indicator is sized to the banner count, and onPageSelected moves its
            // selection.
            bannerIndicator.setup(bannerBeans.size(), getContext());

            // Images load through BannerImageLoader, with style 0 and auto-advance every 5000 ms;
            // start() applies the settings made above.
            banner.setImageLoader(new BannerImageLoader());
            banner.setBannerStyle(0);
            banner.setImages(bannerImages);
            banner.setDelayTime(5000);
            banner.isAutoPlay(true);
            banner.start();
        }
    }

    /**
     * 处理年报轮播图请求结果
     */
    private void handleAnnalsBanner(BannerQueryBean it) {
        // Uses only the first item. Its picture, prefixed with the base URL when it has no http:
        // or https:, plus its name and jump URL go to showAnnalsDialog for logged-in users. Any
        // successful result, even an empty one, then requests the notice, so the announcement
        // depends on this query succeeding.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && it.getData().size() > 0 && !isLoggedOut()) {
                showAnnalsDialog(
                        it.getData().get(0).getPicture().contains("https:") || it.getData().get(0).getPicture().contains("http:") ? it.getData().get(0).getPicture() : ServerConfig.INSTANCE.getBaseUrl() + it.getData().get(0).getPicture(),
                        it.getData().get(0).getBannerName(),
                        it.getData().get(0).getJumpUrl());
            }
            queryNotice();
        }
    }

    /**
     * 处理充电中订单
     */
    private void handleChargingOrders(DoChargeOrderBean it) {
        // Only the first order drives the card. A non-empty result stores the list and makes sure
        // polling runs; an empty success hides the card; a failed result leaves the card as it
        // was.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null && it.getData().size() > 0) {
                chargingOrders = it.getData();
                startChargingPolling();
                DoChargeOrderBean.DataBean result = it.getData().get(0);
                // Without a charge type the card is left as it is and is not made visible.
                if (result.getChargeType() == null) {
                    return;
                }
                // The (n) badge appears for more than one order unless the first order is an
                // occupancy order (0006008 or 0006011). Example: three ordinary orders show (3);
                // two orders whose first is 0006011 show no badge.
                if (it.getData().size() > 1 && !"0006008".equals(result.getChargeType().getCode()) && !"0006011".equals(result.getChargeType().getCode())) {
                    chargingCountText.setText("(" + it.getData().size() + ")");
                    chargingCountText.setVisibility(View.VISIBLE);
                } else {
                    chargingCountText.setVisibility(View.GONE);
                }
                // Charge types 0006008 and 0006011 show the card in occupancy mode (status 占位中…).
                // 0006011 fetches the settle data, which later picks the charging or placeholder
                // group; 0006008 shows the charging group directly with no rules hint.
                if ("0006008".equals(result.getChargeType().getCode()) || "0006011".equals(result.getChargeType().getCode())) {
                    if ("0006011".equals(result.getChargeType().getCode())) {
                        queryPlaceholderSettle(result.getChargeOrderNo());
                    } else {
                        chargingGroup.setVisibility(View.VISIBLE);
                        placeholderGroup.setVisibility(View.GONE);
                        rulesHintText.setVisibility(View.GONE);
                    }
                    socText.setText(MoneyFormatter.format(result.getFee()));
                    chargingStatusText.setText("占位中…");
                    socTitle.setText("停车单价(元/分)");
                    restTimeTitle.setText("占用车位时长(分)");
                    // Integer division by 60, so 125 becomes 2. In the charging branch below, the
                    // same field is shown undivided.
                    restTimeText.setText(String.valueOf(result.getChargeTimeLength() / 60));
                    feeTitle.setText("当前费用(元)");
                    feeNowText.setText(MoneyFormatter.format(result.getTakePileAmount()));
                } else {
                    chargingGroup.setVisibility(View.VISIBLE);
                    placeholderGroup.setVisibility(View.GONE);
                    chargingStatusText.setText("充电中");
                    // A rate id means this order has occupancy rules. The rules are fetched to
                    // build the popup, and the hint with its link is shown.
                    if (TextUtils.isEmpty(result.getOccupiedRateId())) {
                        rulesHintText.setVisibility(View.GONE);
                    } else {
                        queryOccupiedRule(result.getOccupiedRateId());
                        String text = "充电完成后请您及时驶离车位，以免产生占位费用！查看《占位收费规则》";
                        showRulesLinkText(text);
                        rulesHintText.setVisibility(View.VISIBLE);
                    }
                    // Pile current types 1, 5 and 7 show SOC, time to full and fee; 2 and 6 show
                    // energy and charge time; 3 shows power and charge time. Any other type keeps
                    // whatever titles and values the card last had.
                    if (result.getPileCurrentType() == 1 || result.getPileCurrentType() == 7 || result.getPileCurrentType() == 5) {
                        socTitle.setText("正在充电（%）");
                        socText.setText(result.getSoc());

                        restTimeTitle.setText("预计充满还需(分钟)");
                        restTimeText.setText(result.getRestTime());

                        feeTitle.setText("当前费用(元)");
                        feeNowText.setText(result.getFeeNow());
                    }
                    if (result.getPileCurrentType() == 2 || result.getPileCurrentType() == 6) {
                        socTitle.setText("电量（kWh）");
                        socText.setText(result.getChargeElectricityQuantity());

                        restTimeTitle.setText("充电时长(分)");
                        restTimeText.setText(String.valueOf(result.getChargeTimeLength()));

                        feeTitle.setText("当前费用(元)");
                        feeNowText.setText(result.getFeeNow());
                    }

                    if (result.getPileCurrentType() == 3) {
                        socTitle.setText("功率（W）");
                        socText.setText(result.getChargePower());
                        restTimeTitle.setText("充电时长(分)");
                        restTimeText.setText(String.valueOf(result.getChargeTimeLength()));
                        feeTitle.setText("当前费用(元)");
                        feeNowText.setText(result.getFeeNow());
                    }
                }
                chargingView.setVisibility(View.VISIBLE);
            } else {
                chargingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 处理占位结算结果
     */
    private void handleSettle(PlaceholderSettleBean it) {
        // Requires both the outer code and the nested code to be success. It then rebuilds the
        // rules popup, and acts further only if the cached first order is of type 0006011.
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode() && it.getData().getCodeX() == ResultCode.SUCCESS.getCode()) {
            PlaceholderSettleBean.DataBeanX.DataBean dataBean = it.getData().getData();
            boolean overtime = dataBean.isOvertime();
            showRulesPopup(dataBean.gettOccupiedRule());
            if (chargingOrders != null && !chargingOrders.isEmpty() && chargingOrders.get(0).getChargeType().getCode().equals("0006011")) {
                // Past the free time, the charging group stays visible with an overtime warning
                // and the rules link.
                if (overtime) {
                    chargingGroup.setVisibility(View.VISIBLE);
                    placeholderGroup.setVisibility(View.GONE);
                    rulesHintText.setVisibility(View.VISIBLE);
                    showRulesLinkText("您已经超时占位并产生相关费用，请及时离开！查看《占位收费规则》");
                } else {
                    // Within the free time, the placeholder group shows the rate that will apply
                    // and a countdown. Rule types 1 and 3 use exceedFee and exceedMinute, type 2
                    // uses the first tier's money and min, and any other type leaves both blank.
                    chargingGroup.setVisibility(View.GONE);
                    placeholderGroup.setVisibility(View.VISIBLE);
                    String exceedFee = "";
                    String exceedMinute = "";
                    if (dataBean.gettOccupiedRule().getRuleType().equals("1")) {
                        exceedFee = String.valueOf(dataBean.gettOccupiedRule().getExceedFee());
                        exceedMinute = String.valueOf(dataBean.gettOccupiedRule().getExceedMinute());
                    } else if (dataBean.gettOccupiedRule().getRuleType().equals("2")) { // 分档规则，取第一档
                        Gson gson = new Gson();
                        String classFee = dataBean.gettOccupiedRule().getClassFee();
                        PlaceholderSettleBean.DataItem[] items = gson.fromJson(classFee, PlaceholderSettleBean.DataItem[].class);
                        if (items.length > 0) {
                            exceedFee = items[0].money;
                            exceedMinute = items[0].min;
                        }
                    } else if (dataBean.gettOccupiedRule().getRuleType().equals("3")) {
                        exceedFee = String.valueOf(dataBean.gettOccupiedRule().getExceedFee());
                        exceedMinute = String.valueOf(dataBean.gettOccupiedRule().getExceedMinute());
                    }
                    tipText.setText("充电结束，请为其他用户腾出车位，倒计时结束后我们将按" + exceedFee + "元/" + exceedMinute + "分钟收取超时占位费。");
                    // Seconds left = freeTime minutes × 60 − overtimeSec. Example: freeTime 15 and
                    // overtimeSec 300 give 600, shown as 00:10:00 and counting down.
                    startCountdown(dataBean.gettOccupiedRule().getFreeTime() * 60 - dataBean.getOvertimeSec());
                }
            }
        }
    }

    /**
     * 处理规则结果
     */
    private void handleRate(PlaceholderRateBean it) {
        // A successful result with data builds the rules popup used by the charging card's link;
        // null data leaves any existing popup untouched.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() == null) {
                return;
            }
            showRulesPopup(it.getData());
        }
    }

    /**
     * Requests banners for the app channel; it runs on every resume.
     */
    private void trackAppStart() {
        String apk = "app";
        viewModel.queryBanner(apk);
    }

    /**
     * 处理首页轮播图点击事件
     */
    private void onBannerClick(int it) {
        // The position indexes bannerBeans, which handleBanners keeps aligned with the images.
        // Jump type 2 does nothing, and every other type requires login.
        BannerQueryBean.DataBean dataBean = bannerBeans.get(it);
        if (dataBean.getJumpType().getCode() == 2) {
            // 跳转类型为2时不跳转
        } else {
            if (isLoggedOut()) {
                launch(LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("h5_url", dataBean.getJumpUrl());
                // 积分兑换页面处理
                if (dataBean.getJumpUrl().contains("points-exchange")) {
                    // Points-exchange links get the customer id and phone from MMKV appended as
                    // query parameters and open as an external page.
                    bundle.putString("h5_url", dataBean.getJumpUrl() + "?customerId=" + MMKV.defaultMMKV().decodeString("chargingpile_customerId") + "&phone=" + MMKV.defaultMMKV().decodeString("chargingpile_phone"));
                    bundle.putString("webViewType", "external");
                    launchWithExtras(WebViewActivity.class, bundle);
                } else {
                    // Other links are routed by keywords in the banner name, checked in this
                    // order: 夜间 opens the activity centre; 年度, 企业 and 招商 open the web view in
                    // their own modes; anything else opens it as external.
                    if (dataBean.getBannerName().contains("夜间")) {
                        launch(ActivityCenterActivity.class);
                    } else if (dataBean.getBannerName().contains("年度")) {
                        bundle.putString("webViewTitle", dataBean.getBannerName());
                        bundle.putString("webViewType", "annals");
                        launchWithExtras(WebViewActivity.class, bundle);
                    } else if (dataBean.getBannerName().contains("企业")) {
                        bundle.putString("webViewType", "enterprise");
                        launchWithExtras(WebViewActivity.class, bundle);
                    } else if (dataBean.getBannerName().contains("招商")) {
                        bundle.putString("webViewType", "attract");
                        launchWithExtras(WebViewActivity.class, bundle);
                    } else {
                        bundle.putString("webViewType", "external");
                        launchWithExtras(WebViewActivity.class, bundle);
                    }
                }
            }
        }
    }

    /**
     * Opens the scanner with MainActivity as its scan type; the site-match sheet's action calls
     * it.
     */
    private void openScan() {
        Bundle bundle = new Bundle();
        bundle.putString("scanType", "MainActivity");
        launchWithExtras(ScanActivity.class, bundle);
    }

    /**
     * Top of suspendBar in scroll coordinates, read in onWindowFocusChanged. A value of 0 means
     * not measured yet, which onScrollChanged takes as a cue to measure.
     */
    private int scrollOffset = 0;

    /**
     * Builds the text for rule type 1: a free window, then one flat rate, then the cap. Example:
     * freeTime 15, exceedFee 1.0, exceedMinute 30 and feeQuota 20.0 give 超过15分钟，按1.0元/30分钟收取； and
     * 单次费用上限为20.0元。
     */
    private String buildRuleTextType1(PlaceholderRateBean.DataBean dataBean) {
        int freeTime = dataBean.getFreeTime();
        double exceedFee = dataBean.getExceedFee();
        int exceedMinute = dataBean.getExceedMinute();
        double feeQuota = dataBean.getFeeQuota();
        String ruleText = "1、您在本站为爱车完成充电后，请在规定的时间内驶离，否则将收取相关占位费用。" +
                "为了您和他人能够享受更好的充电体验，请您在充电完成后，及时驶离车位，感谢您的配合与理解！\n\n" +
                "2、本站相关收费规则如下：\n" +
                "充电完成后，" + freeTime + "分钟内驶离车位，不收取费用，后续费用按如下规则计算：\n";
        String freeTimeLine = "充电完成" + freeTime + "分钟内，驶离车位不产生费用；\n";
        String middle = "超过" + freeTime + "分钟，按" + exceedFee + "元/" + exceedMinute + "分钟收取；\n";
        String feeCapLine = "单次费用上限为" + feeQuota + "元。\n";
        String tail = "当您的占位费未达到收费上限时，按照实际费用收取；当费用超过收费上限时，按照上限收取。\n" +
                "3、本规则最终解释权归本站所有。";
        return ruleText + freeTimeLine + middle + feeCapLine + tail;
    }

    /**
     * 查询首页中间位置数据
     */
    private void trackHomeCenter() {
        // Queries banners for the app channel at the 首页中间 position; it runs on every resume.
        viewModel.queryPositionBanner("app", "首页中间");
    }

    /**
     * 打开webView activity
     *
     * @param url   轮播图跳转链接
     * @param title 页面标题
     */
    private void openHomeCenterWeb(final String url, final String title) {
        // Opens the web view in homeCenter mode with the given URL and title; the yearly-report
        // dialog uses it.
        Bundle bundle = new Bundle();
        bundle.putString("webViewType", "homeCenter");
        bundle.putString("h5_url", url);
        bundle.putString("webViewTitle", title);
        launchWithExtras(WebViewActivity.class, bundle);
    }

    /**
     * Login state is judged only by whether UserSession holds a phone number; an empty or missing
     * phone counts as logged out.
     */
    private Boolean isLoggedOut() {
        String phone = UserSession.Companion.getInstance().getPhone();
        return TextUtils.isEmpty(phone);
    }

    /**
     * 初始化距离最近筛选
     */
    private void initDistanceFilterPopup() {
        // The first item starts selected, and onSortSelected maps positions 0 to 2 to these
        // entries in this order.
        ArrayList<HomeDistanceFilterPopup.MenuItem> items = new ArrayList<HomeDistanceFilterPopup.MenuItem>() {{
            add(new HomeDistanceFilterPopup.MenuItem("距离最近", true));
            add(new HomeDistanceFilterPopup.MenuItem("价格最低", false));
            add(new HomeDistanceFilterPopup.MenuItem("空闲最多", false));
        }};

        // Same anchoring and show/dismiss behaviour as the speed popup, but it rotates the
        // distance arrow and sends each pick straight to onSortSelected.
        distanceFilterPopup = new XPopup.Builder(getContext())
                .atView(filterContainer)        // 绑定锚点控件
                .popupPosition(PopupPosition.Bottom)       // 向下弹出
                .hasShadowBg(Boolean.FALSE)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        scrollView.scrollTo(0, scrollOffset);
                        searchLayout.setBackgroundResource(R.color.white);
                        searchInput.setBackgroundResource(R.drawable.home_input_code);
                        fixedBar.setBackgroundResource(R.color.white);
                        distanceDropIcon.animate().rotation(180).setDuration(500);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        searchLayout.setBackgroundResource(0);
                        searchInput.setBackgroundResource(R.drawable.home_input_code_while);
                        fixedBar.setBackgroundResource(R.drawable.bg_shape_gradient_blue_while);
                        distanceDropIcon.animate().rotation(360).setDuration(500);
                    }
                }).asCustom(new HomeDistanceFilterPopup(getContext(), items, (adapter, view, position) -> {
                    onSortSelected(adapter, view, position);
                }));
    }

    /**
     * 打开应用设置页面
     */
    private void openAppSettings() {
        // Opens the system details page for this app's package, where the user can grant the
        // location permission.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * 初始化筛选抽屉
     */
    private void initFilterDrawer() {
        // Slides in from the right, and its confirm callback hands the seven filter values to
        // applyFilterDrawer. The quick labels push the free-parking and open-state values into
        // this popup, so it has to exist before any label is tapped; initData builds it before any
        // tap can arrive.
        filterDrawerPopup = new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)
                .asCustom(new HomeFilterDrawerPopup(getContext(), (type, parkingFee, distanceRange, inside, outside, facilities, auxiliary) -> {
                    applyFilterDrawer(type, parkingFee, distanceRange, inside, outside, facilities, auxiliary);
                }));
    }

    /**
     * 快捷标签筛选
     */
    private void initLabels() {
        // Label indexes are fixed by this order: 0 常用站点, 1 免费停车, 2 自营站, 3 对外开放. applyFilterDrawer
        // refers to 1 and 3 by index.
        ArrayList<String> labels = new ArrayList<String>() {{
            add("常用站点");
            add("免费停车");
            add("自营站");
            add("对外开放");
        }};

        labelsView.setLabels(labels);
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Selecting 常用站点 while logged out undoes the selection and opens login without
                // reloading. Otherwise the flag switches requestStations between the commonly-used
                // query and the plain query.
                if (position == 0) {
                    if (isLoggedOut() && isSelect) {
                        List<Integer> selectedItems = labelsView.getSelectLabels();
                        if (selectedItems.contains(0)) {
                            selectedItems.remove(Integer.valueOf(0));
                            labelsView.setSelects(selectedItems);
                        }
                        launch(LoginActivity.class);
                        return;
                    }
                    commonlyUsedSelected = isSelect;
                }
                // Deselecting clears parkingFee only while it still holds N, so any other value
                // set from the drawer is kept. The drawer is told the new value so its own
                // selection matches.
                if (position == 1) {
                    if (isSelect) {
                        parkingFee = "N";
                    } else {
                        if (parkingFee.equals("N")) {
                            parkingFee = "";
                        }
                    }
                    ((HomeFilterDrawerPopup) filterDrawerPopup).setSelectService(parkingFee);
                }
                if (position == 2) {
                    ownerType = isSelect ? "OWN" : "";
                }
                if (position == 3) {
                    if (isSelect) {
                        openToOutside = "Y";
                    } else {
                        if (openToOutside.equals("Y")) {
                            openToOutside = "";
                        }
                    }
                    ((HomeFilterDrawerPopup) filterDrawerPopup).setOpenState(openToOutside);
                }
                // Every other label change reloads from page 1.
                showLoading();
                page = 1;
                requestStations();
            }
        });
    }

    /**
     * 绑定所有点击事件
     */
    private void bindClickListeners() {
        announcementBar.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The full notice opens only after handleNotice has built the dialog.
                if (noticeDialog != null) {
                    noticeDialog.showDialog();
                }
            }
        });
        announcementClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                announcementBar.setVisibility(View.GONE);
                // Hiding the bar shifts the content above suspendBar, so scrollOffset is read
                // again 500 ms later, once layout has settled.
                new Handler().postDelayed(() -> {
                        onWindowFocusChanged(true);
                }, 500);
            }
        });
        // Setting an empty listener makes the mask clickable, so it takes taps while visible and
        // they do not reach the views underneath.
        maskView.setOnClickListener(v -> {
        });
        searchInput.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                launch(SearchActivity.class);
            }
        });
        searchBar.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // For logged-in users the search bar opens the customer service centre; others go
                // to login.
                if (isLoggedOut()) {
                    launch(LoginActivity.class);
                } else {
                    launch(CSCenterActivity.class);
                }
            }
        });
        banner.setOnBannerListener(position -> onBannerClick(position));
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bannerIndicator.updateSelection(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The four shortcuts from here down all send logged-out users to login first; otherwise
        // they open orders, coupons, charging data and vehicles.
        userInfoLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isLoggedOut()) {
                    launch(LoginActivity.class);
                } else {
                    launch(OrderV2Activity.class);//订单中心
                }
            }
        });
        couponLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isLoggedOut()) {
                    launch(LoginActivity.class);
                } else {
                    launch(CouponCenterActivity.class);
                }
            }
        });
        chargingDataLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isLoggedOut()) {
                    launch(LoginActivity.class);
                } else {
                    launch(ChargingDataV2Activity.class);
                }
            }
        });
        vehicleLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (isLoggedOut()) {
                    launch(LoginActivity.class);
                } else {
                    launch(MyVehicleActivity.class);
                }
            }
        });
        distanceFilter.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The three filter popups are built in initData, which runs before any tap can
                // arrive.
                distanceFilterPopup.show();
            }
        });
        speedFilter.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                speedFilterPopup.show();
            }
        });
        filterButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                filterDrawerPopup.show();
            }
        });
        chargingView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // A single order opens a detail page chosen in this order: charge type 0006008
                // opens timeout settlement, 0006011 the placeholder hint, pile protocol RUNCDEB or
                // LVCCBIKE the bicycle recharge page, charge type 0006014 the shared pile page,
                // and anything else the regular recharge page. Each page gets the order number and
                // gun code. Zero or several orders open the in-charging list.
                if (chargingOrders == null) {
                    return;
                }
                if (chargingOrders.size() == 1) {
                    DoChargeOrderBean.DataBean item = chargingOrders.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("chargeOrderNo", chargingOrders.get(0).getChargeOrderNo());
                    bundle.putString("gunCode", chargingOrders.get(0).getGunCode());
                    if (item.getChargeType() == null) {
                        return;
                    }
                    if (item.getChargeType().getCode().equals("0006008")) {
                        launchWithExtras(TimeoutSettlementActivity.class, bundle);
                    } else if (item.getChargeType().getCode().equals("0006011")) {
                        launchWithExtras(PlaceholderHintActivity.class, bundle);
                    } else if (item.getPileProtocol().equals("RUNCDEB") || item.getPileProtocol().equals("LVCCBIKE")) {
                        launchWithExtras(RechargeBicycleActivity.class, bundle);
                    } else if (item.getChargeType() != null && item.getChargeType().getCode().equals("0006014")) {
                        launchWithExtras(SharedPileRechargeActivity.class, bundle);
                    } else {//普通站点
                        launchWithExtras(RechargeV1Activity.class, bundle);
                    }
                } else {
                    launch(LnTheChargingActivity.class);
                }
            }
        });
        chargingCard.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The card forwards to chargingView so both share one routing path.
                chargingView.performClick();
            }
        });
        // Every scroll goes through onScrollChanged, which docks or restores the top bar.
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onScrollChanged(scrollView, x, y, oldx, oldy));
    }

    /**
     * Splits the seconds into hours, minutes and seconds, each formatted by
     * TextFormatUtils.formatTwoDigits; hours are not capped at 24. Example: 3725 gives 1, 2 and 5
     * (3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 = 5).
     */
    private void updateCountdownViews(Long it) throws Exception {
        hourText.setText(TextFormatUtils.formatTwoDigits((int) (it / 3600)));
        minuteText.setText(TextFormatUtils.formatTwoDigits((int) ((it / 60) % 60)));
        secondText.setText(TextFormatUtils.formatTwoDigits((int) (it % 60)));
    }

    /**
     * Starts a poll only when orders are known and none is running. handleChargingOrders calls
     * this on every result, and the null check on chargingSubscription keeps those calls from
     * stacking timers. The first tick comes 2 s after start and then every 10 s, each re-querying
     * orders on the main thread.
     */
    private void startChargingPolling() {
        if (chargingOrders == null || chargingOrders.size() <= 0) {
            return;
        }
        if (chargingSubscription != null) {
            return;
        }
        // 每隔10秒查询一次充电订单
        chargingSubscription = Observable.interval(2, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) // 在后台线程执行定时任务
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(tick -> onChargingTick(tick), throwable -> {
                    String s = "chargingSubscription: " + throwable.getMessage();
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Binds every view and creates the station list, which also fires the first refresh. It then
     * waits for the first layout to measure suspendBar, wires the clicks and calls initData.
     */
    @Override
    public void initView(@NonNull View root) {
        maskView = root.findViewById(R.id.view_mask);
        topContainer = root.findViewById(R.id.rl_top_container);
        scrollView = root.findViewById(R.id.sv_contentView);
        suspendBar = root.findViewById(R.id.ll_top_suspend);
        topChildBar = root.findViewById(R.id.ll_top_child);
        fixedBar = root.findViewById(R.id.ll_fixedView);
        topBgImage = root.findViewById(R.id.iv_bg_top);
        bgImage = root.findViewById(R.id.iv_bg);
        searchLayout = root.findViewById(R.id.ll_search);
        searchInput = root.findViewById(R.id.search_input);
        searchBar = root.findViewById(R.id.rlSearch);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        announcementBar = root.findViewById(R.id.ll_announcement);
        announcementText = root.findViewById(R.id.tv_announcement);
        announcementClose = root.findViewById(R.id.iv_announcement_close);
        banner = root.findViewById(R.id.banner);
        bannerIndicator = root.findViewById(R.id.biv_indicator);
        userInfoLayout = root.findViewById(R.id.llMineUserInfo);
        couponLayout = root.findViewById(R.id.ll_coupon);
        chargingDataLayout = root.findViewById(R.id.ll_ChargingData);
        vehicleLayout = root.findViewById(R.id.llCertificationCar);
        filterContainer = root.findViewById(R.id.cl_filter);
        distanceFilter = root.findViewById(R.id.ll_distance_filter);
        distanceFilterText = root.findViewById(R.id.tv_distance_filter);
        distanceDropIcon = root.findViewById(R.id.iv_distance_drop_down);
        speedFilter = root.findViewById(R.id.ll_speed_filter);
        speedFilterText = root.findViewById(R.id.tv_speed_filter);
        speedDropIcon = root.findViewById(R.id.iv_speed_drop_down);
        filterButton = root.findViewById(R.id.ll_filter);
        filterCountText = root.findViewById(R.id.tv_filter);
        chargingView = root.findViewById(R.id.include_charging);
        socTitle = root.findViewById(R.id.tv_soc_title);
        socText = root.findViewById(R.id.tv_soc);
        restTimeTitle = root.findViewById(R.id.tv_restTime_title);
        restTimeText = root.findViewById(R.id.tv_restTime);
        feeTitle = root.findViewById(R.id.tv_integral_title);
        feeNowText = root.findViewById(R.id.tv_fee);
        chargingStatusText = root.findViewById(R.id.tv_charging_status);
        chargingCountText = root.findViewById(R.id.tv_charging_count);
        rulesHintText = root.findViewById(R.id.tv_charging_rules_hint);
        tipText = root.findViewById(R.id.tv_tip);
        hourText = root.findViewById(R.id.tv_time_hour);
        minuteText = root.findViewById(R.id.tv_time_minute);
        secondText = root.findViewById(R.id.tv_time_second);
        chargingCard = root.findViewById(R.id.card_charging);
        chargingGroup = root.findViewById(R.id.group_charging);
        placeholderGroup = root.findViewById(R.id.group_placeholder);
        labelsView = root.findViewById(R.id.labels_view);
        stationRecords = new ArrayList<>();
        initRecyclerView();
        // Runs once, after the first layout. It fixes suspendBar's height at its measured value so
        // that moving topChildBar out to fixedBar leaves the space in place and the content below
        // does not jump. It then removes itself and records scrollOffset.
        suspendBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = suspendBar.getLayoutParams();
                layoutParams.height = suspendBar.getHeight();
                suspendBar.setLayoutParams(layoutParams);
                suspendBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onWindowFocusChanged(true);
            }
        });
        bindClickListeners();
        initData();
    }

    @Override
    public void initEvents() {
    }

    @Override
    public void initParams() {
    }

    /**
     * Every observer uses this fragment as its lifecycle owner, and each LiveData feeds exactly
     * one handler. The labels and popups are built after the observers are registered.
     */
    public void initData() {
        viewModel.getBannerData().observe(this, bean -> handleBanners(bean));
        viewModel.getAnnalsBannerData().observe(this, bean -> handleAnnalsBanner(bean));
        viewModel.getChargingOrderData().observe(this, bean -> handleChargingOrders(bean));
        viewModel.getPlaceholderSettleData().observe(this, bean -> handleSettle(bean));
        viewModel.getOccupiedRuleData().observe(this, bean -> handleRate(bean));
        viewModel.getStationData().observe(this, bean -> handleStationResult(bean));
        viewModel.getCommonlyStationData().observe(this, bean -> handleStationPage(bean));
        viewModel.getCouponData().observe(this, bean -> handleCouponResult(bean));
        viewModel.getNoticeData().observe(this, bean -> handleNotice(bean));
        initLabels();
        initDistanceFilterPopup();
        initSpeedFilterPopup();
        initFilterDrawer();
    }

    /**
     * Stops the order poll and the countdown and nulls both, so startChargingPolling and
     * startCountdown start fresh when the page returns.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        super.onPause(owner);
        if (chargingSubscription != null) {
            chargingSubscription.dispose();
            chargingSubscription = null;
        }
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
    }

    /**
     * Refreshes the order card and the banner queries each time the page returns, and restarts
     * polling if orders are already known. The countdown comes back through the order result, then
     * the settle result.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        queryChargingOrder();
        trackAppStart();
        trackHomeCenter();
        startChargingPolling();
    }

    /**
     * Records suspendBar's current top as scrollOffset. Besides the interface call, it runs after
     * the first layout, during scrolls while the offset is still 0, and after the announcement bar
     * closes. The null check covers calls made before initView.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (suspendBar != null) {
                scrollOffset = suspendBar.getTop(); // 动态获取悬停栏位置
            }
        }
    }

    /**
     * Loads carousel images with Glide into RoundImageView cells, black while loading,
     * centre-cropped and with animations turned off.
     */
    public static class BannerImageLoader extends ImageLoader {
        /**
         * The private constructor means only the enclosing fragment creates it, which happens in
         * handleBanners.
         */
        private BannerImageLoader() {
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestBuilder<Drawable> drawableRequest = Glide.with(context)
                    .load(path)
                    .placeholder(new ColorDrawable(Color.BLACK))
                    .centerCrop();

            drawableRequest.dontAnimate().into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new RoundImageView(context);
        }

    }

}
