/*
 * Lets the user view, bind or unbind the bank card used for shared charging pile settlement. On
 * start it requests the current card and the list of supported banks through PileViewModel. The
 * LiveData observers registered in onCreate fill the form and build a name-to-code map from the
 * bank list. Binding looks up the code for the displayed bank name in that map, so it is refused
 * until the list has arrived. Every request sends the customer id read from MMKV under
 * "chargingpile_customerId", and a successful bind or unbind closes the page.
 */
package com.lanrivia.chargingpile.ui.pile;

import static unnamed.ToastKt.showToast;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.BindBankCardReq;
import com.lanrivia.chargingpile.bean.modle.BankCardInfoBean;
import com.lanrivia.chargingpile.bean.modle.BankCardListBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.utils.Bankcard.BankCardEditText;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lxj.xpopup.XPopup;
import unnamed.ClickListener;
import unnamed.PileViewModel;
import unnamed.ResultCode;
import com.lxj.xpopup.util.XPopupUtils;

/*** 类名：PileShareBindBankActivity
  * 描述：共享充电桩结算-绑定银行卡界面
  */
public class PileShareBindBankActivity extends ArchActivity<PileViewModel> {

    /**
     * 绑定按钮
     */
    private Button bindButton;
    /**
     * 解绑按钮
     */
    private Button unbindButton;
    /**
     * 银行卡号输入框
     */
    private BankCardEditText cardNumberEdit;
    /**
     * 姓名文本
     */
    private TextView realNameText;
    /**
     * 归属银行文本
     */
    private TextView cardNameText;
    /**
     * 解绑对话框
     */
    private TipCommonDialog unbindDialog;

    /**
     * 银行名称
     */
    private List<String> bankNames = new ArrayList<>();
    /**
     * 银行选项Index
     */
    private int bankIndex;
    /**
     * 银行对应Code
     */
    private HashMap<String, String> bankCodeMap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_share_bind_bank;
    }

    @Override
    public void initialize() {
        initStatusBar();
        showBackButton();
        setTitleText("绑定账户");
        // initViews must run first, because initData and initListeners use the view fields it
        // assigns.
        initViews();
        initData();
        initListeners();
    }

    private void initViews() {
        bindButton = findViewById(R.id.btn_bind);
        unbindButton = findViewById(R.id.btn_unbind);
        cardNumberEdit = findViewById(R.id.edit_card_number);
        realNameText = findViewById(R.id.edit_user_real_name);
        cardNameText = findViewById(R.id.tv_card_name);
    }

    private void initData() {
        // Only the card-info request shows loading, and handleBankCardInfo hides it; the bank list
        // request runs without a spinner.
        fetchBankCardInfo();
        fetchBankList();
    }

    private void initListeners() {
        //选择银行
        cardNameText.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // While no non-empty bank list has been handled, tapping the bank field does
                // nothing.
                if (bankNames.isEmpty()) {
                    return;
                }

                // The list is capped at half the screen height and preselects bankIndex. A pick
                // writes the bank name into cardNameText, which is the key submitBind later looks
                // up in bankCodeMap.
                new XPopup.Builder(PileShareBindBankActivity.this).maxHeight(XPopupUtils.getScreenHeight(PileShareBindBankActivity.this) / 2)
                        .asCenterList("选择银行", bankNames.toArray(new String[]{}), null, bankIndex, (i, s) -> {
                            cardNameText.setText(s);
                            bankIndex = i;
                        }).show();
            }
        });

        //解绑
        unbindButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                showUnbindDialog();
            }
        });

        //绑定
        bindButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // The checks run in the order card number, holder name, bank, and only the first
                // empty field is reported.
                if (TextUtils.isEmpty(cardNumberEdit.getText())) {
                    showToast(PileShareBindBankActivity.this, "请输入本人银行卡号");
                    return;
                }

                if (TextUtils.isEmpty(realNameText.getText())) {
                    showToast(PileShareBindBankActivity.this, "请输入持卡人姓名");
                    return;
                }

                if (TextUtils.isEmpty(cardNameText.getText())) {
                    showToast(PileShareBindBankActivity.this, "请选择归属银行");
                    return;
                }
                submitBind();
            }
        });
    }

    private void submitBind() {
        // bankCodeMap stays null until a successful, non-empty bank list has been handled, so
        // without this check there would be no code to send.
        if (bankCodeMap == null) {
            showToast(PileShareBindBankActivity.this, "未获取到支持的银行，请稍候");
            return;
        }

        showLoading();
        // All spaces are removed from the card number, so "6222 0211 23" is sent as "6222021123".
        // The bank code is looked up by the bank name currently displayed.
        BindBankCardReq req = new BindBankCardReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId"),
                cardNumberEdit.getText().toString().replaceAll(" ", "").trim(), realNameText.getText().toString(),
                bankCodeMap.get(cardNameText.getText().toString()));
        viewModel.bindBankCard(req);
    }

    private void fetchBankCardInfo() {
        showLoading();
        viewModel.getBankCardInfo(MMKV.defaultMMKV().decodeString("chargingpile_customerId"));
    }

    private void fetchBankList() {
        viewModel.getBankCardList();
    }

    private void showUnbindDialog() {
        // The dialog is built on first use and reused after that; only the positive button sends
        // the unbind request.
        if (unbindDialog == null) {
            unbindDialog = new TipCommonDialog.Builder().setContext(this).setTitle("温馨提示").setContent("解除后会无法提现，是否确认解绑?")
                    .setNegText("否").setPosText("是").setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            requestUnbind();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    }).build();
        }
        unbindDialog.showDialog();
    }

    private void requestUnbind() {
        showLoading();
        viewModel.unbindBankCard(MMKV.defaultMMKV().decodeString("chargingpile_customerId"));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The bind, unbind and card-info handlers each hide the loading shown by their own
        // request.
        viewModel.getBankCardInfoData().observe(this, bean -> handleBankCardInfo(bean));
        viewModel.getBankCardListData().observe(this, bean -> handleBankCardList(bean));
        viewModel.getBindBankCardData().observe(this, bean -> handleBindResult(bean));
        viewModel.getUnbindBankCardData().observe(this, bean -> handleUnbindResult(bean));
    }

    private void handleUnbindResult(BaseResBean it) {
        hideLoading();
        // On success the page closes; otherwise the server message is shown and the page stays
        // open.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            showToast(PileShareBindBankActivity.this, "银行卡已解绑");
            finish();
        } else {
            showToast(PileShareBindBankActivity.this, it.getMsg());
        }
    }

    private void handleBindResult(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            showToast(PileShareBindBankActivity.this, "银行卡绑定成功");
            finish();
        } else {
            showToast(PileShareBindBankActivity.this, it.getMsg());
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void handleBankCardInfo(BankCardInfoBean it) {
        hideLoading();
        // A successful reply with no data means no card is bound, so unbind is disabled. Otherwise
        // the stored card fills the form and unbind is enabled.
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.getData() != null) {
                unbindButton.setEnabled(true);
                cardNumberEdit.setText(it.getData().getAccountNo());
                realNameText.setText(it.getData().getRealName());
                cardNameText.setText(it.getData().getBankName());
            } else {
                unbindButton.setEnabled(false);
            }
        } else {
            showToast(PileShareBindBankActivity.this, it.getMsg());
        }
    }

    private void handleBankCardList(BankCardListBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // A null or empty list leaves the previous names and map unchanged.
            if (it.getData() != null && !it.getData().isEmpty()) {
                bankNames.clear();
                // The map is rebuilt from scratch. If two entries share a name, both appear in
                // bankNames but the map keeps the later entry's code.
                bankCodeMap = new HashMap<>(it.getData().size());
                for (int i = 0; i < it.getData().size(); i++) {
                    bankCodeMap.put(it.getData().get(i).getMessage(), it.getData().get(i).getValue());
                    bankNames.add(it.getData().get(i).getMessage());
                    // This preselects the bank already shown in the picker. For example, if the
                    // displayed name matches the third entry, bankIndex becomes 2. With no match,
                    // bankIndex keeps its previous value, which starts at 0.
                    if (it.getData().get(i).getMessage().equals(cardNameText.getText().toString())) {
                        bankIndex = i;
                    }
                }
            }
        } else {
            showToast(PileShareBindBankActivity.this, it.getMsg());
        }
    }
}
