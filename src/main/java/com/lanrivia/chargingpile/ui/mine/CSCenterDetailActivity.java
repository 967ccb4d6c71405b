/*
 * Answer-detail screen for one help document whose id arrives in the "callCenterId" extra.
 * initView sets up the title bar, finds the views, reads the id and requests the detail, then
 * binds the solved and unsolved buttons. onCreate(LifecycleOwner) registers observers for the
 * detail result and the mark-solved result. The detail fills the title and renders the content as
 * HTML, and a successful solved response swaps the image, shows a toast and disables the button.
 * An unsolved tap sends its mark request and opens a bottom menu whose first item opens feedback
 * and whose other items open the phone dialog.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.modle.SelectByIdBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog;
import com.lanrivia.chargingpile.widget.popup.CSBottomMenuPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ClickListener;
import unnamed.HtmlFormat;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import com.lxj.xpopup.XPopup;
import androidx.core.content.ContextCompat;
import unnamed.ResultCode;
import unnamed.ToastKt;

public class CSCenterDetailActivity extends ArchActivity<MineVM> {

    // 界面组件
    private TextView titleView;
    private TextView contentView;
    private ImageView solvedView;
    private ImageView unsolvedView;
    /**
     * Set once in initData and sent by the detail, solved and unsolved requests.
     */
    private String callCenterId; // 业务数据
    /**
     * Built on the first unsolved tap and reused after that, so its item-click callback is
     * attached only once.
     */
    private BasePopupView popupView; // 底部菜单弹窗

    @Override
    public int getLayoutId() {
        return R.layout.activity_cscenter_detail;
    }

    @Override
    public void initView() {
        // 1. 统一初始化（标题栏）
        initTitleBar();
        showBackButton();
        setTitleText("问题解答");

        // 2. UI初始化（3步）
        bindViews();
        // initData reads callCenterId before bindListeners attaches the click handlers that send
        // it.
        initData();
        bindListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

        viewModel.getDocumentDetailData().observe(this, result -> {
            onDetailLoaded(result);
        });

        viewModel.getMarkSolvedData().observe(this, result -> {
            onSolvedResult(result);
        });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    // ====================== UI初始化 ======================
    // 查找组件
    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        solvedView = findViewById(R.id.iv_solved);
        unsolvedView = findViewById(R.id.iv_unsolved);
    }

    // 数据初始化（接收Intent+数据加载）
    private void initData() {
        callCenterId = getIntent().getStringExtra("callCenterId");
        loadDetail();
    }

    // 绑定监听
    private void bindListeners() {
        solvedView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // This loading is dismissed only in onSolvedResult, so it depends on the
                // mark-solved observer registered in onCreate(LifecycleOwner).
                showLoading();
                viewModel.markSolved(callCenterId);
            }
        });
        unsolvedView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // 标记未解决后弹出反馈/客服菜单
                viewModel.markUnsolved(callCenterId);
                showMenu();
            }
        });
    }

    // ====================== 业务逻辑 ======================
    // 1. 加载详情数据
    private void loadDetail() {
        showLoading(); // 显示Loading
        viewModel.requestDocumentDetail(callCenterId);
    }

    // 2. 底部菜单弹窗
    private void showMenu() {
        if (popupView == null) {
            popupView = new XPopup.Builder(this)
                    .asCustom(new CSBottomMenuPopup(this, (adapter, view, position) -> {
                        onMenuItemClick(adapter, view, position);
                    }));
        }
        popupView.show();
    }

    // 第一项为意见反馈，其余为客服电话
    private void onMenuItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Index 0 of the popup's list opens feedback; every other index goes to the phone dialog.
        if (position == 0) {
            openActivity(FeedbackActivity.class);
        } else {
            showServiceDialog();
        }
    }

    // 3. 拨打客服电话
    private void callService() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000001234"));
        startActivity(intent);
    }

    // 4. 回调处理：数据加载/按钮操作结果
    private void onDetailLoaded(SelectByIdBean result) {
        dismissLoading();
        // A failure code or missing data leaves the title and content views empty and shows no
        // message.
        if (result.getCode() == ResultCode.SUCCESS.getCode() && result.getData() != null) {
            titleView.setText(result.getData().getTitle());
            HtmlFormat.setHtml(this, contentView, result.getData().getContent());
        }
    }

    private void onSolvedResult(BaseResBean result) {
        dismissLoading();
        // Only a success code disables the button, which stops repeat marks; after a failure the
        // button stays enabled and can be tapped again.
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            solvedView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_cs_solved));
            ToastKt.showToast(this, "很高兴能帮助到您！");
            solvedView.setEnabled(false);
        }
    }

    // 5. 客服电话弹窗
    private void showServiceDialog() {
        // The dialog is created lazily on first use and shown again on later menu taps.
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

    private TipServiceDialog serviceDialog; // 电话弹窗
}
