/*
 * Help-center screen that lists service documents grouped into category tabs. initView finds the
 * views, builds the adapter over listBeans, caps the list height and sends the documents request.
 * The observer registered in onCreate(LifecycleOwner) passes each result to onDataLoaded.
 * onDataLoaded rebuilds the tabs from the response's title list, sorts the documents into
 * classifyMap by comparing each item's classify message with the tab titles, and shows the first
 * tab's bucket; later tab switches only swap the adapter data from that map. A row tap passes the
 * document id as "callCenterId" to CSCenterDetailActivity. The other buttons close the screen,
 * open search or online service, or show a phone dialog whose confirm opens the dialer.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.ServiceDocumentsBean;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.ResultCode;
import unnamed.ScreenUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CSCenterActivity extends ArchActivity<MineVM> {

    // 界面组件
    private ImageView backButton;
    private CommonTabLayout tabLayout;
    private LinearLayout searchLayout;
    private RecyclerView recyclerView;
    private LinearLayout serviceLayout;
    private LinearLayout onlineLayout;
    private BaseQuickAdapter<ServiceDocumentsBean.DataBean.ListBean, BaseViewHolder> adapter;

    // 业务数据
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * This list is only the adapter's starting data; onDataLoaded and tab switches replace the
     * adapter contents with lists taken from classifyMap.
     */
    private List<ServiceDocumentsBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Keyed by the tab title text. Duplicate titles build equal lists, so the second put for a
     * title changes nothing.
     */
    private HashMap<String, List<ServiceDocumentsBean.DataBean.ListBean>> classifyMap = new HashMap<>();
    /**
     * Created on the first tap of the service button and reused on every later tap.
     */
    private TipServiceDialog serviceDialog; // 电话弹窗

    @Override
    public int getLayoutId() {
        return R.layout.activity_cscenter;
    }

    @Override
    public void initView() {
        initStatusBar();
        hideTitleBar();

        // UI组件初始化（组件查找→列表→监听）
        initViews(); // 查找所有界面组件
        // initViews must run first because setupRecycler uses recyclerView. setupRecycler also
        // sends the data request through initData, so the adapter already exists when results come
        // back.
        setupRecycler(); // RecyclerView适配（布局+高度+适配器）
        bindListeners();    // 绑定组件点击/切换监听
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

        viewModel.getServiceDocumentsData().observe(this, result -> {
            onDataLoaded(result);
        });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    // ====================== UI初始化 ======================
    // 查找所有界面组件
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        tabLayout = findViewById(R.id.tab_layout);
        searchLayout = findViewById(R.id.ll_search);
        recyclerView = findViewById(R.id.rcv_content);
        serviceLayout = findViewById(R.id.ll_service);
        onlineLayout = findViewById(R.id.ll_cs);
    }

    // RecyclerView初始化（适配+高度+适配器）
    private void setupRecycler() {
        (adapter = new BaseQuickAdapter<ServiceDocumentsBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_cs_center, listBeans) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ServiceDocumentsBean.DataBean.ListBean data) {
                holder.setText(R.id.tv_content, data.getTitle());
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // this.adapter names the field because the lambda parameter has the same name.
            // getData() holds the current tab's bucket, so position indexes the category on
            // screen.
            bundle.putString("callCenterId", this.adapter.getData().get(position).getId());
            openActivityWithExtras(CSCenterDetailActivity.class, bundle);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // 列表高度按屏幕高度的0.6倍限制
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // The cast requires the RecyclerView's layout parent to be a ConstraintLayout. For
        // example, a 2000 px screen gives a cap of 1200 px, and the int cast drops any fraction.
        layoutParams.matchConstraintMaxHeight = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
        recyclerView.setLayoutParams(layoutParams);

        // 初始化数据
        initData();
    }

    // 绑定所有监听（返回、搜索、Tab切换、客服）
    private void bindListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                finish();
            }
        });

        searchLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                openActivity(CSCenterSearchActivity.class);
            }
        });

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // 按Tab标题切换对应分类的列表
                List<ServiceDocumentsBean.DataBean.ListBean> listBeans = classifyMap.get(tabEntities.get(position).getTabTitle());
                adapter.setList(listBeans);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        serviceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                showServiceDialog();
            }
        });

        onlineLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                openActivity(OnlineCSActivity.class);
            }
        });
    }

    // ====================== 数据与回调 ======================
    // 1. 初始化数据（请求服务文档）
    private void initData() {
        showLoading(); // 显示Loading
        viewModel.requestServiceDocuments();
    }

    // 2. 数据回调处理
    private void onDataLoaded(ServiceDocumentsBean documentsBean) {
        dismissLoading();
        // A failure code or a missing data object only hides the loading; the tabs and the list
        // keep their previous contents and no message is shown.
        if (documentsBean.getCode() == ResultCode.SUCCESS.getCode() && documentsBean.getData() != null) {

            // 2.1 初始化Tab数据
            if (!documentsBean.getData().getTitle().isEmpty()) {
                tabEntities.clear();
                for (ServiceDocumentsBean.DataBean.TitleBean titleBean : documentsBean.getData().getTitle()) {
                    tabEntities.add(new CommonTabEntity(titleBean.getClassify().getMessage()));
                }
                tabLayout.setTabData(tabEntities);
            }

            // 2.2 初始化分类Map
            if (!documentsBean.getData().getList().isEmpty()) {
                // Every tab scans the whole document list, so the work grows as tabs times items.
                // For example, titles A and B with items a1, b1, a2 give A:[a1, a2] and B:[b1],
                // each in response order.
                for (CustomTabEntity tab : tabEntities) {
                    List<ServiceDocumentsBean.DataBean.ListBean> classifyBeans = new ArrayList<>();
                    for (ServiceDocumentsBean.DataBean.ListBean listBean : documentsBean.getData().getList()) {
                        if (listBean.getClassify().getMessage().equals(tab.getTabTitle())) {
                            classifyBeans.add(listBean);
                        }
                    }
                    classifyMap.put(tab.getTabTitle(), classifyBeans);
                }
                // Tab 0's bucket is shown first. This line relies on tabEntities holding at least
                // one tab.
                adapter.setList(classifyMap.get(tabEntities.get(0).getTabTitle()));
            }
        }
    }

    // 3. 客服电话弹窗
    private void showServiceDialog() {
        // The dialog and its confirm callback are built only once; later calls just show it again.
        if (serviceDialog == null) {
            serviceDialog = new TipServiceDialog(this);
            serviceDialog.setRole("客服热线：");
            serviceDialog.setTipInfo("400-000-1234");
            serviceDialog.setIListen(() -> {
                callService();
            });
        }
        serviceDialog.showDialog();
    }

    private void callService() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000001234"));
        startActivity(intent);
    }
}
