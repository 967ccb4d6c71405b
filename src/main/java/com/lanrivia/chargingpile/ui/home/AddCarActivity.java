/*
 * Adds a car for the signed-in user from the value typed into a PlantEditLayoutView. setupLayout()
 * finds the views and wires the clicks, and onCreate(LifecycleOwner) starts observing the view
 * model's save result. Pressing save shows a loading indicator and sends a SaveOrUpdateCarReq
 * through MineVM; the observed result hides the indicator, and on success it posts a CarAdded
 * event on RxBus and closes the screen.
 */
package com.lanrivia.chargingpile.ui.home;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.SaveOrUpdateCarReq;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import com.lanrivia.chargingpile.rx.RxBus;
import unnamed.BleMessages;
import unnamed.ClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MineVM;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.ToastKt;
import unnamed.UserSession;

public class AddCarActivity extends ArchActivity<MineVM> {
    private ImageView backButton;
    private Button submitButton;
    private PlantEditLayoutView plantEdit;

    /**
     * Static helpers that the anonymous listeners below call with the activity as an argument
     * instead of using its members directly.
     */
    public static void beforeSave(AddCarActivity activity) {
        activity.showLoading();
    }

    public static void doSave(AddCarActivity activity) {
        activity.saveCar();
    }

    public static PlantEditLayoutView getPlantEdit(AddCarActivity activity) {
        return activity.plantEdit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        submitButton = findViewById(R.id.btn_save);
        plantEdit = findViewById(R.id.pv_plant);
    }

    private void initData() {
    }

    private void bindListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Leaves without saving; nothing typed is kept.
                AddCarActivity.this.finish();
            }
        });
        submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Loading is shown before the request and hidden only in onSaveResult, so it stays
                // on screen until the view model emits a result.
                beforeSave(AddCarActivity.this);
                doSave(AddCarActivity.this);
            }
        });
        // Runs once after plantEdit has been laid out, selects its first entry, then removes
        // itself so later layout passes do not reset the selection.
        plantEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getPlantEdit(AddCarActivity.this).selectFirst();
                getPlantEdit(AddCarActivity.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void saveCar() {
        // Only getPlantNum(), the session user id and the session mobile are filled; every other
        // field is sent as an empty string, and the entered value is not checked here before
        // sending.
        SaveOrUpdateCarReq param=new SaveOrUpdateCarReq(
            "","","",plantEdit.getPlantNum(),"","",
                "", UserSession.Companion.getInstance().getUserId(), UserSession.Companion.getInstance().getMobile(),
            "","","",""
        );

        // The reply arrives through getSaveOrUpdateCarResult(), which onCreate(LifecycleOwner)
        // connects to onSaveResult.
        viewModel.saveOrUpdateCar(param);
    }

    private void onSaveResult(BaseResBean res) {
        dismissLoading();
        // Success is a code equal to ResultCode.SUCCESS; CarAdded is posted before finish() so
        // other screens can refresh, while any other code shows the server message and keeps the
        // screen open for another attempt.
        if (res.getCode() == ResultCode.SUCCESS.getCode()) {
            ToastKt.showToast(this, "车辆已成功添加到车库");
            RxBus.INSTANCE.post(new BleMessages.CarAdded());
            finish();
        } else {
            ToastKt.showToast(this, res.getMsg());
        }
    }

    @Override
    public void setupLayout() {
        // initViews() must run before bindListeners(), which sets listeners on the views it finds.
        initStatusBar();
        initToolbar();
        initViews();
        initData();
        bindListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Tied to this activity's lifecycle, so results are delivered only while it is active and
        // the observer is removed when it is destroyed.
        viewModel.getSaveOrUpdateCarResult().observe(this, this::onSaveResult);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

}
