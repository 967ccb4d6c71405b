/*
 * Lists the charging orders of the gun whose code arrives in the "gunCode" intent extra, filtered
 * by a date range and by one of five state tabs. A date range comes from the preset labels (today,
 * last week, last month) or from a custom start/end picker, and a request goes out whenever the
 * range, the tab, a refresh or a load-more changes it. Both the range and the paging state are
 * kept in fields that requestOrders reads. Replies come back through two LiveData observers
 * registered in onCreate. They fill one shared list behind the adapter, replacing it on page 1 and
 * appending on later pages.
 */
package com.lanrivia.chargingpile.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.DoChargeOrderReq;
import com.lanrivia.chargingpile.bean.PagerReq;
import com.lanrivia.chargingpile.bean.PagerTReq;
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean;
import com.lanrivia.chargingpile.bean.modle.PagerBean;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChargingStationViewModel;
import unnamed.ClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DateUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import com.lanrivia.chargingpile.ui.home.adapter.SiteRelatedOrderAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.ResultCode;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.ToastKt;
import unnamed.UserSession;

public class RelatedOrdersActivity extends ArchActivity<ChargingStationViewModel> {

    private ImageView backView;

    private LinearLayout timeLayout;
    private TextView startTimeView, endTimeView;
    private TimePickerView timePicker;
    private RadioButton startRadio, endRadio;
    private SmartRefreshLayout refreshLayout;

    private CommonTabLayout stateTabLayout;
    private LabelsView labelsView;

    /**
     * Taken from the intent in initData and sent with every request. Both the paged queries and
     * the charging-order query use it.
     */
    private String gunCode;

    /**
     * Position of the selected state tab (0 all, 1 charging, 2 completed, 3 abnormal, 4
     * unsettled). requestOrders uses it to choose which view-model call to make.
     */
    private int tabIndex;

    /**
     * 1-based page number. Every change of filter sets it back to 1, and both response handlers
     * treat 1 as "replace the list" and anything higher as "append".
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private BaseQuickAdapter<PagerBean.DataBean.ListBean, BaseViewHolder> adapter;

    /**
     * The adapter is built over this same list instance, so the handlers change it in place and
     * then call notifyDataSetChanged instead of handing over a new list.
     */
    private List<PagerBean.DataBean.ListBean> orders = new ArrayList<>();

    /**
     * Date-only strings for the current range. requestOrders adds the time of day to them, and
     * they are set either by the preset labels or by the picker's confirm button.
     */
    private String startTimeText = "";
    private String endTimeText = "";
    /**
     * Picked dates in epoch milliseconds. They are kept only so confirm can reject an end date
     * that comes before the start date.
     */
    private long startTimeMillis;
    private long endTimeMillis;

    @Override
    public int getLayoutId() {
        return R.layout.activity_related_orders;
    }

    @Override
    public void initialize() {
        initBaseConfig();
        initBaseView();

        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The observers must be in place before initData fires the first request, or the first
        // reply would have no handler.
        getViewModel().getPager().observe(this, this::handlePagerResponse);
        getViewModel().getDoChargeOrder().observe(this, this::handleOrderResponse);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);

        timeLayout = findViewById(R.id.ll_time);
        startTimeView = findViewById(R.id.tv_selection_start);
        endTimeView = findViewById(R.id.tv_selection_end);

        refreshLayout = findViewById(R.id.refresh_layout);

        RecyclerView recyclerView = findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiteRelatedOrderAdapter(this, orders);
        recyclerView.setAdapter(adapter);
        // The empty view is shown by the adapter whenever the orders list has no items, for
        // example after a filter that matches nothing.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_site_order, null);
        adapter.setEmptyView(emptyView);

        labelsView = findViewById(R.id.labels_date);
        List<String> labelList = new ArrayList<String>() {
            {
                add("今日");
                add("近一周");
                add("近一月");
            }
        };
        labelsView.setLabels(labelList);
        // Only selection events load data, because onLabelSelected ignores a deselect.
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> onLabelSelected(label, data, isSelect, position));

        // The tab order here must match the case numbers in requestOrders and in the charging-tab
        // check in loadNextPage.
        stateTabLayout = findViewById(R.id.tab_state);
        ArrayList<CustomTabEntity> stateTabEntities = new ArrayList<>();
        stateTabEntities.add(new CommonTabEntity("全部"));
        stateTabEntities.add(new CommonTabEntity("充电中"));
        stateTabEntities.add(new CommonTabEntity("已完成"));
        stateTabEntities.add(new CommonTabEntity("异常"));
        stateTabEntities.add(new CommonTabEntity("未结算"));
        stateTabLayout.setTabData(stateTabEntities);
    }

    private void initData() {
        gunCode = getIntent().getStringExtra("gunCode");

        refreshLayout.setEnableLoadMore(true);
        // Both the refresh and load-more callbacks end in requestOrders. Each response handler
        // calls finishRefresh and finishLoadMore, which stops whichever spinner is running.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> loadNextPage(layout));

        labelsView.setSelects(new int[]{0});
        // A selection set in code reports nothing, so today's range is loaded here.
        onLabelSelected(null, null, true, 0);

    }

    /**
     * Builds the custom date picker once, limited to dates from the start of 2013 up to now.
     * Building it inflates the custom layout, which runs bindTimePickerView, so the radio buttons
     * exist before any date-change callback can reach applyPickedDate.
     */
    private void initTimePicker() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);

        // 时间选择器 ，自定义布局
        timePicker = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
        })
                .setDate(selectedDate)
                .setTimeSelectChangeListener(date -> applyPickedDate(date))
                .setRangDate(startDate, selectedDate)
                .setLayoutRes(R.layout.pickerview_site_detail_custom_time, v -> bindTimePickerView(v))
                .setContentTextSize(184)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(5)
                .isCyclic(false)
                .setTextColorOut(getResources().getColor(R.color.gray_C0C1C2))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setDividerColor(getResources().getColor(R.color.gray_e4))
                .setContentTextSize(16)
                .build();
    }

    private void initListeners() {
        // Must run before the time row can be tapped, since the click handler calls
        // timePicker.show.
        initTimePicker();

        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                onBackPressed();
            }
        });

        timeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                timePicker.show();
            }
        });

        // A tab change keeps the current date range but starts again from page 1.
        stateTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                pageIndex = 1;
                requestOrders();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The end of the range is always today, and the start moves back by the preset. Position 0
     * gives today to today, 1 gives seven days back, 2 gives thirty days back. Any other position
     * leaves the previous start. The custom-range display is cleared so it no longer shows a range
     * the labels have replaced.
     */
    private void onLabelSelected(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            endTimeText = DateUtils.today();
            switch (position) {
                case 0:
                    startTimeText = DateUtils.today();
                    break;
                case 1:
                    startTimeText = DateUtils.daysAgo(7);
                    break;
                case 2:
                    startTimeText = DateUtils.daysAgo(30);
                    break;
            }

            startTimeView.setText("");
            endTimeView.setVisibility(View.GONE);
            pageIndex = 1;
            requestOrders();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestOrders();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Increments before requesting. The handlers then append, because pageIndex is no longer
        // 1. The charging tab is unpaged, so it stays on page 1 and the list is replaced.
        if (tabIndex != 1) pageIndex++;
        requestOrders();
    }

    /**
     * Builds one paged request with the whole-day bounds. For example a range of D1 to D2 becomes
     * "D1 00:00:00" to "D2 23:59:59", so a one-day range covers that entire day. The charging tab
     * ignores this request and sends a charge-order query for the current user and gun, with no
     * date or page.
     */
    private void requestOrders() {
        showLoading();

        PagerReq request = new PagerReq(
                String.valueOf(pageIndex),
                String.valueOf(pageSize),
                new PagerTReq(
                        null, startTimeText + " 00:00:00",
                        endTimeText + " 23:59:59",
                        null,
                        null,
                        gunCode,
                        null,
                        null,
                        null)
        );
        switch (tabIndex) {
            case 0:
                getViewModel().fetchPagerList(request);
                break;
            case 1:
                //充电中的订单走单独的接口
                getViewModel().submitChargeOrder(new DoChargeOrderReq(UserSession.ConfigInstance.getInstance().getUserId(), "", gunCode, null));
                break;
            case 2:
                getViewModel().fetchPagerOrders(request);
                break;
            case 3:
                getViewModel().fetchPager(request);
                break;
            case 4:
                getViewModel().fetchPagerPage(request);
                break;
        }

    }

    /**
     * Called on every wheel change while the picker is open. The date goes into whichever radio
     * (start or end) is checked, both as yyyy-MM-dd text and as milliseconds. If neither radio is
     * checked, the change is dropped.
     */
    private void applyPickedDate(Date date) {
        String dateString = new SimpleDateFormat("yyyy-MM-dd").format(date);
        if (startRadio.isChecked()) {
            startTimeMillis = date.getTime();
            startRadio.setText(dateString);
        } else if (endRadio.isChecked()) {
            endTimeMillis = date.getTime();
            endRadio.setText(dateString);
        }
    }

    /**
     * Wires the picker's custom layout. The start radio is checked first, so the first wheel
     * movement sets the start date. Reset clears both texts and goes back to picking the start.
     */
    private void bindTimePickerView(View v) {
        TextView resetView = v.findViewById(R.id.tv_reset);
        TextView confirmView = v.findViewById(R.id.tv_confirm);
        ImageView closeView = v.findViewById(R.id.iv_close);
        startRadio = v.findViewById(R.id.rb_start_time);
        startRadio.setChecked(true);
        endRadio = v.findViewById(R.id.rb_end_time);
        resetView.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                startRadio.setChecked(true);
                startRadio.setText("");
                endRadio.setText("");
            }
        });
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // The checks use the radio texts, so both dates must have been picked at least
                // once after the last reset. Only then are the millisecond fields compared, with a
                // start later than the end being refused.
                if (TextUtils.isEmpty(startRadio.getText())) {
                    ToastKt.showToast(RelatedOrdersActivity.this, "请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(endRadio.getText())) {
                    ToastKt.showToast(RelatedOrdersActivity.this, "请选择结束时间");
                    return;
                }

                if (startTimeMillis > endTimeMillis) {
                    ToastKt.showToast(RelatedOrdersActivity.this, "结束时间不可早于开始时间");
                    return;
                }

                startTimeText = startRadio.getText().toString();
                endTimeText = endRadio.getText().toString();
                endTimeView.setVisibility(View.VISIBLE);

                startTimeView.setText(startTimeText);
                endTimeView.setText(endTimeText);

                // Clearing the preset labels shows that the custom range is now the one in effect.
                // Picking a label later overrides this range again.
                labelsView.setSelectType(LabelsView.SelectType.SINGLE);
                labelsView.clearAllSelect();

                timePicker.dismiss();
                pageIndex = 1;
                requestOrders();
            }
        });
        closeView.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                timePicker.dismiss();
            }
        });
    }

    /**
     * Answers every tab except charging. On success page 1 replaces the list, while later pages
     * append, and a missing data or list adds nothing. On failure a load-more page is stepped
     * back, so the next load-more asks for the same page again. For example, a failed page 3
     * returns pageIndex to 2, and the next load-more sends 3 once more.
     */
    private void handlePagerResponse(PagerBean response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        hideLoading();

        if (response.getCode() == ResultCode.SUCCESS.getCode()) {
            if (pageIndex == 1) orders.clear();

            if (response.getData() != null && response.getData().getList() != null)
                orders.addAll(response.getData().getList());

            adapter.notifyDataSetChanged();
        } else {
            if (pageIndex > 1) pageIndex--;
            ToastKt.showToast(this, response.getMsg());
        }
    }

    /**
     * Answers the charging tab. Each in-progress charge is mapped into the same list item type the
     * paged tabs use, so a single adapter can show both kinds.
     */
    private void handleOrderResponse(DoChargeOrderBean response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        hideLoading();

        if (response.getCode() == ResultCode.SUCCESS.getCode()) {
            if (pageIndex == 1) orders.clear();

            if (response.getData() != null && response.getData().size() > 0) {
                // 将充电中订单转换为列表项
                for (int i = 0; i < response.getData().size(); i++) {
                    DoChargeOrderBean.DataBean dataBean = response.getData().get(i);
                    PagerBean.DataBean.ListBean realDataBean = new PagerBean.DataBean.ListBean();
                    realDataBean.setGunCode(dataBean.getGunCode());

                    PagerBean.DataBean.ListBean.StateBean stateBean = new PagerBean.DataBean.ListBean.StateBean();
                    stateBean.setCode(dataBean.getState().getCode() + "");
                    stateBean.setMessage(dataBean.getState().getMessage());
                    realDataBean.setState(stateBean);

                    realDataBean.setChargeBegTime(dataBean.getRequestTime());
                    realDataBean.setChargeEndReasonMsg("");
                    // The quantity string is parsed and scaled by 1000 before being stored as
                    // text. For example, "1.5" becomes "1500.0".
                    realDataBean.setChargeTotalElectricity(Double.toString(Double.parseDouble(dataBean.getChargeElectricityQuantity()) * 1000));
                    realDataBean.setChargeTimeLength(dataBean.getChargeTimeLength() + "");
                    realDataBean.setFee(dataBean.getFeeNow());

                    PagerBean.DataBean.ListBean.PayTypeBean payTypeBean = new PagerBean.DataBean.ListBean.PayTypeBean();
                    payTypeBean.setCode(dataBean.getPayType().getCode());
                    payTypeBean.setMessage(dataBean.getPayType().getMessage());

                    realDataBean.setPayType(payTypeBean);

                    orders.add(realDataBean);
                }
            }

            adapter.notifyDataSetChanged();
        }
    }
}
