/*
 * Shows a charging pile's guns in a bottom popup, split into slow and quick tabs, with
 * pull-to-refresh and load-more paging. Page requests go out on EventBus.bus as GunsPageRequest
 * (quick posts "F", slow posts "S") or NextPageRequest, and replies come back as GunsDataEvent to
 * onGunDataChanged. The reply replaces the list when page is 1 and is appended otherwise, so page
 * is shared state: refresh and tab clicks reset it, load-more increments it, and the reply handler
 * reads it. setIdleAndTotal must run before the popup shows, because onCreate, onShow and
 * onDismiss read those counts. selectTab may be called before the views exist; it stores the tab
 * in pendingTab for onShow to replay.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.EventBus;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ResultCode;
import unnamed.ScreenUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PileDetailBottomPopup extends BottomPopupView implements View.OnClickListener {

    private Context context;
    private RecyclerView recyclerView;
    private ConstraintLayout slowLayout, quickLayout, tabLayout;
    private TextView slowIdleText, quickIdleText;
    private TextView slowNumText, quickNumText;
    private View sliderView;
    /**
     * Backing list handed to the adapter in onCreate; after that, rows change through
     * adapter.setList and adapter.addData.
     */
    private ArrayList<GunsPageGZHBean.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * Read when a reply arrives: 1 means the records replace the list, and a higher value means
     * they are appended.
     */
    private int page = 1;
    private float sliderLeft;
    private float sliderWidth;
    private String slowIdle, slowNum, quickIdle, quickNum;
    /**
     * -1 means no tab is waiting; 0 replays the quick tab and any other value replays the slow
     * tab.
     */
    private int pendingTab = -1;
    private TipCommonDialog tipDialog;
    private OnItemClickListener clickListener;
    private SmartRefreshLayout refreshLayout;
    /**
     * Built once in onCreate and set on every row whose emergency-stop flag is "Y", so every row
     * shares the same tap handler.
     */
    private SpannableString emergencyText;
    /**
     * Created in bindEvents and disposed in onDestroy, which ends the GunsDataEvent subscription.
     */
    private CompositeDisposable disposables;
    private BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder> adapter;

    public PileDetailBottomPopup(@NonNull Context context, OnItemClickListener clickListener) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.clickListener = clickListener;
    }

    /**
     * 方法
     * 显示提示弹窗
     */
    private void showTipDialog(){
        // Built on the first tap and reused on later taps; both buttons have empty handlers, so
        // each one only closes the dialog.
        if (tipDialog == null) {
            tipDialog = new TipCommonDialog.Builder()
                    .setContext(context)
                    .setTitle("温馨提示")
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
                    })
                    .build();
        }
        tipDialog.showDialog();
    }

    /**
     * 方法
     * 绑定事件
     */
    private void bindEvents() {
        refreshLayout.setEnableLoadMore(true);
        // The listeners ignore the layout they receive; both spinners are stopped in
        // onGunDataChanged when the reply arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> this.reloadFirstPage(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> this.loadNextPage(refreshLayout));
        disposables = new CompositeDisposable();
        // Each GunsDataEvent on the bus reaches onGunDataChanged until disposables is disposed.
        disposables.add(EventBus.bus.observe(BleMessages.GunsDataEvent.class).subscribe(onGunDataSetChange -> {
                    this.onGunDataChanged(onGunDataSetChange);
                })
        );
    }

    /**
     * 方法
     * 请求最新页面的数据信息
     * @param refreshLayout
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        // Reset before posting so the reply replaces the list rather than appending to it.
        page = 1;
        EventBus.bus.post(new BleMessages.GunsPageRequest(""));
    }

    /**
     * 方法
     * 请求下一页面的数据信息
     * @param refreshLayout
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before posting, so the matching reply sees page > 1 and is appended. For
        // example, a second load-more moves page from 2 to 3.
        page++;
        EventBus.bus.post(new BleMessages.NextPageRequest());
    }

    /**
     * 方法
     * 根据返回的数据进行刷新和更新
     * @param onGunDataSetChange
     * @throws Exception
     */
    private void onGunDataChanged(BleMessages.GunsDataEvent onGunDataSetChange) throws Exception {
        // Both indicators stop on every reply, including one whose code is not SUCCESS, so the
        // spinner never keeps running after an error reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        GunsPageGZHBean bean = onGunDataSetChange.getBean();
        if (bean.getCode() == ResultCode.SUCCESS.getCode()) {
            // A missing or empty record list leaves the current rows untouched, on the first page
            // as well as later ones.
            if (bean.getData() != null && bean.getData().getRecords() != null && !bean.getData().getRecords().isEmpty()) {
                if (page == 1) {
                    // Returns to the top so a new first page does not open at the old scroll
                    // position.
                    recyclerView.smoothScrollToPosition(0);
                    adapter.setList(bean.getData().getRecords());
                } else {
                    adapter.addData(bean.getData().getRecords());
                }
            }
        }
    }

    /**
     * 方法
     * 子项点击事件,设置外部监听器
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener, taps on rows do nothing.
        if(clickListener != null){
            clickListener.onItemClick(adapter,view,position);
        }
    }

    /**
     * 方法
     * 关闭按钮点击事件
     * @param view
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 方法
     * 将滑块移动到选中的快充或慢充标签
     * @param viewId
     */
    private void updateTabSelection(int viewId) {
        // Pinning both the start and end constraints to the chosen tab centres the slider under
        // it. Any id other than cl_quick selects the slow tab.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sliderView.getLayoutParams();
        if (viewId == R.id.cl_quick) {
            sliderView.setBackgroundResource(R.drawable.bg_shape_rounded2_orange);
            params.startToStart = R.id.cl_quick;
            params.endToEnd = R.id.cl_quick;
        } else {
            sliderView.setBackgroundResource(R.drawable.bg_shape_rounded2_green);
            params.startToStart = R.id.cl_slow;
            params.endToEnd = R.id.cl_slow;
        }
        // The constraint changes take effect only once the params are set back on the view.
        sliderView.setLayoutParams(params);
    }

    /**
     * 方法
     * 关于急停按钮文案描述
     */
    private void buildEmergencyText() {
        emergencyText = new SpannableString("急停按钮已被按下，手动复位后方可启动充电，如何复位？");
        // 设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3379FD));
        // Indices 21 to 26 (end exclusive) cover the last five characters of the 26-character
        // text, the question about how to reset.
        emergencyText.setSpan(colorSpan, 21, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showTipDialog();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor); // 设置文本颜色
                // Removes the underline that ClickableSpan would otherwise draw.
                ds.setUnderlineText(false); // 设置不显示下划线
            }
        };
        emergencyText.setSpan(clickableSpan, 21, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 方法
     * 初始化界面与列表
     */
    @Override
    public void onCreate() {
        super.onCreate();
        refreshLayout = findViewById(R.id.layout_refresh);
        // The refresh listeners must be attached before autoRefresh further down, because that
        // call fires the refresh listener.
        bindEvents();

        // 生成文本
        buildEmergencyText();
        // 配置列表
        recyclerView = findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.popup_pile_detail_item, records) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, GunsPageGZHBean.DataBean.RecordsBean bean) {
                // Hides the divider only on the first row.
                holder.setVisible(R.id.view_dividing_line, getItemPosition(bean) != 0);
                //状态
                View viewState = holder.getView(R.id.view_state);
                TextView textState = holder.getView(R.id.text_state);
                // The state index follows the texts set below: 0 offline, 1 maintenance, 2 gun
                // plugged in, 3 idle, 4 charging, 5 other. The connection code "0" wins first.
                // After that, a null or "6" state code gives 1, and "0" gives 2 or 3 depending on
                // whether the car connection code is "2". Codes "1" and "3" give 2, "2" gives 4,
                // and anything else gives 5. Example: connection "1", state "0", car connection
                // "1" gives 3 (idle).
                int state;
                if (bean.getConnectionState().getCode().equals("0")) {
                    state = 0;
                } else {
                    if (bean.getState().getCode() == null) {
                        state = 1;
                    } else {
                        if (bean.getState().getCode().equals(
                                "6")) {
                            state = 1;
                        } else {
                            if (bean.getState().getCode().equals("0")) {
                                if (!TextUtils.isEmpty(bean.getCarConnectionState().getCode()) && bean.getCarConnectionState().getCode().equals("2")) {
                                    state = 2;
                                } else {
                                    state = 3;
                                }
                            } else {
                                if (bean.getState().getCode().equals("1") || bean.getState().getCode().equals("3")) {
                                    state = 2;
                                } else {
                                    if (bean.getState().getCode().equals("2")) {
                                        state = 4;
                                    } else {
                                        state = 5;
                                    }
                                }
                            }

                        }
                    }
                }
                // Charging shows the image and hides the dot, so branch 4 below sets no dot
                // background.
                if (state == 4) {
                    holder.setVisible(R.id.iv_state, true);
                    holder.setVisible(R.id.view_state, false);
                } else {
                    holder.setVisible(R.id.iv_state, false);
                    holder.setVisible(R.id.view_state, true);
                }

                if (state == 0) {
                    viewState.setBackgroundResource(R.drawable.bg_shape_circle_gray);
                    textState.setText("离线");
                    textState.setTextColor(context.getResources().getColor(R.color.gray_C0C1C2));
                } else if (state == 1) {
                    viewState.setBackgroundResource(R.drawable.bg_shape_circle_gray);
                    textState.setTextColor(context.getResources().getColor(R.color.gray_C0C1C2));
                    textState.setText("维护中");
                } else if (state == 2) {
                    viewState.setBackgroundResource(R.drawable.bg_shape_circle_green);
                    textState.setTextColor(context.getResources().getColor(R.color.green_4ed3));
                    textState.setText("插枪中");
                } else if (state == 3) {
                    viewState.setBackgroundResource(R.drawable.bg_shape_circle_2_blue);
                    textState.setTextColor(context.getResources().getColor(R.color.blue_3379));
                    textState.setText("空闲");
                } else if (state == 4) {
                    textState.setTextColor(context.getResources().getColor(R.color.blue_3379));
                    // An empty or "0" SOC shows the plain charging text; otherwise the SOC is
                    // shown as a percentage, so "80" becomes "80%".
                    if (TextUtils.isEmpty(bean.getSoc()) || "0".equals(bean.getSoc())) {
                        textState.setText("充电中");
                    } else {
                        textState.setText(bean.getSoc() + "%");
                    }
                } else {
                    viewState.setBackgroundResource(R.drawable.bg_shape_circle_gray);
                    textState.setText("其他");
                    textState.setTextColor(context.getResources().getColor(R.color.gray_C0C1C2));
                }

                // 如果当前是急停并且故障, 那么就显示故障内容
                TextView faultDesc = holder.getView(R.id.tv_fault_description);
                Group faultView = holder.getView(R.id.group_fault);
                // Rows are recycled, so the else branch must hide the group again for rows that do
                // not have the flag.
                if(bean.getIsEmergencyStopFailure().equals("Y")){
                    faultView.setVisibility(View.VISIBLE);
                    // ClickableSpan gets taps only through LinkMovementMethod; the transparent
                    // highlight stops a coloured block from appearing when the link is pressed.
                    faultDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    faultDesc.setHighlightColor(Color.TRANSPARENT);
                    faultDesc.setHintTextColor(ContextCompat.getColor(context, R.color.transparent));
                    faultDesc.setText(emergencyText);
                }else{
                    faultView.setVisibility(View.GONE);
                }

                //枪号
                holder.setText(R.id.tv_gun_code, bean.getGunCode());
                //功率
                holder.setText(R.id.tv_power, bean.getRatedPower() + "kW");
                //电压
                holder.setText(R.id.tv_voltage, bean.getOutputVoltageRange()+"V");
                //辅助电源类型
                if (bean.getAuxiliarySourceType() != null) {
                    holder.setText(R.id.tv_type, bean.getAuxiliarySourceType().getMessage());
                } else {
                    holder.setText(R.id.tv_type, "无");
                }
                //车位号
                if (bean.getParkNum() != null) {
                    holder.setText(R.id.tv_parking_number, "车位号"+bean.getParkNum());
                } else {
                    holder.setText(R.id.tv_parking_number, "车位号暂无");
                }
            }
        };
        // The lambda parameter shadows the adapter field; the adapter that reports the tap is the
        // one passed on to the outside listener.
        adapter.setOnItemClickListener((adapter, view, position) -> this.onItemClick(adapter, view, position));
        recyclerView.setAdapter(adapter);

        // 配置界面
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> this.onCloseClick(v));
        tabLayout = findViewById(R.id.cl_tab);
        slowIdleText = findViewById(R.id.tv_slow_idle);
        slowNumText = findViewById(R.id.tv_slow_num);
        quickIdleText = findViewById(R.id.tv_quick_idle);
        quickNumText = findViewById(R.id.tv_quick_num);

        slowLayout = findViewById(R.id.cl_slow);
        quickLayout = findViewById(R.id.cl_quick);
        sliderView = findViewById(R.id.view_slider);
        slowLayout.setOnClickListener(this);
        quickLayout.setOnClickListener(this);
        // Fires the refresh listener, which resets page and requests the first page.
        refreshLayout.autoRefresh();
        // A tab with a total of "0" is hidden and the slider moves to the other tab. If both
        // totals are "0", both tabs are hidden and the slider ends on slow, because that call runs
        // last.
        if ("0".equals(slowNum)) {
            slowLayout.setVisibility(GONE);
            updateTabSelection(R.id.cl_quick);
        }
        if ("0".equals(quickNum)) {
            quickLayout.setVisibility(GONE);
            updateTabSelection(R.id.cl_slow);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_pile_detail_layout;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at three quarters of the screen height; a 2000px screen gives 1500.
        return (int) (ScreenUtils.getScreenHeight(context) * 0.75f);
    }

    public void setIdleAndTotal(String slowIdle, String slowNum, String quickIdle, String quickNum) {
        this.slowIdle = slowIdle;
        this.slowNum = slowNum;
        this.quickIdle = quickIdle;
        this.quickNum = quickNum;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Repeats the hiding from onCreate using the current counts.
        if ("0".equals(slowNum)) {
            slowLayout.setVisibility(GONE);
        }
        if ("0".equals(quickNum)) {
            quickLayout.setVisibility(GONE);
        }
    }

    /**
     * Tab index 0 clicks the quick tab and any other value clicks the slow tab, so the same
     * request path runs as for a real tap.
     */
    public void selectTab(int tabIndex) {
        // If the views are not bound yet (quickLayout is null), the index is stored in pendingTab
        // and replayed by onShow().
        show();
        if (quickLayout == null) {
            pendingTab = tabIndex;
        } else if (tabIndex == 0) {
            quickLayout.performClick();
        } else {
            slowLayout.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        // The slider's left edge and width are captured on the first click, while sliderLeft is
        // still 0.
        if (sliderLeft == 0) {
            sliderLeft = sliderView.getLeft();
            sliderWidth = sliderView.getWidth();
        }
        updateTabSelection(v.getId());
        // Page reset and list cleared before the request, so the reply fills an empty list as page
        // 1.
        page = 1;
        adapter.setList(new ArrayList<>());
        if (v.getId() == R.id.cl_quick) {
            EventBus.bus.post(new BleMessages.GunsPageRequest("F"));
        } else {
            EventBus.bus.post(new BleMessages.GunsPageRequest("S"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Texts are built from the stored counts, so slowIdle "3" and slowNum "10" show "空3/" and
        // "总10".
        slowNumText.setText("总" + slowNum);
        slowIdleText.setText("空" + slowIdle + "/");
        quickIdleText.setText("空" + quickIdle + "/");
        quickNumText.setText("总" + quickNum);
        // Replays a tab chosen by selectTab before the views were bound, then clears the request
        // so a later show does not repeat it.
        if (pendingTab != -1) {
            if (pendingTab == 0) {
                quickLayout.performClick();
            } else {
                slowLayout.performClick();
            }
            pendingTab = -1;
        }
    }
}
