/*
 * Lists the user's piles with pull-to-refresh. It also acts as a picker: tapping an item returns
 * that pile's pileCode to the caller and closes the screen. Each item's menu can pin the pile to
 * the top or delete it, and selectedPileCode holds the chosen pile between the menu tap and the
 * view model call. List, pin and delete results come through three LiveData observers. A
 * successful pin or delete reloads the list and posts PileListChanged on the event bus. A loaded
 * list is also handed to PileBleManager and cached as JSON in MMKV under "last_pile_list".
 */
package com.lanrivia.chargingpile.ui.pile;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.ClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ScreenUtils;
import unnamed.EventBus;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import com.lanrivia.chargingpile.ui.pile.adapter.PileListAdapter;
import unnamed.PileViewModel;
import com.lxj.xpopup.XPopup;
import unnamed.ResultCode;
import unnamed.ToastKt;
import unnamed.UserSession;

public class PileListActivity extends ArchActivity<PileViewModel> {
    private SmartRefreshLayout refreshLayout;
    /**
     * Replaced by the server's list on each non-empty response. onPileSelected indexes into it, so
     * it must match what the adapter shows.
     */
    private List<ListMyPileBean.DataBean> piles = new ArrayList<>();
    private PileListAdapter pileAdapter;
    private MaterialCardView addCard;
    private LinearLayout emptyView;
    private TipCommonDialog deleteDialog;
    /**
     * Set in onPileMenuRequested and read later by topPile and by the delete dialog's positive
     * button, so both act on whichever pile opened the menu last.
     */
    private String selectedPileCode;
    private BasePopupView bottomMenuPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_of_pile;
    }

    @Override
    public void initView() {
        setupWindow();
        setupToolbar();
        setTitleText("设备列表");
        initViews();
        observeViewModel();
        bindListeners();
    }

    private void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        // Only pull-to-refresh is used; the whole list comes back in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        emptyView = findViewById(R.id.empty_state_layout);
        RecyclerView recyclerView = findViewById(R.id.recycle_list_of_pile);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pileAdapter = new PileListAdapter(R.layout.pile_list_item, piles);
        recyclerView.setAdapter(pileAdapter);
        // A disabled 100dp view in gray_f8 is appended after the items as trailing space.
        View footerView = new View(this);
        footerView.setEnabled(false);
        footerView.setBackgroundColor(getResources().getColor(R.color.gray_f8));
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(this, 100.0F)));
        pileAdapter.addFooterView(footerView);
        addCard = findViewById(R.id.add_card);
        // the layout's other 添加设备 (mcv_add) is the legacy list's, which this screen never wires
        findViewById(R.id.mcv_add).setVisibility(View.GONE);

        // The dialog is built here in advance; the menu's delete entry only shows it.
        showDeleteDialog();
    }

    private void observeViewModel() {
        viewModel.getPileListData().observe(this, it -> {
            handlePileList(it);
        });

        viewModel.getTopPileResult().observe(this, it -> {
            handleTopResult(it);
        });

        viewModel.getDeletePileResult().observe(this, it -> {
            handleDeleteResult(it);
        });
        // First load of the list. onResume also requests it, so the list reloads each time the
        // screen comes back, for example after AddDeviceActivity.
        refreshPileList();
    }

    // 创建删除确认弹窗（仅创建一次）
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("删除设备")
                    .setContent("将删除当前设备的全部信息及数据，是否继续？")
                    .setNegText("取消")
                    .setPosText("继续")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // Deletion runs only after confirmation, using the session token and
                            // the code stored when the menu was opened.
                            viewModel.deletePile(UserSession.Companion.getInstance().getToken(),
                                    selectedPileCode);
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    })
                    .build();

        }
    }


    private void bindListeners() {
        pileAdapter.setClickListener((dataBean, pos) -> {
            onPileMenuRequested(dataBean, pos);
        });

        addCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(@NonNull View view) {
                openActivity(AddDeviceActivity.class);
            }
        });

        pileAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPileSelected(adapter, view, position);
        });
    }

    private void showItemMenu(int pos) {
        // 第一项已在顶部，不显示“置顶”
        ArrayList<String> mMenuList = new ArrayList<String>() {{
            // At position 0 the menu holds only 删除设备, so menu positions shift. For that reason,
            // onMenuItemSelected compares labels rather than indexes.
            if (pos != 0) {
                add("置顶");
            }
            add("删除设备");
        }};
        if (bottomMenuPopup != null) {
            bottomMenuPopup = null;
        }
        // A new popup is built on each call and captures this call's menu list.
        bottomMenuPopup = new XPopup.Builder(PileListActivity.this).asCustom(new
                PileBottomMenuPopup(PileListActivity.this, mMenuList, (adapter, view, position) -> {
            onMenuItemSelected(mMenuList, adapter, view, position);
        }));
        bottomMenuPopup.show();
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        refreshPileList();
    }


    private void handlePileList(ListMyPileBean it) {
        // Stops the refresh animation for every response, whether it succeeded or not.
        refreshLayout.finishRefresh();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                if (it.getData().size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    piles = it.getData();
                    PileBleManager.getInstance().setPileList(it.getData());
                    MMKV.defaultMMKV().encode("last_pile_list", new Gson().toJson(it.getData()));
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    // An empty list clears the shared pile list, removes the cached JSON and syncs
                    // MMKV. It then closes any PileChargeV4Activity found by its simple name.
                    PileBleManager.getInstance().getPileList().clear();
                    MMKV.defaultMMKV().remove("last_pile_list");
                    MMKV.defaultMMKV().sync();
                    ActivityStack.getInstance().finishActivity(PileChargeV4Activity.class.getSimpleName());
                }
                // In the non-empty case, piles is now the server list, so the adapter and
                // onPileSelected work on the same data.
                pileAdapter.setList(piles);
            } else {
                // Null data shows the empty view but leaves the list and both caches unchanged.
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }


    private void handleTopResult(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            refreshPileList();
            // Tells other subscribers that the pile order changed, after the local reload has been
            // requested.
            EventBus.INSTANCE.post(new BleMessages.PileListChanged());
            ToastKt.showToast(this, "桩置顶成功");
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }


    private void handleDeleteResult(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            refreshPileList();
            // Same pattern as pinning: reload locally, then notify subscribers through the event
            // bus.
            EventBus.INSTANCE.post(new BleMessages.PileListChanged());
            ToastKt.showToast(this, "成功删除设备");
        } else {
            ToastKt.showToast(this, it.getMsg());
        }
    }


    private void onPileMenuRequested(ListMyPileBean.DataBean dataBean, int pos) {
        selectedPileCode = dataBean.getPileCode();
        showItemMenu(pos);
    }

    private void onPileSelected(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes piles directly, so the list must still match the adapter's rows.
        intent.putExtra("pileCode", piles.get(position).getPileCode());
        // Callers must check for this result code and read the "pileCode" extra.
        setResult(PileChargeV4Activity.PILE_LIST_REQUEST_CODE, intent);
        finish();
    }

    private void onMenuItemSelected(final ArrayList<String> mMenuList, BaseQuickAdapter
            baseQuickAdapter, View view, int pos) {
        // Both checks test the same label, so at most one action runs per tap.
        if (mMenuList.get(pos).equals("置顶")) {
            viewModel.topPile(UserSession.Companion.getInstance().getToken(), selectedPileCode);
        }
        if (mMenuList.get(pos).equals("删除设备")) {
            deleteDialog.showDialog();
        }
    }

    private void refreshPileList() {
        // The request uses the session token, and its result arrives in handlePileList.
        viewModel.listMyPile(UserSession.Companion.getInstance().getToken());
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Reloads whenever the screen resumes, so changes made on other screens appear here.
        super.onResume(owner);
        refreshPileList();
    }

    /**
     * Empty lifecycle hooks; setup happens in initView.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }
}
