/*
 * Shows order statistics for one charging station over a chosen date range. The range comes from a
 * preset label or a custom range built in a date picker, and it is kept in startDate and endDate.
 * reload sends a summary request and an order-list request with that range, while a status tab
 * selects which list request fetchOrders sends. Results arrive through three LiveData observers
 * registered in initData. The summary fills the counts, the line chart and its legend; both list
 * responses write into the one orderList that backs the adapter. pageNum and tabPosition are the
 * paging and tab state shared by the listeners and the response handlers.
 */
package com.lanrivia.chargingpile.ui.home.fragment;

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
import com.lanrivia.chargingpile.arch.ArchFragment;
import com.lanrivia.chargingpile.bean.DoChargeOrderReq;
import com.lanrivia.chargingpile.bean.PagerReq;
import com.lanrivia.chargingpile.bean.PagerTReq;
import com.lanrivia.chargingpile.bean.SiteDetailOrderDataReq;
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean;
import com.lanrivia.chargingpile.bean.modle.PagerBean;
import com.lanrivia.chargingpile.bean.modle.SiteDetailOrderDataBean;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.SiteDetailLineChartMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.UserSession;
import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.components.AxisBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import unnamed.ClickListener;
import unnamed.ToastKt;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.DateUtils;
import unnamed.ChargingStationViewModel;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import unnamed.ResultCode;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.lanrivia.chargingpile.ui.home.adapter.SiteRelatedOrderAdapter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class SiteDetailOrderDataFragment extends ArchFragment<ChargingStationViewModel> {
    /**
     * Line colours for the chart series, taken by series index in renderLines; slot i here matches
     * legend slot i in labelLayouts and labelTexts.
     */
    private int[] labelColors = new int[]{R.color.orange_f476, R.color.green_13c3, R.color.blue_3379, R.color.purple_b14e};

    private LinearLayout timeLayout;
    private TextView hintText;
    private TextView selectionStartText;
    private TextView selectionEndText;
    private TextView completedOrdersText;
    private TextView abnormalOrdersText;
    private TextView chargingOrdersText;
    /**
     * labelLayouts and labelTexts are filled in initView in slot order 1 to 4, so index i in both
     * lists is the legend entry for series i.
     */
    private ArrayList<LinearLayout> labelLayouts;
    private ArrayList<TextView> labelTexts;
    private LabelsView dateLabels;
    private LineChart orderChart;
    private LinearLayout chartEmptyLayout;
    private CommonTabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    private RadioButton startTimeRadio;
    private RadioButton endTimeRadio;
    private TimePickerView timePicker;
    /**
     * Read from the host activity's intent in initView and sent with every request.
     */
    private String stationCode = "";
    /**
     * Epoch milliseconds set only by picker wheel changes; the picker's confirm handler compares
     * them, and reload does not read them.
     */
    private long startTime;
    private long endTime;
    /**
     * Day strings used by reload and fetchOrders, which append " 00:00:00" and " 23:59:59" so the
     * range covers both end days in full.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * One-based page number. It goes back to 1 on any new range, tab or pull-to-refresh, goes up
     * on load-more and steps back when a page request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Index of the selected status tab; fetchOrders switches on it to choose the request.
     */
    private int tabPosition;
    private LineDataSet lineDataSet;
    /**
     * The one list that the adapter shows; handlers change it in place and then call
     * notifyDataSetChanged.
     */
    private List<PagerBean.DataBean.ListBean> orderList = new ArrayList<>();
    private BaseQuickAdapter<PagerBean.DataBean.ListBean, BaseViewHolder> orderAdapter;

    @Override
    public void initView(@NonNull View contentView) {
        stationCode = getActivity().getIntent().getStringExtra("stationCode");
        timeLayout = contentView.findViewById(R.id.ll_time);
        timeLayout = contentView.findViewById(R.id.ll_time);
        selectionStartText = contentView.findViewById(R.id.tv_selection_start);
        selectionEndText = contentView.findViewById(R.id.tv_selection_end);

        completedOrdersText = contentView.findViewById(R.id.tv_order_completed);
        abnormalOrdersText = contentView.findViewById(R.id.tv_abnormal_orders);
        chargingOrdersText = contentView.findViewById(R.id.tv_charging_orders);
        LinearLayout label1 = contentView.findViewById(R.id.ll_label1);
        LinearLayout label2 = contentView.findViewById(R.id.ll_label2);
        LinearLayout label3 = contentView.findViewById(R.id.ll_label3);
        LinearLayout label4 = contentView.findViewById(R.id.ll_label4);
        // Each double-brace block creates an anonymous ArrayList subclass; the add order fixes the
        // index-to-slot mapping.
        labelLayouts = new ArrayList<LinearLayout>() {
            {
                add(label1);
                add(label2);
                add(label3);
                add(label4);
            }
        };

        TextView labelText1 = contentView.findViewById(R.id.tv_label1);
        TextView labelText2 = contentView.findViewById(R.id.tv_label2);
        TextView labelText3 = contentView.findViewById(R.id.tv_label3);
        TextView labelText4 = contentView.findViewById(R.id.tv_label4);
        labelTexts = new ArrayList<TextView>() {
            {
                add(labelText1);
                add(labelText2);
                add(labelText3);
                add(labelText4);
            }
        };

        dateLabels = contentView.findViewById(R.id.labels_date);
        // Label positions 0, 1 and 2 are the cases handled in onLabelSelected.
        ArrayList<String> labels = new ArrayList<String>() {
            {
                add("今日");
                add("近一周");
                add("近一月");
            }
        };
        dateLabels.setLabels(labels);
        dateLabels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> onLabelSelected(label, data, isSelect, position));

        orderChart = contentView.findViewById(R.id.chart_order);
        chartEmptyLayout = contentView.findViewById(R.id.ll_chart_empty);
        tabLayout = contentView.findViewById(R.id.tab_state);
        // The order in which tabs are added gives tabPosition values 0 to 4, which the switch in
        // fetchOrders handles.
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        items.add(new CommonTabEntity("全部"));
        items.add(new CommonTabEntity("充电中"));
        items.add(new CommonTabEntity("已完成"));
        items.add(new CommonTabEntity("异常"));
        items.add(new CommonTabEntity("未结算"));
        tabLayout.setTabData(items);
        refreshLayout = contentView.findViewById(R.id.refresh_site_order_data);
        RecyclerView orderRecycler = contentView.findViewById(R.id.rl_order_data);
        orderRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this same orderList instance, so the handlers' clear and addAll calls
        // show up after a notify.
        orderAdapter = new SiteRelatedOrderAdapter(getContext(), orderList);
        orderRecycler.setAdapter(orderAdapter);
        // Shown by the adapter whenever orderList is empty, for example after a successful
        // response with no items.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view_site_order, null);
        orderAdapter.setEmptyView(emptyView);

        // Refresh resets to page 1 and load-more advances a page; both go through reload, so the
        // summary and chart are fetched again as well.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(r -> { // 刷新
            onRefresh(r);
        });
        refreshLayout.setOnLoadMoreListener(r -> { // 加载更多
            onLoadMore(r);
        });
        // The chart and the picker are configured before initData starts the first load, so all
        // views exist before any response arrives.
        initChart();// 初始化折线图
        setListeners();
        initData();
    }

    public void initData() {
        // Each observer is bound to this fragment's lifecycle; the second and third both write
        // orderList, for different tabs.
        getViewModel().getSiteDetailOrder().observe(this, it -> onOrderSummaryLoaded(it));
        getViewModel().getPager().observe(this, it -> onOrderListLoaded(it));
        getViewModel().getDoChargeOrder().observe(this, it -> onChargeOrdersLoaded(it));

        // A selection set in code reports nothing, so onLabelSelected is called for position 0: it
        // sets today's range and performs the first load. The observers above are registered
        // before this so they receive its results.
        dateLabels.setSelects(new int[]{0});
        onLabelSelected(null, null, true, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_site_order_data;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void lazyLoad() {

    }

    private void initChart() {
        orderChart.getDescription().setEnabled(false);

        orderChart.getLegend().setEnabled(false);

        // Scaling is off and dragging is on, so with the visible range set in renderLines the user
        // scrolls sideways through points at a fixed zoom.
        orderChart.setDrawGridBackground(false);
        // enable dragging (scrolling) on the chart
        orderChart.setDragEnabled(true);
        orderChart.setScaleEnabled(false);
        XAxis xAxis = orderChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(false);
        // The x axis starts at 0 because renderLines gives each entry its list index as x.
        xAxis.setAxisMinimum(0);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_98));

        YAxis yAxis = orderChart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(true);
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setDrawZeroLine(true);
        // The y axis always starts at 0 whatever the data.
        yAxis.setAxisMinimum(0);
        yAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_98));
        orderChart.getAxisRight().setEnabled(false);

        orderChart.invalidate();
    }

    private void initTimePicker() {
        // The picker allows dates from a fixed start up to now; Calendar months are zero-based, so
        // 0 is the first month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        // The builder's confirm callback is empty: values are picked up live by onDateSelected,
        // and the custom layout's own buttons apply or close the picker. The type array shows only
        // the year, month and day wheels.
        timePicker = new TimePickerBuilder(getContext(), (date, v) -> {
        }).setDate(selectedDate).setTimeSelectChangeListener(d -> onDateSelected(d))
                .setRangDate(startDate, selectedDate) // 起止时间
                .setLayoutRes(R.layout.pickerview_site_detail_custom_time, v -> bindTimePickerView(v))
                .setContentTextSize(184)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2)
                .setItemVisibleCount(5)
                .isCyclic(false)
                .setTextColorOut(getResources().getColor(R.color.gray_C0C1C2))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setDividerColor(getResources().getColor(R.color.gray_e4))
                .setContentTextSize(16)
                .build();
    }

    private void setListeners() {
        initTimePicker();

        timeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The picker is built once in initTimePicker and shown again on each tap, so the
                // radio texts persist between openings.
                timePicker.show();
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A tab change refetches only the list for the current range, not the summary, and
                // starts again from page 1.
                tabPosition = i;
                pageNum = 1;
                showLoading();
                fetchOrders();
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
    }

    /**
     * Called on every wheel change, and writes the date into whichever radio is checked. The radio
     * text is what confirm checks for emptiness, and startTime or endTime is what it compares.
     */
    private void onDateSelected(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = format.format(date);
        if (startTimeRadio.isChecked()) {
            startTime = date.getTime();
            startTimeRadio.setText(timeStr);
        } else if (endTimeRadio.isChecked()) {
            endTime = date.getTime();
            endTimeRadio.setText(timeStr);
        }
    }

    /**
     * Binds the custom picker layout. Start is checked first, so the first wheel change fills the
     * start date.
     */
    private void bindTimePickerView(View v) {
        TextView resetText = v.findViewById(R.id.tv_reset);
        TextView queryText = v.findViewById(R.id.tv_confirm);
        ImageView closeIcon = v.findViewById(R.id.iv_close);
        startTimeRadio = v.findViewById(R.id.rb_start_time);
        startTimeRadio.setChecked(true);
        endTimeRadio = v.findViewById(R.id.rb_end_time);

        resetText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Reset clears both texts and rechecks start; confirm reads the texts, so it then
                // asks for both dates again.
                startTimeRadio.setChecked(true);
                startTimeRadio.setText("");
                endTimeRadio.setText("");
            }
        });
        queryText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Checks run in order: start text, end text, then order. For example startTime 200
                // and endTime 100 shows the third toast and keeps the picker open.
                if (TextUtils.isEmpty(startTimeRadio.getText())) {
                    ToastKt.showToast(getContext(), "请选择开始时间");
                } else if (TextUtils.isEmpty(endTimeRadio.getText())) {
                    ToastKt.showToast(getContext(), "请选择结束时间");
                } else if (startTime > endTime) {
                    ToastKt.showToast(getContext(), "结束时间不可早于开始时间");
                } else {
                    startDate = startTimeRadio.getText().toString();
                    endDate = endTimeRadio.getText().toString();
                    selectionEndText.setVisibility(View.VISIBLE);
                    selectionStartText.setText(startDate);
                    selectionEndText.setText(endDate);
                    // A custom range clears the preset label selection and shows the end text, the
                    // reverse of what onLabelSelected does.
                    dateLabels.setSelectType(LabelsView.SelectType.SINGLE);
                    dateLabels.clearAllSelect();
                    timePicker.dismiss();
                    pageNum = 1;
                    reload();
                }
            }
        });
        closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                timePicker.dismiss();
            }
        });
    }

    /**
     * Acts only on selection, not deselection. endDate defaults to yesterday, so position 1 gives
     * daysAgo(7) to daysAgo(1) and position 2 gives daysAgo(30) to daysAgo(1), while position 0
     * sets both ends to today.
     */
    private void onLabelSelected(TextView label, Object date, boolean isSelect, int position) {
        if (isSelect) {
            endDate = DateUtils.daysAgo(1);
            switch (position) {
                case 0: //今日
                    startDate = DateUtils.today();
                    endDate = startDate;
                    break;
                case 1: //近一周
                    startDate = DateUtils.daysAgo(7);
                    break;
                case 2: //近一月
                    startDate = DateUtils.daysAgo(30);
            }
            // Clears the custom-range display left by the picker's confirm handler.
            selectionStartText.setText("");
            selectionEndText.setVisibility(View.GONE);
            pageNum = 1;
            reload();
        }
    }

    /**
     * Pull-to-refresh starts over at page 1 and reloads both the summary and the list.
     */
    private void onRefresh(RefreshLayout r) {
        pageNum = 1;
        reload();
    }

    /**
     * The page number goes up before the request; onOrderListLoaded decides whether that page
     * replaces or appends.
     */
    private void onLoadMore(RefreshLayout r) {
        pageNum++;
        reload();
    }


    /**
     * Handles the summary response. On success with data it sets the three counts, then either
     * draws the chart and legend or shows the empty layout. On success with null data the views
     * are left unchanged.
     */
    private void onOrderSummaryLoaded(SiteDetailOrderDataBean it) {
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                completedOrdersText.setText(it.getData().getSuccessOrderNum());
                abnormalOrdersText.setText(it.getData().getErrorOrderNum());
                chargingOrdersText.setText(it.getData().getChargingOrderNum());
                if (it.getData().getLineOrderData() != null && !it.getData().getLineOrderData().getX().isEmpty()) {
                    chartEmptyLayout.setVisibility(View.GONE);
                    orderChart.setVisibility(View.VISIBLE);

                    List<String> xValues = new ArrayList<>();
                    SiteDetailOrderDataBean.DataBean.LineOrderDataBean orderData = it.getData().getLineOrderData();
                    for (String x :
                            orderData.getX()) {
                        // The length of the first label decides the format for every label. A
                        // 10-character yyyy-MM-dd label keeps only MM-dd, and a label with fewer
                        // than three dash parts is dropped. A longer label keeps everything from
                        // index 10 on, so "yyyy-MM-dd HH" becomes " HH". A shorter label is kept
                        // as it is.
                        if (orderData.getX().get(0).length() == 10) {
                            String[] ss = x.split("-");
                            if (ss.length > 2) {
                                String res = ss[1] + "-" + ss[2];
                                xValues.add(res);
                            }
                        } else {
                            if (orderData.getX().get(0).length() > 10) {
                                // The substring end uses the first label's length, so every label
                                // is taken to have that length.
                                xValues.add(x.substring(10, orderData.getX().get(0).length()));
                            } else {
                                xValues.add(x);
                            }
                        }
                    }

                    renderLines(xValues, orderData.getY()); // 渲染曲线
                    // Series i fills legend slot i. A name of four or more characters is split
                    // after its first two characters onto a second line, so a six-character name
                    // becomes 2 characters, a newline, then 4.
                    for (int i = 0; i < orderData.getY().size(); i++) {
                        labelLayouts.get(i).setVisibility(View.VISIBLE);
                        String name = orderData.getY().get(i).getName();
                        if (name.length() >= 4) {
                            String m = name.substring(0, 2);
                            String n = name.substring(2);
                            name = m + "\n" + n;
                        }
                        labelTexts.get(i).setText(name); // 渲染标签文字
                    }
                    // Hides unused slots from the end. With 2 series and 4 slots the loop runs
                    // twice, hiding index 3 and then 2. INVISIBLE keeps their space in the row.
                    for (int i = 0; i < labelLayouts.size() - orderData.getY().size(); i++) {
                        labelLayouts.get(labelLayouts.size() - 1 - i).setVisibility(View.INVISIBLE);
                    }
                } else {
                    chartEmptyLayout.setVisibility(View.VISIBLE);
                    orderChart.setVisibility(View.INVISIBLE);
                }
            }


        } else {
            // On failure the chart is hidden and the empty layout shown, but the counts keep their
            // earlier values.
            orderChart.setVisibility(View.INVISIBLE); // 隐藏折线图
            chartEmptyLayout.setVisibility(View.VISIBLE); // 显示图表为空
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request. Page
     * 1 replaces the list and later pages append to it.
     */
    private void onOrderListLoaded(PagerBean it) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (pageNum == 1) {
                orderList.clear();
            }
            if (it.getData() != null && it.getData().getList() != null) {
                orderList.addAll(it.getData().getList());
            }
            orderAdapter.notifyDataSetChanged();
        } else {
            // The page number steps back so the failed page is asked for again.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    /**
     * Handles the charging-tab response by turning each item into a list row so the same adapter
     * can show it. The end reason is left blank, and the state code becomes a string.
     */
    private void onChargeOrdersLoaded(DoChargeOrderBean it) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // The charging request is not paged, so every response holds the full list and
            // replaces it.
            orderList.clear();
            if (it.getData() != null && it.getData().size() > 0) {
                for (int i = 0; i < it.getData().size(); i++) {
                    DoChargeOrderBean.DataBean item = it.getData().get(i);
                    PagerBean.DataBean.ListBean chargeItem = new PagerBean.DataBean.ListBean();
                    chargeItem.setGunCode(item.getGunCode());
                    PagerBean.DataBean.ListBean.StateBean state = new PagerBean.DataBean.ListBean.StateBean();
                    state.setCode(item.getState().getCode() + "");
                    state.setMessage(item.getState().getMessage());
                    chargeItem.setState(state);
                    chargeItem.setChargeBegTime(item.getRequestTime());
                    chargeItem.setChargeEndReasonMsg("");
                    // The quantity is multiplied by 1000 and stored as a string, so "1.5" becomes
                    // "1500.0".
                    chargeItem.setChargeTotalElectricity(Double.toString(Double.parseDouble(item.getChargeElectricityQuantity()) * 1000));
                    chargeItem.setChargeTimeLength(item.getChargeTimeLength() + "");
                    chargeItem.setFee(item.getFeeNow());
                    PagerBean.DataBean.ListBean.PayTypeBean payType = new PagerBean.DataBean.ListBean.PayTypeBean();
                    payType.setCode(item.getPayType().getCode());
                    payType.setMessage(item.getPayType().getMessage());
                    chargeItem.setPayType(payType);
                    orderList.add(chargeItem);
                }
            }
            orderAdapter.notifyDataSetChanged();
        } else {
            ToastKt.showToast(getContext(), it.getMsg());
        }
    }

    /**
     * Sends the summary request with whole-day bounds, then the current tab's list request. Each
     * response handler dismisses the loading indicator shown here.
     */
    private void reload() {
        showLoading();
        getViewModel().fetchSiteDetailOrder(new SiteDetailOrderDataReq(startDate + " 00:00:00", endDate + " 23:59:59", stationCode));
        fetchOrders();

    }

    /**
     * Builds the paged request from pageNum, pageSize, the range and the station, with the other
     * filters null. Tabs 0, 2, 3 and 4 each send it through a different ViewModel method. Tab 1
     * instead sends the current user's id and the station, with no range or page. Any other index
     * sends nothing.
     */
    private void fetchOrders() {
        PagerReq req = new PagerReq(
                String.valueOf(pageNum),
                String.valueOf(pageSize),
                new PagerTReq(null,
                        startDate + " 00:00:00",
                        endDate + " 23:59:59",
                        null,
                        null,
                        null,
                        stationCode, null, null)
        );
        switch (tabPosition) {
            case 0:
                getViewModel().fetchPagerList(req);
                break;
            case 1:
                getViewModel().submitChargeOrder(new DoChargeOrderReq(UserSession.Companion.getInstance().getUserId(), stationCode, "", null));
                break;
            case 2:
                getViewModel().fetchPagerOrders(req);
                break;
            case 3:
                getViewModel().fetchPager(req);
                break;
            case 4:
                getViewModel().fetchPagerPage(req);
                break;
        }
    }

    /**
     * Builds one line per series and shows them together. Each point's x is its index j, so points
     * match xValues by position.
     */
    private void renderLines(List<String> xValues, List<SiteDetailOrderDataBean.DataBean.LineOrderDataBean.YBean> yValues) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            ArrayList<Entry> values = new ArrayList<>();
            SiteDetailOrderDataBean.DataBean.LineOrderDataBean.YBean yBean = yValues.get(i);
            for (int j = 0; j < yBean.getData().size(); j++) {
                // Each Double goes through its string form to become the float an Entry needs.
                Double d = yBean.getData().get(j);
                values.add(new Entry(j, Float.parseFloat(Double.toString(d))));
            }

            AxisBase dataXAxis = orderChart.getXAxis();
            // Granularity 1 keeps axis labels on whole indexes. The formatter maps index value to
            // xValues, and anything outside 0 to size-1 gets a blank label. The same axis setup
            // runs on each loop pass.
            dataXAxis.setGranularity(1f);

            if (!xValues.isEmpty()) {
                dataXAxis.setLabelCount(xValues.size());
                dataXAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float value, AxisBase axis) {
                        int index = (int) value;
                        if (value >= 0.0f && value < xValues.size()) {
                            return xValues.get(index);
                        } else {
                            return "";
                        }
                    }
                });
            }
            LineDataSet set = new LineDataSet(values, yBean.getName());
            set.setDrawValues(false);
            // Colour is taken from labelColors by series index, matching the legend slot that
            // onOrderSummaryLoaded fills for the same index.
            set.setColor(ContextCompat.getColor(getContext(), labelColors[i]));
            set.setLineWidth(1f);
            set.setDrawCircles(false);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setHighlightEnabled(false);
            dataSets.add(set);
        }
        LineData lineData = new LineData(dataSets);
        orderChart.setData(lineData);
        // Set after setData so it applies to the new data; 5 to 7 x units are visible at a time,
        // and the rest is reached by dragging.
        orderChart.setVisibleXRange(5, 7);
        // Clears any highlight left from the previous data before the animation runs.
        orderChart.highlightValues(null);
        orderChart.animateX(500);

        // The marker gets the full series list, so a tapped point can be shown with every series'
        // values.
        SiteDetailLineChartMarkerView markerView = new SiteDetailLineChartMarkerView(getContext(), R.layout.layout_order_data_marker_view, yValues);
        orderChart.setMarker(markerView);
    }
}
