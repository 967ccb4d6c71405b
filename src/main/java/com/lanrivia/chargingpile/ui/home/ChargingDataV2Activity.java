/*
 * Shows a charging summary screen with year and month totals for energy, charge count and fees,
 * plus a list of the customer's vehicles from which one can be chosen before opening a per-vehicle
 * report. initView finds the views, builds the list and then wires the listeners.
 * setupRecyclerView starts requestCars, which asks the view model for the charge report and for
 * the customer's cars. Results come back through the LiveData observers registered in onCreate:
 * showChargeReport fills the text fields, and onCarsLoaded marks the default car and hands the
 * list to the adapter. The chosen car is kept as the setTrue flag on the entries of the shared
 * records list.
 */
package com.lanrivia.chargingpile.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.bean.GetCarsReq;
import com.lanrivia.chargingpile.bean.GetCarsReqTReq;
import com.lanrivia.chargingpile.bean.modle.ChargeReportBean;
import com.lanrivia.chargingpile.bean.modle.GetCarsBean;
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationV1Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.lanrivia.chargingpile.ui.home.vm.ChargingDataViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MyChargingDataAdapter;
import androidx.annotation.NonNull;
import unnamed.ResultCode;
import unnamed.UserSession;

public class ChargingDataV2Activity extends ArchActivity<ChargingDataViewModel> {

    private TextView yearText;
    private TextView yearElectricityText;
    private TextView yearChargeCountText;
    private TextView yearChargeFeeText;
    private TextView lastMonthElectricityText;
    private TextView lastMonthFeeText;
    private TextView thisMonthElectricityText;
    private TextView thisMonthFeeText;
    private TextView controlText;

    private RecyclerView recordRecycler;
    private MyChargingDataAdapter recordAdapter;
    private RelativeLayout emptyLayout;

    /**
     * Starts empty and is handed to the adapter at construction. onCarsLoaded later replaces it
     * with the response list, and selectCar and onReportClick walk whichever list is held here.
     */
    private List<GetCarsBean.DataBean.RecordsBean> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_data_v2;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Both callbacks run when the view model publishes a response, so the UI is filled in
        // asynchronously after requestCars.
        viewModel.getChargeReport().observe(this, this::showChargeReport);
        viewModel.getCars().observe(this, this::onCarsLoaded);
    }

    @Override
    public void initView() {
        initWindow();
        initStatusBar();

        findViews();
        setupRecyclerView();
        setListeners();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    private void findViews() {
        yearText = findViewById(R.id.tv_year);
        yearElectricityText = findViewById(R.id.tv_year_electricity);
        yearChargeCountText = findViewById(R.id.tv_year_charge_number);
        yearChargeFeeText = findViewById(R.id.tv_year_charge_fee);
        lastMonthElectricityText = findViewById(R.id.tv_last_month_electricity);
        lastMonthFeeText = findViewById(R.id.tv_last_month_fee);
        thisMonthElectricityText = findViewById(R.id.tv_this_month_electricity);
        thisMonthFeeText = findViewById(R.id.tv_this_month_fee);
        recordRecycler = findViewById(R.id.rv_record);
        controlText = findViewById(R.id.tv_control);
    }

    private void setupRecyclerView() {
        recordRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new MyChargingDataAdapter(records);
        recordRecycler.setAdapter(recordAdapter);

        // Inflated with no parent, so the empty view's root gets no parent layout params.
        // emptyLayout is captured here because setListeners attaches the add-vehicle click to it,
        // so setupRecyclerView must run before setListeners.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.charging_data_item_empty, null);
        emptyLayout = emptyView.findViewById(R.id.rl_item);
        recordAdapter.setEmptyView(emptyView);

        // Loading starts as soon as the adapter exists, so an incoming car list always has an
        // adapter to receive it.
        requestCars();
    }

    private void setListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        emptyLayout.setOnClickListener(this::onAddVehicleClick);
        recordAdapter.setIMyVehicleListen(this::selectCar);
        controlText.setOnClickListener(this::onReportClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddVehicleClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("VehicleCertificationType", "insert");
        openActivity(VehicleCertificationV1Activity.class, bundle);

    }

    /**
     * Selection is single-choice by licence: every entry whose licence matches gets flagged and
     * all others are cleared. The whole list is then redrawn.
     */
    private void selectCar(String license) {
        for (GetCarsBean.DataBean.RecordsBean bean : records) {
            if (bean.getLicense().equals(license)) {
                bean.setTrue(true);
            } else {
                bean.setTrue(false);
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the licence of the last flagged entry. If nothing is flagged, the report screen gets
     * an empty licence string.
     */
    private void onReportClick(View view) {
        String license = "";
        for (GetCarsBean.DataBean.RecordsBean bean : records) {
            if (bean.isTrue()) {
                license = bean.getLicense();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("license", license);
        openActivity(CarReportV2Activity.class, bundle);
    }

    /**
     * Fields are filled only for a success code with non-null data; otherwise they keep their
     * layout text. The year comes from the device clock. The yearly count is cast to int, so 12.0
     * shows as "12次". Only the yearly fee gets the "元" suffix.
     */
    private void showChargeReport(ChargeReportBean response){
        if (response.getCode()==ResultCode.SUCCESS.getCode()){
            if (response.getData()!=null){
                int year = Calendar.getInstance().get(Calendar.YEAR);
                yearText.setText(year + "年");
                yearChargeCountText.setText((int)response.getData().getYearTimes()+"次");
                yearElectricityText.setText(response.getData().getYearPower());
                yearChargeFeeText.setText(response.getData().getYearPrices()+"元");
                lastMonthElectricityText.setText(response.getData().getLastMonthPower());
                lastMonthFeeText.setText(response.getData().getLastMonthPrices());
                thisMonthElectricityText.setText(response.getData().getMonthPower());
                thisMonthFeeText.setText(response.getData().getMonthPrices());
            }
        }
    }

    /**
     * The loading indicator is dismissed here for any outcome, and this is the only place it is
     * dismissed after requestCars shows it. A null record list returns early and keeps the
     * previous list. Cars whose isDefault code is "Y" start out selected, and other flags are left
     * as they are. An empty list is stored in records but not passed to the adapter.
     */
    private void onCarsLoaded(GetCarsBean response) {
        dismissLoading();
        if (response.getCode() == ResultCode.SUCCESS.getCode()) {
            if (response.getData() != null) {
                if (response.getData().getRecords() == null) {
                    return;
                }
                records = response.getData().getRecords();

                for (GetCarsBean.DataBean.RecordsBean bean : records) {
                    if (bean.getIsDefault() != null && bean.getIsDefault().getCode().equals("Y")) {
                        bean.setTrue(true);
                    }
                }

                if (records.size() > 0) {
                    recordAdapter.setList(records);
                }
            }
        }
    }

    private void requestCars() {
        showLoading();
        viewModel.loadChargeReport();

        // Asks for page "1" with page size "100" for the customer id held in the session.
        GetCarsReq req = new GetCarsReq("1", "100", new GetCarsReqTReq(UserSession.Companion.getInstance().getCustomerId()));
        viewModel.loadCars(req);
    }

}
