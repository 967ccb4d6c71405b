/*
 * A form to create or edit a shared charging pile's name, address, price, opening hours, remark
 * and contact phone. It loads the existing detail for the "pileCode" extra. It opens the address,
 * price and hours pages through one launcher and tells their replies apart by the result code each
 * page sets. Save validates the fields, asks for confirmation and sends a PileShareSaveReq. When
 * the page was opened with "come_from_protocol", a successful save then sends an open-share
 * request, and the page closes after that request's reply. infoChanged is set by sub-page results
 * or by edits after the detail loads, and it makes back ask before leaving.
 */
package com.lanrivia.chargingpile.ui.pile;

import static unnamed.ToastKt.showToast;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.OpenPileShareReq;
import com.lanrivia.chargingpile.bean.PileShareSaveReq;
import com.lanrivia.chargingpile.bean.modle.PileShareDetailBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.tencent.mmkv.MMKV;

import unnamed.ClickListener;
import unnamed.PileViewModel;
import unnamed.ResultCode;
import com.lanrivia.chargingpile.utils.PatternUtils;

/*** 类名：PileShareInfoInputActivity
  * 描述：添加共享充电桩信息输入
  */
public class PileShareInfoInputActivity extends ArchActivity<PileViewModel> implements TextWatcher {

    private static final String TAG = "PileShareInfoInputActivity";
    /**
     * 各输入页面返回的结果码
     */
    public static final int REQUEST_ADDRESS_CODE = 10001;

    public static final int REQUEST_RULES_CODE = 10002;

    public static final int REQUEST_HOURS_CODE = 10003;

    /**
     * MMKV
     */
    private MMKV kv;
    /**
     * 名称输入框
     */
    private AppCompatEditText nameEdit;
    /**
     * 地址输入框
     */
    private TextView addressText;
    /**
     * 收费设置文本
     */
    private TextView rulesText;
    /**
     * 开放时间文本
     */
    private TextView hoursText;
    /**
     * 备注输入框
     */
    private AppCompatEditText remarkEdit;
    /**
     * 联系电话输入框
     */
    private AppCompatEditText phoneEdit;
    /**
     * 保存按钮
     */
    private Button saveButton;
    /**
     * 退出弹窗
     */
    private TipCommonDialog exitDialog;
    /**
     * 信息是否有修改
     */
    private boolean infoChanged;
    /**
     * 是否从协议页面进入
     */
    private boolean fromProtocol;
    /**
     * 充电桩地址
     */
    private String address;
    /**
     * 区域
     */
    private String area;
    /**
     * 收费标准
     */
    private String electricityFee;
    /**
     * 开放开始时间
     */
    private String openTimeStart;
    /**
     * 开放结束时间
     */
    private String openTimeEnd;
    /**
     * 充电桩编号
     */
    private String pileCode;
    /**
     * 保存确认弹窗
     */
    private TipCommonDialog saveConfirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_share_info_input;
    }

    @Override
    public void initialize() {
        initStatusBar();
        showBackButton();
        setTitleText("共享充电桩信息");
        enableAutoHideKeyboard();

        initViews();
        initData();
        initListeners();
    }

    private void initViews() {
        nameEdit = findViewById(R.id.edit_pile_share_name);
        addressText = findViewById(R.id.tv_pile_address);
        rulesText = findViewById(R.id.tv_charging_rules);
        hoursText = findViewById(R.id.tv_opening_hours);
        remarkEdit = findViewById(R.id.edit_pileMasterRemark);
        phoneEdit = findViewById(R.id.edit_phone);
        saveButton = findViewById(R.id.btn_save);
    }

    private void initData() {
        kv = MMKV.defaultMMKV();
        pileCode = getIntent().getStringExtra("pileCode");
        fromProtocol = getIntent().getBooleanExtra("come_from_protocol", false);
        // The phone comes from MMKV first, and a successful detail load with data overwrites it.
        phoneEdit.setText(kv.decodeString("chargingpile_phone"));
        fetchPileDetail();
    }

    private void initListeners() {
        // A single launcher serves all three sub-pages, and handleActivityResult routes each reply
        // by its result code. The androidx API requires this registration before the activity
        // reaches STARTED.
        ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> handleActivityResult(result));

        //输入地址
        addressText.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                Intent intent = new Intent(PileShareInfoInputActivity.this, PileShareAddressInputActivity.class);
                // The current values, which may still be null, are passed so the sub-page can
                // prefill its fields.
                intent.putExtra("area", area);
                intent.putExtra("address", address);
                resultLauncher.launch(intent);
            }
        });

        //收费设置
        rulesText.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                Intent intent = new Intent(PileShareInfoInputActivity.this, PileShareChargingRulesActivity.class);
                intent.putExtra("electricityFee", electricityFee);
                resultLauncher.launch(intent);
            }
        });

        //开放时间
        hoursText.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                Intent intent = new Intent(PileShareInfoInputActivity.this, PileShareOpeningHoursActivity.class);
                intent.putExtra("openTimeStart", openTimeStart);
                intent.putExtra("openTimeEnd", openTimeEnd);
                resultLauncher.launch(intent);
            }
        });

        //保存
        saveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                if (TextUtils.isEmpty(nameEdit.getText())) {
                    showToast(PileShareInfoInputActivity.this, "请输入共享桩名称");
                    return;
                }

                // Address, price and hours are checked through their display text, which is set
                // only by a detail load or a sub-page result.
                if (TextUtils.isEmpty(addressText.getText())) {
                    showToast(PileShareInfoInputActivity.this, "请填写地址   ");
                    return;
                }

                if (TextUtils.isEmpty(rulesText.getText())) {
                    showToast(PileShareInfoInputActivity.this, "请填写收费规则 ");
                    return;
                }

                if (TextUtils.isEmpty(hoursText.getText())) {
                    showToast(PileShareInfoInputActivity.this, "请选择开放时间");
                    return;
                }

                if (TextUtils.isEmpty(phoneEdit.getText())) {
                    showToast(PileShareInfoInputActivity.this, "请输入联系手机号");
                    return;
                }

                // Non-empty phone text must also pass PatternUtils' phone check before the
                // confirmation dialog is shown.
                if (!PatternUtils.INSTANCE.isValidPhone(phoneEdit.getText().toString())) {
                    showToast(PileShareInfoInputActivity.this, getString(R.string.input_phone_err_tip));
                    return;
                }

                showSaveDialog();
            }
        });
    }

    /**
     * 显示退出弹窗
     */
    private void showExitDialog() {
        // The dialog is built once and reused; "是" closes the page and discards unsaved changes.
        if (exitDialog == null) {
            exitDialog = new TipCommonDialog.Builder().setContext(this).setTitle("温馨提示").setContent("信息未保存，是否退出？")
                    .setNegText("否").setPosText("是").setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    }).build();
        }

        exitDialog.showDialog();
    }

    private void showSaveDialog() {
        if (saveConfirmDialog == null) {
            // The dialog is built once; only the positive button sends the save request.
            saveConfirmDialog = new TipCommonDialog.Builder().setContext(this).setTitle("温馨提示").setContent("是否保存共享充电桩信息")
                    .setNegText("否").setPosText("是").setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            requestSaveShare();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    }).build();
        }

        saveConfirmDialog.showDialog();
    }

    private void handleActivityResult(ActivityResult result) {
        // A reply with no data, for example a sub-page closed without a result, is ignored and
        // does not mark the form changed.
        if (result.getData() == null) {
            return;
        }

        // Any reply that carries data marks the form changed before its result code chooses which
        // fields to update. For example, a price page returning "1.5" shows "1.5元/度".
        infoChanged = true;
        if (result.getResultCode() == REQUEST_ADDRESS_CODE) {
            area = result.getData().getStringExtra("area");
            address = result.getData().getStringExtra("address");
            // Area and address are joined with no separator, and the two parts stay stored
            // separately for the request.
            addressText.setText(area + address);
        }

        if (result.getResultCode() == REQUEST_RULES_CODE) {
            electricityFee = result.getData().getStringExtra("electricityFee");
            rulesText.setText(electricityFee + "元/度");
        }

        if (result.getResultCode() == REQUEST_HOURS_CODE) {
            openTimeStart = result.getData().getStringExtra("openTimeStart");
            openTimeEnd = result.getData().getStringExtra("openTimeEnd");
            hoursText.setText(openTimeStart + "~" + openTimeEnd);
        }
    }

    private void requestSaveShare() {
        showLoading();
        // The request uses the stored area, address, fee and time fields, not the displayed text.
        viewModel.savePileShare(new PileShareSaveReq(pileCode, kv.decodeString("chargingpile_customerId"),
                nameEdit.getText().toString(), area, address,
                electricityFee, openTimeStart, openTimeEnd,
                remarkEdit.getText().toString(), phoneEdit.getText().toString()));
    }

    private void fetchPileDetail() {
        showLoading();
        viewModel.getPileShareDetail(kv.decodeString("chargingpile_customerId"), pileCode);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only after something changed; otherwise the page closes
        // normally.
        if (infoChanged) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The save, detail and open-share responses each have their own handler.
        viewModel.getPileShareSaveData().observe(this, bean -> handleSaveResult(bean));
        viewModel.getPileShareDetailData().observe(this, bean -> handleDetailResult(bean));
        viewModel.getOpenPileShareData().observe(this, bean -> handleOpenShareResult(bean));
    }

    private void handleOpenShareResult(BaseResBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            showToast(PileShareInfoInputActivity.this, "开启共享成功");
            finish();
        } else {
            showToast(PileShareInfoInputActivity.this, it.getMsg());
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to a watched field, typing or deleting, marks the form changed.
        infoChanged = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void handleSaveResult(BaseResBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            // On the protocol path the loading stays visible, because handleOpenShareResult hides
            // it after the open request replies and closes the page.
            if (fromProtocol) {
                requestOpenShare();
            } else {
                hideLoading();
                showToast(PileShareInfoInputActivity.this, "保存成功");
                finish();
            }
        } else {
            hideLoading();
            showToast(PileShareInfoInputActivity.this, it.getMsg());
        }
    }

    private void requestOpenShare() {
        viewModel.openPileShare(new OpenPileShareReq(kv.decodeString("chargingpile_customerId"), pileCode));
    }

    private void handleDetailResult(PileShareDetailBean it) {
        hideLoading();
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            PileShareDetailBean.DataBean data = it.getData();
            // A successful reply with null data leaves the form empty, and no text watchers are
            // attached.
            if (data != null) {
                nameEdit.setText(data.getPileShareName());
                area = data.getArea();
                address = data.getAddress();
                addressText.setText(area + address);
                electricityFee = data.getElectricityFee();
                rulesText.setText(electricityFee + "元/度");
                openTimeStart = data.getOpenTimeStart();
                openTimeEnd = data.getOpenTimeEnd();
                hoursText.setText(openTimeStart + "~" + openTimeEnd);
                remarkEdit.setText(data.getPileMasterRemark());
                phoneEdit.setText(data.getPhone());
                // The watchers are attached only after the fields are filled, so filling them here
                // does not set infoChanged. Only name and remark are watched, so phone edits alone
                // do not trigger the exit prompt.
                nameEdit.addTextChangedListener(this);
                remarkEdit.addTextChangedListener(this);
            }
        } else {
            showToast(PileShareInfoInputActivity.this, it.getMsg());
        }
    }
}
