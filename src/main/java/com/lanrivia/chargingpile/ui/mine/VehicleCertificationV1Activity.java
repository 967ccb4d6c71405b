/*
 * Runs the screen for adding a vehicle or editing one already saved, with optional certification
 * through a driving-license photo. initView binds the views, loads the intent extras when the type
 * is "update", then wires the listeners, and the switch toggles between plain adding and certified
 * mode. A license photo chosen from the gallery, or delivered by an RxBus event, is sent
 * base64-encoded to the view model for recognition, and handleCheckResult fills the plate and VIN
 * from the reply. The picked vehicle model arrives as a CarsSucceed event. Submitting validates
 * the form, then calls updateCar or saveOrUpdateCar, and the save reply is handled in
 * handleAddResult.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.SaveOrUpdateCarReq;
import com.lanrivia.chargingpile.bean.UpdateCarReq;
import com.lanrivia.chargingpile.bean.VehicleLicenseFrontReq;
import com.lanrivia.chargingpile.bean.modle.CheckVehicleBean;
import com.lanrivia.chargingpile.bean.modle.VehicleUseBean;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.UserSession;
import androidx.core.content.ContextCompat;
import com.lanrivia.chargingpile.utils.AnimUtils;
import unnamed.ImageEngineFactory;
import unnamed.ImageCompressEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.utils.pictureselector.SimpleCropEngine;
import androidx.annotation.NonNull;
import unnamed.ImageBase64Utils;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import androidx.annotation.Nullable;
import unnamed.ImageFileUtils;
import unnamed.ClickListener;
import unnamed.BleMessages;
import unnamed.ToastKt;
import unnamed.GridSpacingItemDecoration;
import unnamed.MineVM;
import unnamed.ScreenUtils;
import unnamed.ResultCode;
import unnamed.PlateNumberUtils;
import com.bumptech.glide.Glide;

/**
 * 爱车认证页面
 */
public class VehicleCertificationV1Activity extends ArchActivity<MineVM> {

    /**
     * Vehicle-use codes stored in each VehicleUseBean, sent as vehiclePurpose on update and
     * compared with the "vehiclePurpose" extra when editing.
     */
    private static final String LOGISTICS_TYPE = "logistics";   // 物流车
    private static final String EXPRESS_TYPE = "express";       // 快车
    private static final String TAXI_TYPE = "taxi";             // 出租车
    private static final String PRIVATE_TYPE = "private";       // 私家车

    private ConstraintLayout licenseCard;
    private TextView reUploadText;
    private ImageView licenseImage;
    private LinearLayout scanTipLayout;
    /**
     * Starts null and becomes a local file path after a pick. In update mode it holds the
     * "licenceFront" extra, which submitVehicle treats as remote when it contains "http".
     * resetLicensePhoto sets it to "", which TextUtils.isEmpty treats as no photo.
     */
    private String licenceFrontPath = null;         // 行驶证图片
    /**
     * The value "update" selects the edit flow in fillUpdateData and submitVehicle. It stays ""
     * when the intent has no extras, which gives the add flow.
     */
    private String certificationType = "";          // 车辆认证类型
    /**
     * The VIN from license recognition or from the "enduranceVin" extra. A non-empty value turns
     * the certification switch on in bindListeners.
     */
    private String enduranceVin;
    private LinearLayout certifiedContent;
    /**
     * Set by the model picker event or by the extras. Only carBrandId is checked (for emptiness)
     * before a certified submit.
     */
    private String carBrandId, carSeriesId, carTypeId;
    private PlantEditLayoutView plantEditView;
    /**
     * The plate recognised from the license, or taken from the extras when editing. In certified
     * mode the typed plate must equal it exactly.
     */
    private String plantNum;
    private TextView identifierText;
    private EditText mileageEdit;
    private LinearLayout vehicleModelLayout;
    private TextView vehicleModelText;
    private RecyclerView useRecyclerView;
    private List<VehicleUseBean> vehicleUseList;
    private BaseQuickAdapter<VehicleUseBean, BaseViewHolder> useAdapter;
    private CheckBox defaultCheckBox;
    /**
     * Rewritten from defaultCheckBox on each submit, so its initial value only matters if
     * submitVehicle were reached another way.
     */
    private String defaultFlag = "N";
    private CheckBox protocolCheckBox;
    private LinearLayout uploadLayout;
    private TextView agreementText;
    private View maskView;
    private ImageView closeButton;
    private TextView titleText;
    private Switch openSwitch;
    private TextView serviceDescription;
    private TextView submitButton;
    /**
     * Built on first use in showLicenseErrorDialog and reused for later errors.
     */
    private TipCommonDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_certification_v1;
    }

    @Override
    public void initView() {
        // bindViews must run before fillUpdateData, because filling writes into the views and into
        // vehicleUseList, which initUseList creates. bindListeners runs last so that its
        // setChecked on the switch sees the loaded enduranceVin.
        initStatusBar();
        initWindow();
        bindViews();
        fillUpdateData();
        bindListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The observers and RxBus subscriptions are set up here. addDisposable hands the
        // subscriptions to the base class.
        viewModel.getCheckVehicleLiveData().observe(this, s -> handleCheckResult(s));
        // The model picker opened from vehicleModelLayout reports its choice through this event.
        addDisposable(RxBus.INSTANCE.toObservable(RxEvents.CarsSucceed.class).subscribe(carsSucceed -> onCarsSelected(carsSucceed)));
        viewModel.getSaveCarLiveData().observe(this, r -> handleAddResult(r));
        // A license photo path arriving by event takes the same preview-and-recognise path as a
        // gallery pick.
        addDisposable(RxBus.INSTANCE.toObservable(BleMessages.DrivingLicenseSelectionChange.class).subscribe(drivingLicenseSelectionChange -> onLicenseSelected(drivingLicenseSelectionChange)));
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 绑定页面控件
     */
    private void bindViews() {
        titleText = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.iv_close);
        openSwitch = findViewById(R.id.switch_open);
        licenseCard = findViewById(R.id.cl_license);
        licenseImage = findViewById(R.id.iv_license);
        scanTipLayout = findViewById(R.id.ll_scan_tip);
        reUploadText = findViewById(R.id.tv_re_upload);
        plantEditView = findViewById(R.id.pv_plant);
        identifierText = findViewById(R.id.tv_identifier);
        vehicleModelLayout = findViewById(R.id.ll_vehicle_model);
        vehicleModelText = findViewById(R.id.tv_vehicle_model);
        mileageEdit = findViewById(R.id.edit_recharge_mileage);
        certifiedContent = findViewById(R.id.ll_certified_content);
        useRecyclerView = findViewById(R.id.rcv_use);
        defaultCheckBox = findViewById(R.id.cb_default);
        serviceDescription = findViewById(R.id.tv_service_description);
        protocolCheckBox = findViewById(R.id.cb_protocol);
        uploadLayout = findViewById(R.id.ll_upload);
        agreementText = findViewById(R.id.tv_agreement);
        submitButton = findViewById(R.id.tv_submit);
        maskView = findViewById(R.id.view_mask);
        // initUseList needs useRecyclerView, so it runs after that view is found.
        initUseList();
    }

    /**
     * 绑定控件事件
     */
    private void bindListeners() {
        // ClickListener reports taps through onSingleClick rather than onClick.
        closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                finish();
            }
        });
        openSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updateCertifiedState(buttonView, isChecked));
        // The change listener is registered first, so setChecked runs updateCertifiedState.
        // CompoundButton only notifies when the checked state actually changes, so a switch
        // already in the target state keeps the texts from the layout.
        openSwitch.setChecked(!TextUtils.isEmpty(enduranceVin));
        // The empty listener makes the mask consume taps, so the submit button under it cannot be
        // pressed while the mask is shown.
        maskView.setOnClickListener(v -> {});
        licenseCard.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Closes the plate-input popup before another screen or picker opens over it.
                plantEditView.dismissPopup();
                openLicenseGallery();
            }
        });
        plantEditView.setOnTextChangeListener(text -> onPlantNumChanged(text));
        protocolCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onProtocolChanged(buttonView, isChecked));
        vehicleModelLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                plantEditView.dismissPopup();
                openActivity(SelectCarsModelsActivity.class);
            }
        });
        agreementText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                Bundle bundle = new Bundle();
                // The "webViewType" key tells WebViewActivity which page to load, here the
                // certification agreement.
                bundle.putString("webViewType", "CAR_CERTIFICATION_AGREEMENT");
                openActivityWithBundle(WebViewActivity.class, bundle);
            }
        });
        submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The checks run in order: plate present, plate format, agreement, then in
                // certified mode photo, model and plate match. The first failure shows a toast,
                // shakes the related view and stops the submit.
                if (TextUtils.isEmpty(plantEditView.getPlantNum())) {
                    ToastKt.showToast(VehicleCertificationV1Activity.this, "请输入车牌号码");
                    plantEditView.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }

                if (!PlateNumberUtils.isValid(plantEditView.getPlantNum())) {
                    ToastKt.showToast(VehicleCertificationV1Activity.this, "车牌号码格式有误");
                    plantEditView.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }

                if (!protocolCheckBox.isChecked()) {
                    ToastKt.showToast(VehicleCertificationV1Activity.this, "您需要同意《个人信息处理授权书》才可以提交，请进行勾选");
                    uploadLayout.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                    return;
                }

                // Photo, model and plate match are required only when certifying. A plain add
                // sends whatever of them happens to be filled.
                if (openSwitch.isChecked()) {
                    if (TextUtils.isEmpty(licenceFrontPath)) {
                        ToastKt.showToast(VehicleCertificationV1Activity.this, "请拍摄/上传行驶证照片进行认证");
                        licenseCard.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                        return;
                    }

                    if (TextUtils.isEmpty(carBrandId)) {
                        ToastKt.showToast(VehicleCertificationV1Activity.this, "请选择车型");
                        vehicleModelLayout.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                        return;
                    }

                    // Compares the typed plate with the recognised one. For example, typed
                    // "A12345" against recognised "A12346" blocks the submit even though both are
                    // valid plates.
                    if (!plantNum.equals(plantEditView.getPlantNum())) {
                        ToastKt.showToast(VehicleCertificationV1Activity.this, "输入车牌号与行驶证车牌号不匹配! ");
                        plantEditView.startAnimation(AnimUtils.INSTANCE.shakeAnimation(4));
                        return;
                    }
                }

                // The checkbox becomes the "Y"/"N" string the requests expect.
                if (defaultCheckBox.isChecked()) {
                    defaultFlag = "Y";
                } else {
                    defaultFlag = "N";
                }

                submitVehicle();
            }
        });
    }

    private void initUseList() {
        // Two columns with 12dp gaps, so the four uses show as a 2 by 2 grid.
        useRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        useRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ScreenUtils.INSTANCE.dp2px(this, 12.0F), 2, false));
        // The double-brace initializer adds four entries. Their order is the display order and the
        // position that onUseItemClick indexes into.
        vehicleUseList = new ArrayList<VehicleUseBean>() {{
            add(new VehicleUseBean("物流车/商用车", R.drawable.img_vehicle_truck, LOGISTICS_TYPE));
            add(new VehicleUseBean("专快车", R.drawable.img_vehicle_didi, EXPRESS_TYPE));
            add(new VehicleUseBean("出租车", R.drawable.img_vehicle_taxi, TAXI_TYPE));
            add(new VehicleUseBean("私家车", R.drawable.img_vehicle_private_car, PRIVATE_TYPE));
        }};
        useAdapter = new BaseQuickAdapter<VehicleUseBean, BaseViewHolder>(R.layout.item_vehicle_use, vehicleUseList) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, VehicleUseBean bean) {
                ConstraintLayout constraintLayout = holder.getView(R.id.cl);
                holder.setText(R.id.tv_vehicle_use, bean.getName());
                holder.setImageResource(R.id.img_use, bean.getImgRes());
                // A checked item shows its tag and a blue border. setGone(id, false) makes the
                // view visible.
                if (bean.isChecked()) {
                    holder.setGone(R.id.rl_tag, false);
                    constraintLayout.setBackground(ContextCompat.getDrawable(VehicleCertificationV1Activity.this, R.drawable.bg_shape_rounded8_stroke_2_blue_1a3379fd));
                } else {
                    holder.setGone(R.id.rl_tag, true);
                    constraintLayout.setBackground(ContextCompat.getDrawable(VehicleCertificationV1Activity.this, R.drawable.bg_shape_rounded8_gray));
                }
            }
        };
        useRecyclerView.setAdapter(useAdapter);
        useAdapter.setOnItemClickListener((adapter, view, position) -> onUseItemClick(adapter, view, position));
    }

    private void fillUpdateData() {
        // The "VehicleCertificationType" extra decides the mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            certificationType = getIntent().getExtras().getString("VehicleCertificationType");
        }

        if (certificationType.equals("update")) {
            // replaceAll removes any literal "null" text in the combined name. For example, "Brand
            // null Model" becomes "Brand  Model".
            vehicleModelText.setText(getIntent().getExtras().getString("brandSeriesModel").replaceAll("null", ""));
            carBrandId = getIntent().getExtras().getString("carBrandId");
            carSeriesId = getIntent().getExtras().getString("carSeriesId");
            carTypeId = getIntent().getExtras().getString("carTypeId");
            plantEditView.setPlantNum(getIntent().getExtras().getString("plantNum"));
            plantNum = getIntent().getExtras().getString("plantNum");
            // The box is only ever set to checked here, so a value other than "Y" leaves the
            // layout's default state.
            if (getIntent().getExtras().getString("isDefault").equals("Y")) {
                defaultCheckBox.setChecked(true);
            }
            mileageEdit.setText(getIntent().getExtras().getString("enduranceMileage"));
            identifierText.setText(getIntent().getExtras().getString("enduranceVin"));
            enduranceVin = getIntent().getExtras().getString("enduranceVin");
            licenceFrontPath = getIntent().getExtras().getString("licenceFront");
            // An existing license image is previewed and the scan hint hidden, the same as after a
            // fresh pick.
            if (!TextUtils.isEmpty(licenceFrontPath)) {
                Glide.with(this).load(licenceFrontPath).into(licenseImage);
                reUploadText.setVisibility(View.VISIBLE);
                scanTipLayout.setVisibility(View.GONE);
            }
            String vehiclePurpose = getIntent().getExtras().getString("vehiclePurpose");
            // Each use is checked exactly when its code equals the saved purpose, so at most one
            // is checked for a unique code.
            if (!vehiclePurpose.isEmpty()) {
                for (VehicleUseBean usesBean : vehicleUseList) {
                    usesBean.setChecked(usesBean.getCode().equals(vehiclePurpose));
                }
                useAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The reply has two levels. The outer code says whether the request succeeded, and the inner
     * data code says whether recognition did. A 30000 at either level opens the not-a-license
     * dialog. Any other failure shows a toast with the message and clears the photo. A full
     * success stores the plate and VIN and shows them.
     */
    private void handleCheckResult(CheckVehicleBean result) {
        hideLoading();
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            if (result.getData().getCode() == ResultCode.SUCCESS.getCode()) {
                plantNum = result.getData().getData().getLicense();
                enduranceVin = result.getData().getData().getVin();
                // The editor is cleared before the recognised plate is written, so nothing typed
                // earlier is kept next to it.
                plantEditView.clearPlantNum();
                plantEditView.setPlantNum(result.getData().getData().getLicense());
                identifierText.setText(enduranceVin);
            } else if (result.getData().getCode() == 30000) {
                // 30000: 上传的图片不是行驶证
                showLicenseErrorDialog();
            } else {
                ToastKt.showToast(this, result.getData().getMessage());
                resetLicensePhoto();
            }
        } else {
            if (result.getCode() == 30000) {
                showLicenseErrorDialog();
            } else {
                ToastKt.showToast(this, result.getMsg());
                resetLicensePhoto();
            }
        }

        // The photo path and the VIN text may have changed on any branch, so the mask is rechecked
        // afterwards.
        refreshMaskVisibility();
    }

    private void onCarsSelected(RxEvents.CarsSucceed carsSucceed) throws Exception {
        // A non-empty model text is one of the conditions that lets refreshMaskVisibility hide the
        // mask in certified mode.
        vehicleModelText.setText(carsSucceed.getBrandSeriesModel());
        carBrandId = carsSucceed.getCarBrandId();
        carSeriesId = carsSucceed.getCarSeriesId();
        carTypeId = carsSucceed.getCarTypeId();
        refreshMaskVisibility();
    }

    /**
     * On success it shows a toast, opens the vehicle list when no "chargeOrderNo" extra was
     * passed, and finishes in both cases. On failure it shows the server message and stays on the
     * screen.
     */
    private void handleAddResult(BaseResBean result) {
        hideLoading();
        if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "添加爱车成功");
            // With a charge order number present, finishing only returns to the screen that opened
            // this one.
            if (TextUtils.isEmpty(getIntent().getStringExtra("chargeOrderNo"))) {
                openActivity(MyVehicleActivity.class);
            }
            finish();
        } else {
            ToastKt.showToast(this, result.getMsg());
        }
    }

    private void onLicenseSelected(BleMessages.DrivingLicenseSelectionChange onDrivingLicenseSelectionChange) throws Exception {
        // Unlike the gallery path, no size check or extra compression is applied to this path.
        licenceFrontPath = onDrivingLicenseSelectionChange.getPath();
        Glide.with(this).load(licenceFrontPath).into(licenseImage);
        reUploadText.setVisibility(View.VISIBLE);
        scanTipLayout.setVisibility(View.GONE);
        showLoading();
        // The file is sent as a data URI with a PNG prefix, together with the current user id.
        viewModel.checkVehicleLicenseFront(new VehicleLicenseFrontReq("data:image/png;base64," + ImageBase64Utils.INSTANCE.encodeFile(licenceFrontPath), UserSession.Companion.getInstance().getUserId()));
    }

    private void onPlantNumChanged(String text) {
        refreshMaskVisibility();
    }

    private void onProtocolChanged(CompoundButton buttonView, boolean isChecked) {
        refreshMaskVisibility();
    }

    /**
     * Every other entry, matched by name, is unchecked, then the clicked one is toggled, so at
     * most one use stays selected. For example, with private checked, a click on taxi gives only
     * taxi checked, and a second click on taxi leaves nothing checked.
     */
    private void onUseItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (VehicleUseBean usesBean : vehicleUseList) {
            if (!usesBean.getName().equals(vehicleUseList.get(position).getName())) {
                usesBean.setChecked(false);
            }
        }
        vehicleUseList.get(position).setChecked(!vehicleUseList.get(position).isChecked());
        // The whole list is redrawn because up to two items change state.
        useAdapter.notifyDataSetChanged();
    }

    /**
     * Only changes the text and visibility of the two modes. The form values already entered are
     * kept.
     */
    private void updateCertifiedState(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            titleText.setText("爱车认证");
            licenseCard.setVisibility(View.VISIBLE);
            certifiedContent.setVisibility(View.VISIBLE);
            submitButton.setText("保存并提交认证");
            serviceDescription.setText("服务说明 : \n"
                    + "车辆认证服务是将您爱车的品牌车型、车牌号码、行驶证信息与用户账户进行绑定，"
                    + "实现车辆与充电桩交互的自动识别，"
                    + "可以开启即插即充、部分停车场停车减免等服务");
        } else {
            titleText.setText("添加车辆");
            licenseCard.setVisibility(View.GONE);
            certifiedContent.setVisibility(View.GONE);
            submitButton.setText("保存");
            serviceDescription.setText("服务说明 : \n"
                    + "星途充电已与部分停车场合作，添加车牌后，驶出停车场将自动为您减免停车费");
        }

        refreshMaskVisibility();
    }

    // 必填项未完成时显示遮罩，拦截提交按钮的点击
    private void refreshMaskVisibility() {
        // Certified mode hides the mask only when six conditions hold. Plain mode needs only a
        // non-empty plate and the agreement, so a malformed plate hides the mask there and is
        // caught instead by the submit check.
        if (openSwitch.isChecked()) {
            if (TextUtils.isEmpty(plantEditView.getPlantNum())
                    || !PlateNumberUtils.isValid(plantEditView.getPlantNum())
                    || !protocolCheckBox.isChecked()
                    || TextUtils.isEmpty(licenceFrontPath)
                    || TextUtils.isEmpty(identifierText.getText())
                    || TextUtils.isEmpty(vehicleModelText.getText())) {
                maskView.setVisibility(View.VISIBLE);
            } else {
                maskView.setVisibility(View.GONE);
            }
        } else {
            if (TextUtils.isEmpty(plantEditView.getPlantNum()) || !protocolCheckBox.isChecked()) {
                maskView.setVisibility(View.VISIBLE);
            } else {
                maskView.setVisibility(View.GONE);
            }
        }
    }

    private void resetLicensePhoto() {
        // Uses "" rather than null. The isEmpty checks treat both as no photo.
        licenceFrontPath = "";
        Glide.with(this)
                .load(R.drawable.bg_driving_license)
                .into(licenseImage);
        reUploadText.setVisibility(View.GONE);
        scanTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows loading, then builds and sends either an update request or a new-vehicle request. The
     * add flow's result returns through the save live data to handleAddResult.
     */
    private void submitVehicle() {
        showLoading();
        if (certificationType.equals("update")) {
            // The license stays null when there is no photo, becomes "" when the path contains
            // "http", as a URL from the extras would, and otherwise is the encoded local file.
            String licence = null;
            if (!TextUtils.isEmpty(licenceFrontPath)) {
                if (licenceFrontPath.contains("http")) {
                    licence = "";
                } else {
                    licence = "data:image/png;base64," + ImageBase64Utils.INSTANCE.encodeFile(licenceFrontPath);
                }
            }
            String vehiclePurpose = "";
            // The break takes the first checked use. onUseItemClick keeps at most one checked.
            for (VehicleUseBean usesBean : vehicleUseList) {
                if (usesBean.isChecked()) {
                    vehiclePurpose = usesBean.getCode();
                    break;
                }
            }
            UpdateCarReq req = new UpdateCarReq(
                    getIntent().getExtras().getString("recordsId"),
                    carBrandId,
                    carSeriesId,
                    carTypeId,
                    plantEditView.getPlantNum(),
                    "",
                    mileageEdit.getText().toString(),
                    defaultFlag,
                    UserSession.Companion.getInstance().getUserId(),
                    UserSession.Companion.getInstance().getUserPhone(),
                    licence,
                    "",
                    enduranceVin,
                    vehiclePurpose);
            viewModel.updateCar(req);
        } else {
            String licence = null;
            // This branch tests only for null, unlike the update branch's isEmpty test.
            if (licenceFrontPath != null) {
                licence = "data:image/png;base64," + ImageBase64Utils.INSTANCE.encodeFile(licenceFrontPath);
            }
            String vehiclePurpose = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra("chargeOrderNo"))) {
                vehiclePurpose = getIntent().getStringExtra("chargeOrderNo");
            }
            SaveOrUpdateCarReq req = new SaveOrUpdateCarReq(
                    carBrandId,
                    carSeriesId,
                    carTypeId,
                    plantEditView.getPlantNum(),
                    "",
                    mileageEdit.getText().toString(),
                    defaultFlag,
                    UserSession.Companion.getInstance().getUserId(),
                    UserSession.Companion.getInstance().getUserPhone(),
                    licence,
                    "",
                    enduranceVin,
                    vehiclePurpose);
            viewModel.saveOrUpdateCar(req);
        }
    }

    private void openLicenseGallery() {
        // Opens a single-image gallery with direct return, using the crop, compression and image
        // engines shown.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .isFilterSizeDuration(true)
                .setCompressEngine(ImageCompressEngine.getInstance())
                .setCropEngine(SimpleCropEngine.createCropEngine(2))
                .setImageEngine(ImageEngineFactory.create())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // No result, or an empty first entry, leaves the current photo unchanged.
                        if (result == null || result.get(0) == null) {
                            return;
                        }

                        // Reads the compression engine's output path rather than the original
                        // file.
                        File licenceFile = new File(result.get(0).getCompressPath());
                        // 超过 2MB 时再压缩一次
                        if (ImageFileUtils.getFileSize(licenceFile) > 2 * 1024 * 1024) {
                            // A compressed file above 2 * 1024 * 1024 = 2097152 bytes is
                            // compressed again into a file named with the current milliseconds.
                            // For example, a 3 MB file is 3145728 bytes, which is over the limit.
                            licenceFile = ImageFileUtils.compressImage(VehicleCertificationV1Activity.this, result.get(0).getCompressPath(), File.separator + System.currentTimeMillis());
                        }
                        // The path is stored before recognition starts, so the submit and mask
                        // checks see the photo even while the reply is pending.
                        licenceFrontPath = licenceFile.getAbsolutePath();
                        Glide.with(VehicleCertificationV1Activity.this).load(licenceFile).into(licenseImage);
                        reUploadText.setVisibility(View.VISIBLE);
                        scanTipLayout.setVisibility(View.GONE);
                        showLoading();
                        // Sends the image for recognition the same way as onLicenseSelected. The
                        // reply arrives in handleCheckResult.
                        viewModel.checkVehicleLicenseFront(new VehicleLicenseFrontReq("data:image/png;base64," + ImageBase64Utils.INSTANCE.encodeFile(licenceFrontPath), UserSession.Companion.getInstance().getUserId()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showLicenseErrorDialog() {
        // The dialog is built once and reused on later errors.
        if (tipDialog == null) {
            tipDialog = new TipCommonDialog.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setContent("您上传的不是行驶证照片，请重新上传\n上传时请确保行驶证照片清晰")
                    .setNegText("取消")
                    .setPosText("重新上传")
                    .setListener(new TipCommonDialog.ButtonListener() {
                        @Override
                        public void onPositiveClick() {
                            // Both buttons clear the rejected photo. Only the positive button also
                            // reopens the gallery for a new pick.
                            resetLicensePhoto();
                            openLicenseGallery();
                        }

                        @Override
                        public void onNegativeClick() {
                            resetLicensePhoto();
                        }
                    }).build();
        }
        tipDialog.showDialog();
    }

}
