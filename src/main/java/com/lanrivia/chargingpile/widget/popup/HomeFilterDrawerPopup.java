/*
 * Lets the user pick charging-station filters in a drawer and turns the picks into string codes
 * for a ConfirmListener. onCreate() fills the labels, seek bar and facility grid, and
 * onLabelSelectChanged() keeps the service labels exclusive within their groups. On confirm, each
 * control's state is copied into a snapshot field. The getters then build codes, mostly from the
 * live views and for facilities from the snapshot, and onConfirm() receives them.
 * setSelectService(), setOpenState() and setSaveFacility() edit the snapshots from outside.
 * onCreate() must have run before onDismiss() or the getters, since they use the views it assigns.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import unnamed.ClickListener;
import unnamed.ScreenUtils;

/**
 * Filter drawer. Confirm copies the on-screen choices into the snapshot fields, and onDismiss() writes
 * those snapshots back into the views. Edits that were not confirmed are overwritten the next time
 * onDismiss() runs.
 */
public class HomeFilterDrawerPopup extends DrawerPopupView {
    private static final String TAG = "HomeFilterDrawerPopup";

    /**
     * One cell of the facility grid: selected picks checkedIcon over normalIcon, and name is the
     * key getSiteFacilities() matches on. The copies made on confirm, on dismiss and in
     * setSaveFacility() carry the icons, name and selected flag but not abbreviation.
     */
    public static class FacilityItem {
        public  int normalIcon;
        public int checkedIcon;
        public String name;
        public boolean selected;

        public String abbreviation;


        public FacilityItem(int normalIcon, int checkedIcon, String name) {
            this.normalIcon = normalIcon;
            this.checkedIcon = checkedIcon;
            this.name = name;
        }

        public FacilityItem(int normalIcon, int checkedIcon, String name, String abbreviation) {
            this.normalIcon = normalIcon;
            this.checkedIcon = checkedIcon;
            this.name = name;
            this.abbreviation = abbreviation;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public int getCheckedIcon() {
            return checkedIcon;
        }

        public String getName() {
            return name;
        }

        public int getNormalIcon() {
            return normalIcon;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public void setCheckedIcon(int checkedIcon) {
            this.checkedIcon = checkedIcon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    private BaseQuickAdapter<FacilityItem, BaseViewHolder> facilityAdapter;
    private HomeFilterDrawerPopup.ConfirmListener listener;

    /**
     * The confirm handler fills the arguments by position: operation code, parking-fee code,
     * distance in km or empty, parking-space code, open-state code, facility list and voltage
     * code. Reset passes seven empty strings.
     */
    public interface ConfirmListener {
        void onConfirm(String operationType, String parkingFee,
                       String power, String payCharging,
                       String availableSlots, String locationService, String supplySource);
    }

    /**
     * These views are assigned in onCreate(); onDismiss() and the getters dereference them.
     */
    private LabelsView operateLabels;
    private SeekBar distanceSeekBar;
    private LabelsView serviceLabels;
    private LabelsView voltageLabels;

    /**
     * Used to load the facility icon drawables.
     */
    private Context popupContext;

    /**
     * Six facilities in a fixed order, which sets the grid order and the order of codes in
     * getSiteFacilities().
     */
    private ArrayList<FacilityItem> facilityItems = new ArrayList<FacilityItem>() {{
        add(new FacilityItem(R.drawable.icon_home_bld, R.drawable.icon_home_bld_checkde, "便利店"));
        add(new FacilityItem(R.drawable.icon_home_cy, R.drawable.icon_home_cy_checkde, "餐饮"));
        add(new FacilityItem(R.drawable.icon_home_wsj, R.drawable.icon_home_wsj_checkde, "卫生间"));
        add(new FacilityItem(R.drawable.icon_home_xxs, R.drawable.icon_home_xxs_checkde, "休息室"));
        add(new FacilityItem(R.drawable.icon_home_yp, R.drawable.icon_home_yp_checkde, "雨棚"));
        add(new FacilityItem(R.drawable.icon_home_zs, R.drawable.icon_home_zs_checkde, "有人值守"));

    }};

    /**
     * Confirmed facility state. Empty means nothing has been confirmed or a reset ran. In that
     * case onDismiss() clears every live flag, and setSaveFacility() first seeds the snapshot from
     * the live grid.
     */
    private ArrayList<FacilityItem> selectedFacilities = new ArrayList<>();

    /**
     * Indices of the operation labels selected at the last confirm.
     */
    private List<Integer> operateSelects = new ArrayList<>();
    /**
     * Seek bar value at the last confirm; the listener receives 0 as an empty string.
     */
    private int distanceProgress = 0;

    private List<Integer> voltageSelects = new ArrayList<>();


    public HomeFilterDrawerPopup(@NonNull Context context, HomeFilterDrawerPopup.ConfirmListener listener) {
        super(context);
        this.popupContext = new WeakReference<>(context).get();
        this.listener = listener;
    }

    /**
     * Keeps the service labels exclusive within their groups: indices 0 and 1 (with or without
     * parking space), 2 and 3 (open or not open to the public), and 4, 5 and 6 (parking free, paid
     * or limited free). Only a newly selected label removes its counterparts. For example,
     * selecting 5 drops 4 and 6 from the list, which is then applied back to the view. A
     * deselection changes nothing else.
     */
    private void onLabelSelectChanged(TextView label, Object data, boolean isSelect, int position) {
        if (isSelect) {
            List<Integer> selectLabels = serviceLabels.getSelectLabels();
            // remove(Integer.valueOf(...)) removes by value, whereas remove(int) would remove by
            // position.
            if (position == 0 && selectLabels.contains(1)) {
                selectLabels.remove(Integer.valueOf(1));
            }
            if (position == 1 && selectLabels.contains(0)) {
                selectLabels.remove(Integer.valueOf(0));
            }
            if (position == 2 && selectLabels.contains(3)) {
                selectLabels.remove(Integer.valueOf(3));
            }
            if (position == 3 && selectLabels.contains(2)) {
                selectLabels.remove(Integer.valueOf(2));
            }
            if (position == 4) {
                selectLabels.remove(Integer.valueOf(5));
                selectLabels.remove(Integer.valueOf(6));
            }
            if (position == 5) {
                selectLabels.remove(Integer.valueOf(4));
                selectLabels.remove(Integer.valueOf(6));
            }
            if (position == 6) {
                selectLabels.remove(Integer.valueOf(4));
                selectLabels.remove(Integer.valueOf(5));
            }
            serviceLabels.setSelects(selectLabels);
        }
    }

    /**
     * Facilities allow any number of selections. A tap flips only the live item, and the snapshot
     * stays untouched until confirm.
     */
    private void onFacilityClick(BaseQuickAdapter adapter, View view, int position) {
        boolean selected = facilityItems.get(position).isSelected();
        facilityItems.get(position).setSelected(!selected);
        facilityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        operateLabels = findViewById(R.id.labels_operate);
        ArrayList<String> operateLabel = new ArrayList<String>() {{
            add("公共场站");
            add("家庭桩共享");
        }};
        // getOperationType() compares the selected text, not the index, so renaming these labels
        // changes the code it returns.
        operateLabels.setLabels(operateLabel);

        distanceSeekBar = findViewById(R.id.seekbar_distance);
        TextView tvSeekBarProcess = findViewById(R.id.tv_label_seekbar);
        // The label follows each change of progress, including the one made by setProgress() in
        // onDismiss(), so a restored 15 shows as 15km.
        distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvSeekBarProcess.setText(progress + "km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        serviceLabels = findViewById(R.id.labels_service);
        ArrayList<String> serviceLabel = new ArrayList<String>() {{
            add("有车位");
            add("无车位");
            add("对外开放");
            add("不对外开放");
            add("停车免费");
            add("停车收费");
            add("停车限免");
        }};
        serviceLabels.setLabels(serviceLabel);
        serviceLabels.setOnLabelSelectChangeListener((label, data, isSelect, position) ->
                onLabelSelectChanged(label, data, isSelect, position));

        RecyclerView rcvFacility = findViewById(R.id.rcv_facility);
        // Four columns, so the six facilities lay out as a row of four and a row of two.
        rcvFacility.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));

        facilityAdapter = new BaseQuickAdapter<FacilityItem, BaseViewHolder>(R.layout.popup_home_filter_facility_item, facilityItems) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, FacilityItem item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.getName());
                if (item.isSelected()) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(popupContext, item.getCheckedIcon()));
                } else {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(popupContext, item.getNormalIcon()));
                }
            }
        };

        facilityAdapter.setOnItemClickListener((adapter, view, position) ->
                onFacilityClick(adapter, view, position));

        rcvFacility.setAdapter(facilityAdapter);

        voltageLabels = findViewById(R.id.labels_voltage);
        ArrayList<String> voltageLabel = new ArrayList<String>() {{
            add("12V");
            add("24V");
        }};
        // getAuxiliarySourceType() maps these texts to codes, so the strings must stay in step
        // with it.
        voltageLabels.setLabels(voltageLabel);

        Button tvConfirm = findViewById(R.id.tv_confirm);
        Button tvReset = findViewById(R.id.tv_reset);
        tvConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The facility snapshot is filled before onConfirm() because getSiteFacilities()
                // reads selectedFacilities, not the live grid. Facilities are copied into new
                // objects so later taps on the grid leave the snapshot unchanged.
                operateSelects.clear();
                operateSelects.addAll(operateLabels.getSelectLabels());

                distanceProgress = distanceSeekBar.getProgress();

                selectedServiceSelects.clear();
                selectedServiceSelects.addAll(serviceLabels.getSelectLabels());

                selectedFacilities.clear();
                for (FacilityItem item : facilityItems) {
                    FacilityItem itemSave = new FacilityItem(item.getNormalIcon(), item.getCheckedIcon(), item.getName());
                    itemSave.setSelected(item.isSelected());
                    selectedFacilities.add(itemSave);
                }

                voltageSelects.clear();
                voltageSelects.addAll(voltageLabels.getSelectLabels());


                if (listener != null) {
                    // Progress 0 becomes an empty string and any other value its decimal form; for
                    // example, 30 becomes "30".
                    listener.onConfirm(getOperationType(), getParkingFee(),
                            distanceSeekBar.getProgress() == 0 ? "" : String.valueOf(distanceSeekBar.getProgress()),
                            getHaveParkingSpace(), getIsOpenToTheOutsideWorld(), getSiteFacilities(), getAuxiliarySourceType());
                }

                HomeFilterDrawerPopup.this.dismiss();
            }
        });
        tvReset.setOnClickListener(new ClickListener() {

            @Override
            public void onViewClick(@NonNull View v) {
                // Clears only the snapshots; the views keep their state until onDismiss() next runs. The
                // listener receives all-empty values.
                operateSelects.clear();
                distanceProgress = 0;
                selectedServiceSelects.clear();
                selectedFacilities.clear();
                voltageSelects.clear();
                if (listener != null) {
                    listener.onConfirm("",
                            "", "",
                            "", "", "", "");
                }
                HomeFilterDrawerPopup.this.dismiss();
            }
        });
    }

    @Override
    public int getMaxWidth() {
        // 80% of the screen width, truncated to an int: a screen width of 1080 gives 864.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    public int getPopupWidth() {
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        operateLabels.setSelects(operateSelects);

        distanceSeekBar.setProgress(distanceProgress);

        serviceLabels.setSelects(selectedServiceSelects);



        // facilityItems is refilled in place rather than replaced because the adapter holds this
        // same list. With no snapshot, every live flag is cleared instead, so after a reset all
        // facilities show as unselected.
        if (!selectedFacilities.isEmpty()) {
            facilityItems.clear();
            for (FacilityItem item : selectedFacilities) {
                FacilityItem itemSave = new FacilityItem(item.getNormalIcon(), item.getCheckedIcon(), item.getName());
                itemSave.setSelected(item.isSelected());
                facilityItems.add(itemSave);
            }
        } else {
            for (FacilityItem item : facilityItems) {
                item.setSelected(false);
            }
        }
        facilityAdapter.notifyDataSetChanged();

        voltageLabels.setSelects(voltageSelects);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_home_filter_layout;
    }

    /**
     * 读取获得运营类型
     *
     * @return String
     */
    private String getOperationType() {
        // Only the first selected label is checked. "家庭桩共享" gives "50"; anything else, or no
        // selection, gives an empty string.
        List<String> operateSelects = operateLabels.getSelectLabelDatas();
        StringBuilder operationType = new StringBuilder();
        if (!operateSelects.isEmpty()) {
            if (operateSelects.get(0).toString().equals("家庭桩共享")) {
                operationType = new StringBuilder("50");
            }
        }
        return operationType.toString();
    }

    /**
     * 读取获收费信息
     *
     * @return String
     */
    private String getParkingFee() {
        // Appends one code per selected fee label, in selection-list order: 停车免费 gives N, 停车收费
        // gives Y and 停车限免 gives L. The exclusivity in onLabelSelectChanged() normally leaves at
        // most one, so the result is usually empty or a single letter.
        List<String> serviceLabels = this.serviceLabels.getSelectLabelDatas();
        StringBuilder parkingFee = new StringBuilder();
        if (!serviceLabels.isEmpty()) {
            for (String selectLabel : serviceLabels) {
                if (selectLabel.equals("停车免费")) {
                    parkingFee.append("N");
                }
                if (selectLabel.equals("停车收费")) {
                    parkingFee.append("Y");
                }
                if (selectLabel.equals("停车限免")) {
                    parkingFee.append("L");
                }
            }
        }
        // 未收费：N
        // 收费：Y
        // 限免：L
        return parkingFee.toString();
    }

    /**
     * 读取获车位情况
     *
     * @return String
     */
    private String getHaveParkingSpace() {
        // Builds Y for the with-space label and N for the without-space label. If both letters are
        // present, as in "YN", the filter falls back to an empty string.
        List<String> serviceLabels = this.serviceLabels.getSelectLabelDatas();
        StringBuilder parkingSpace = new StringBuilder();
        if (!serviceLabels.isEmpty()) {
            for (String selectLabel : serviceLabels) {
                if (selectLabel.equals("有车位")) {
                    parkingSpace.append("Y");
                }
                if (selectLabel.equals("无车位")) {
                    parkingSpace.append("N");
                }
            }
        }
        // 有车位：Y
        // 无车位：N
        // 无限制：空

        String haveParkingSpace = parkingSpace.toString();

        //如果是，无限制
        if (haveParkingSpace.contains("N") && haveParkingSpace.contains("Y")) {
            haveParkingSpace = "";
        }

        return haveParkingSpace;
    }

    /**
     * 读取获取是否对外开放
     *
     * @return String
     */
    private String getIsOpenToTheOutsideWorld() {
        // Follows the same rule as getHaveParkingSpace(): Y, N, or an empty string when both or
        // neither label is selected.
        List<String> serviceLabels = this.serviceLabels.getSelectLabelDatas();
        StringBuilder openToOutsideWorld = new StringBuilder();
        if (!serviceLabels.isEmpty()) {
            for (String selectLabel : serviceLabels) {
                if (selectLabel.equals("对外开放")) {
                    openToOutsideWorld.append("Y");
                }
                if (selectLabel.equals("不对外开放")) {
                    openToOutsideWorld.append("N");
                }
            }
        }
        // 对外开放：Y
        // 不对外开放：N

        String haveOpenToOutsideWorld = openToOutsideWorld.toString();

        if (haveOpenToOutsideWorld.contains("N") && haveOpenToOutsideWorld.contains("Y")) {
            haveOpenToOutsideWorld = "";
        }

        return haveOpenToOutsideWorld;
    }

    /**
     * 读取获取场站设施的值
     *
     * @return 返回设施的值
     */
    private String getSiteFacilities() {
        // Reads the confirmed snapshot, not the live grid, and appends a comma after every code.
        // Toilet plus rain shelter gives "TOILET,RAINSHED,", and no selection gives an empty
        // string.
        StringBuilder siteFacilities = new StringBuilder();
        for (FacilityItem item : selectedFacilities) {
            if (item.getName().equals("便利店") && item.isSelected()) {
                siteFacilities.append("CONVENIENCE,");
            }
            if (item.getName().equals("餐饮") && item.isSelected()) {
                siteFacilities.append("CATERING,");
            }
            if (item.getName().equals("卫生间") && item.isSelected()) {
                siteFacilities.append("TOILET,");
            }
            if (item.getName().equals("休息室") && item.isSelected()) {
                siteFacilities.append("LOUNGE,");
            }
            if (item.getName().equals("雨棚") && item.isSelected()) {
                siteFacilities.append("RAINSHED,");
            }
            if (item.getName().equals("有人值守") && item.isSelected()) {
                siteFacilities.append("GUARD,");
            }
        }

        // 卫生间         TOILET
        // 休息室         LOUNGE
        // 便利店         CONVENIENCE
        // 有人值守       GUARD
        // 雨棚           RAINSHED
        // 餐饮           CATERING

        return siteFacilities.toString();
    }

    /**
     * 读取获取供电的值
     *
     * @return String
     */
    private String getAuxiliarySourceType() {
        // Only the first selected voltage label counts: 12V gives "1", 24V gives "2" and none
        // gives an empty string.
        List<String> voltageLabels = this.voltageLabels.getSelectLabelDatas();
        String supplySource = "";

        if (!voltageLabels.isEmpty()) {
            String value = voltageLabels.get(0).toString();
            // 12V：1
            // 24V：2
            // 无限制：空

            if (value.equals("12V")) {
                supplySource = "1";
            }
            if (value.equals("24V")) {
                supplySource = "2";
            }
        }
        return supplySource;
    }

    /**
     * Service label indices at the last confirm; setSelectService() and setOpenState() also edit
     * this list.
     */
    private List<Integer> selectedServiceSelects = new ArrayList<>();

    /**
     * Only "N" selects free parking (4) and drops 5 and 6. Any other value just drops 4. Must not
     * be null. The views show the change only when onDismiss() next runs.
     */
    public void setSelectService(String parkingCharge) {
        // 未收费：N
        // 收费：Y
        // 限免：L
        if (parkingCharge.equals("N")) {//未收费
            // Adding only when absent keeps index 4 from appearing twice.
            if (!selectedServiceSelects.contains(4)) {//ID,4
                selectedServiceSelects.add(4);//4  停车免费
            }
            selectedServiceSelects.remove(Integer.valueOf(5));//5  停车收费
            selectedServiceSelects.remove(Integer.valueOf(6));//6  停车限免
        }else{
            selectedServiceSelects.remove(Integer.valueOf(4));//4  停车免费
        }

    }

    /**
     * "Y" selects index 2 and drops 3. Any other value only drops 2 and never adds 3, so "N"
     * leaves the not-open label as it was. openState must not be null, and the views change only
     * at the next onDismiss().
     */
    public void setOpenState(String openState) {   //openState  是否对外开放：Y/N
        if (openState.equals("Y")) {//对外开放
            if (!selectedServiceSelects.contains(2)) {//ID,2
                selectedServiceSelects.add(2);//2  对外开放
            }
            selectedServiceSelects.remove(Integer.valueOf(3));//3  不对外开放
        }else{
            selectedServiceSelects.remove(Integer.valueOf(2));
        }

    }

    /**
     * Only the toilet flag is set from facilityStr, by looking for "TOILET," with the trailing
     * comma that getSiteFacilities() writes. Other facilities keep their snapshot state, and an
     * empty snapshot is first seeded from the live grid. facilityStr must not be null, and the
     * grid shows the change only at the next onDismiss().
     */
    public void setSaveFacility(String facilityStr) {
        boolean isHasToIlet = facilityStr.contains("TOILET,");
        if (selectedFacilities.isEmpty()) {
            for (FacilityItem item : facilityItems) {
                FacilityItem itemSave = new FacilityItem(item.getNormalIcon(), item.getCheckedIcon(), item.getName());
                itemSave.setSelected(item.isSelected());
                selectedFacilities.add(itemSave);
            }
        }
        for (int i = 0; i < selectedFacilities.size(); i++) {
            if (selectedFacilities.get(i).getName().equals("卫生间")) {
                selectedFacilities.get(i).setSelected(isHasToIlet);//卫生间 的选择状态值
            }
        }
    }



}
