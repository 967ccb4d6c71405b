/*
 * Binds charging-station records into the item_home list layout: station name, distance, parking
 * text, price with unit, idle pile counts and a tip line. The row's navigation view starts
 * requestLocationThenNavigate, which picks the fragment or activity as the permission host and
 * sets the shared context field. If location is granted, a popup offers three map apps and
 * launchNavigation opens the chosen one through MapUtils. If it is refused with no further prompt,
 * a dialog leads to the system settings page. The map picker, dialog and settings methods all read
 * context, so they depend on that permission step running first.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lxj.xpopup.XPopup;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.StationBean;
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Formats distances with at most two fraction digits and no padding in the default locale, so
     * 3.14159 shows "3.14" and 2.5 shows "2.5".
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    /**
     * Each constructor sets either fragment or activity; the other stays null.
     */
    private Fragment fragment;
    /**
     * Null until requestLocationThenNavigate assigns it from the permission host.
     */
    private Context context;
    private FragmentActivity activity;

    public StationAdapter(Fragment fragment, @Nullable List<StationBean.DataBean.RecordsBean> data) {
        super(R.layout.item_home, data);
        //设置最大保留两位小数，不足不补0
        numberFormat.setMaximumFractionDigits(2);
        this.fragment = fragment;
    }

    /**
     * 弹出地图导航选择
     *
     * @param longitude   经度（字符串形式）
     * @param latitude    纬度（字符串形式）
     * @param stationName 站点名称
     */
    private void showMapPicker(String longitude, String latitude, String stationName) {
        // The order of these names sets the popup rows, and the clicked position indexes back into
        // this same list.
        final ArrayList<String> mapNames = new ArrayList<String>() {
            {
                add("百度地图");
                add("高德地图");
                add("腾讯地图");
            }
        };

        new XPopup.Builder(context)
                .asCustom(new PileBottomMenuPopup(context, mapNames,
                        (adapter, view, position) -> launchNavigation(mapNames, latitude, longitude, stationName, adapter, view, position)))
                .show();
    }

    /**
     * 根据选中的地图类型启动导航
     *
     * @param mapNames    地图名称列表
     * @param latitude    纬度
     * @param longitude   经度
     * @param stationName 站点名称
     * @param adapter     点击事件的adapter
     * @param view        点击事件的view
     * @param position    点击的位置
     */
    private void launchNavigation(final ArrayList mapNames, final String latitude, final String longitude,
                                  final String stationName, BaseQuickAdapter adapter, View view, int position) {
        // Each branch matches the clicked name and checks the app's package name. Baidu gets the
        // coordinates as given, while Amap and Tencent get the two comma-split parts of
        // MapUtils.bd09ToGcj02Text in that order. parseDouble throws on a null or non-numeric
        // coordinate.
        if (mapNames.get(position).equals("高德地图")) {
            if (MapUtils.isAppInstalled(context, "com.autonavi.minimap")) {
                String[] mapLocation = MapUtils.bd09ToGcj02Text(Double.parseDouble(latitude), Double.parseDouble(longitude)).split(",");
                MapUtils.navigateAmap(context, mapLocation[0], mapLocation[1], stationName);
            } else {
                ToastKt.showToast(context, "高德地图未安装");
            }
        }
        if (mapNames.get(position).equals("百度地图")) {
            if (MapUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {
                MapUtils.navigateBaidu(context, latitude, longitude, stationName);
            } else {
                ToastKt.showToast(context, "百度地图未安装");
            }
        }
        if (mapNames.get(position).equals("腾讯地图")) {
            if (MapUtils.isAppInstalled(context, "com.tencent.map")) {
                String[] mapLocation = MapUtils.bd09ToGcj02Text(Double.parseDouble(latitude), Double.parseDouble(longitude)).split(",");
                MapUtils.navigateTencent(context, mapLocation[0], mapLocation[1], stationName);
            } else {
                ToastKt.showToast(context, "腾讯地图未安装");
            }
        }
    }

    /**
     * 跳转至app的设置页面
     */
    private void openAppSettings() {
        // Opens the system details page for this app so the user can turn on location permission
        // by hand.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 请求地图导航的位置信息权限
     * 如果有权限，弹出地图导航选择页
     * 如果被拒绝且不再询问，弹出去设置页开启权限的提示
     *
     * @param longitude   经度
     * @param latitude    纬度
     * @param stationName 站点名称
     */
    @SuppressLint("CheckResult")
    private void requestLocationThenNavigate(String longitude, String latitude, String stationName) {
        // Prefers the fragment as host when one was supplied, and sets context to match.
        RxPermissions rx;
        if (fragment != null) {
            rx = new RxPermissions(fragment);
            context = fragment.getContext();
        } else {
            rx = new RxPermissions(activity);
            context = activity;
        }

        // requestEachCombined merges the two location permissions into one Permission result,
        // which is granted only when both are.
        rx.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new io.reactivex.Observer<Permission>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Permission permission) {
                        if (permission.granted) {
                            showMapPicker(longitude, latitude, stationName);
                        } else {
                            // A refusal without a rationale flag is handled as "never ask again"
                            // and leads to the settings dialog. A refusal that still allows a
                            // rationale shows nothing, and tapping again asks once more.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                showLocationTipDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 弹出手动打开app权限的提示
     */
    private void showLocationTipDialog() {
        // Confirming the dialog calls openAppSettings.
        TipCancelDialog tipCancelDialog = new TipCancelDialog(context);
        tipCancelDialog.setTipInfo("提示", "进入导航页面需要获取位置信息");
        tipCancelDialog.setIListen(() -> openAppSettings());
        tipCancelDialog.showDialog();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StationBean.DataBean.RecordsBean item) {

        ImageView ivTag = helper.getView(R.id.iv_tag);
        TextView tvStationName = helper.getView(R.id.tv_station_name);
        TextView tvOperatorName = helper.getView(R.id.tv_facility);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView originalPrice = helper.getView(R.id.tv_original_price);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        TextView tvKindTips = helper.getView(R.id.tv_kind_tips);
        TextView tvDistance = helper.getView(R.id.tv_distance);

        tvStationName.setText(item.getStationName());



        // For the "tencent" provider, the navigation view follows AppConfig's isNavigationEnabled;
        // for any other provider it is always shown.
        String provider = MapProviderUtils.getMapProvider(getContext());
        if(provider.equals("tencent")){
            helper.setVisible(R.id.lv_nav, AppConfig.Companion.getInstance().isNavigationEnabled());
        }else{
            helper.setVisible(R.id.lv_nav, true);
        }

        //停车信息
        if (TextUtils.isEmpty(item.getDistance())) {
            tvDistance.setText("0");
        } else {
            tvDistance.setText(numberFormat.format(Double.parseDouble(item.getDistance())));
        }

        // Built as open status, fee status, "24小时", then facilities. For example, open "Y" and fee
        // "Y" give "对外开放丨停车收费丨24小时" followed by the facilities text.
        StringBuilder parkInfo = new StringBuilder();
        //是否对外开放 Y N
        if (item.getParkingOpenCode().equals("N")) {
            parkInfo.append("不对外开放");
        } else if (item.getParkingOpenCode().equals("Y")) {
            parkInfo.append("对外开放");
        } else {
            parkInfo.append("");
        }
        //停车收费标识 Y N
        if (item.getIsParkingFeeCode().equals("Y")) {
            // The fee text is added only when open status was written first, so with an open code
            // other than Y or N the line starts at "24小时".
            parkInfo.append(TextUtils.isEmpty(parkInfo) ? "" : "丨停车收费");
        } else if (item.getIsParkingFeeCode().equals("N")) {
            parkInfo.append(TextUtils.isEmpty(parkInfo) ? "" : "丨停车免费");
        } else {
            parkInfo.append("");
        }
        //是否24小时  目前写死
        parkInfo.append(TextUtils.isEmpty(parkInfo) ? "" : "丨");
        parkInfo.append("24小时");

        if (item.getParkingOpenCode().equals("Y")) {
            // Facilities are appended right after "24小时" with no separator, and only for open code
            // "Y".
            parkInfo.append(TextFormatUtils.describeFacilities(item.getSiteFacilities()));
        } else {
            parkInfo.append("");
        }

        tvOperatorName.setText(parkInfo.toString());

        Group originalPriceGroup = helper.getView(R.id.group_original_price);


        String unit = "元/度";
        // Type "200" with a motorcycle rate uses motorChargeModel. "2" shows nowPrice and keeps
        // "元/度". "1" with a non-empty standard list shows the first standard's price per hour.
        // Otherwise it shows price, with the unit taken from chargeModel.
        if(item.getStationType().getCode().equals("200") && item.getMotorCycleRateVO() != null) {
            if (item.getMotorCycleRateVO().getMotorChargeModel().equals("2")) {
                tvPrice.setText(TextFormatUtils.stripTrailingZeros(item.getMotorCycleRateVO().getNowPrice()));
            }else if(item.getMotorCycleRateVO().getMotorChargeModel().equals("1") && !item.getMotorCycleRateVO().getMotorPowerFeeStandardList().isEmpty()){
                tvPrice.setText(TextFormatUtils.stripTrailingZeros(item.getMotorCycleRateVO().getMotorPowerFeeStandardList().get(0).getPrice()));
                unit = "/h";
            } else {
                tvPrice.setText(TextFormatUtils.stripTrailingZeros(item.getMotorCycleRateVO().getPrice()));
                final String chargeModel = item.getMotorCycleRateVO().getChargeModel();
                // chargeModel "1" gives "/0.5h", "2" gives "/h", "3" gives "/1.5h" and any other
                // value gives "/2h".
                if (chargeModel.equals("1")) unit = "/0.5h";
                else if (!chargeModel.equals("2"))
                    unit = chargeModel.equals("3") ? "/1.5h" : "/2h";
                else unit = "/h";
            }

            tvUnit.setText(unit);
            originalPriceGroup.setVisibility(View.GONE);
            ivTag.setVisibility(View.VISIBLE);
        } else {
            // A discount time slot shows chargeFeeDiscount, a non-empty discountAmount shows that
            // amount, and otherwise chargeFee is shown with the original-price group hidden.
            if (item.isHavingDiscountTimeSlot()) {
                originalPriceGroup.setVisibility(View.VISIBLE);
                tvPrice.setText(TextFormatUtils.stripTrailingZeros(item.getChargeFeeDiscount()));
            } else {
                if (!TextUtils.isEmpty(item.getDiscountAmount())) {
                    originalPriceGroup.setVisibility(View.VISIBLE);
                    tvPrice.setText(TextFormatUtils.stripTrailingZeros(item.getDiscountAmount()));
                } else {
                    originalPriceGroup.setVisibility(View.GONE);
                    tvPrice.setText(TextFormatUtils.stripTrailingZeros(item.getChargeFee()));
                }
            }
            // The struck-through original price is always chargeFee, shown only when the group
            // above is visible.
            originalPrice.setText(TextFormatUtils.stripTrailingZeros(item.getChargeFee()));
            tvUnit.setText("元/度");
            ivTag.setVisibility(View.GONE);
        }

        //站点优惠
        RelativeLayout sitePreferential = helper.getView(R.id.rl_site_preferential);
        if (item.isHavingActivity()) {
            sitePreferential.setVisibility(View.VISIBLE);
        } else {
            sitePreferential.setVisibility(View.GONE);
        }

        // Type "50" hides the parking text and the slow and quick rows. It shows the shared row
        // from the slow pile counts, hiding it when that count is "0", and takes the tip from
        // remark.
        if (item.getStationType().getCode().equals("50")) {
            tvOperatorName.setVisibility(View.GONE);
            // 充电桩空闲数量
            helper.setGone(R.id.ll_share, item.getSlowPileCount().equals("0"));
            helper.setText(R.id.tv_share_idle, "空" + item.getSlowFreePileNum());
            helper.setText(R.id.tv_share_num, "/" + item.getSlowPileCount());

            helper.setGone(R.id.ll_slow, true);
            helper.setGone(R.id.ll_quick, true);

            // A remark that is blank after trimming falls back to the default tip text.
            if (TextUtils.isEmpty(item.getRemark().trim())) {
                tvKindTips.setText("停车规则以实际为准，如有疑问请...");
            } else {
                tvKindTips.setText("温馨提示：" + item.getRemark());
            }
        } else {
            tvOperatorName.setVisibility(View.VISIBLE);
            // 充电桩空闲数量
            helper.setGone(R.id.ll_slow, item.getSlowPileCount().equals("0"));
            helper.setText(R.id.tv_slow_idle, "空" + item.getSlowFreePileNum());
            helper.setText(R.id.tv_slow_num, "/" + item.getSlowPileCount());


            helper.setGone(R.id.ll_quick, item.getFastPileCount().equals("0"));
            helper.setText(R.id.tv_quick_idle, "空" + item.getFastFreePileNum());
            helper.setText(R.id.tv_quick_num, "/" + item.getFastPileCount());

            helper.setGone(R.id.ll_share, true);

            // The same blank-to-default rule as above, using siteGuide instead of remark.
            if (TextUtils.isEmpty(item.getSiteGuide().trim())) {
                tvKindTips.setText("停车规则以实际为准，如有疑问请...");
            } else {
                tvKindTips.setText("温馨提示：" + item.getSiteGuide());
            }
        }

        // Each bind replaces the listener, so a reused row navigates to the item it currently
        // shows.
        helper.getView(R.id.lv_nav).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                requestLocationThenNavigate(item.getLongitude(), item.getLatitude(), item.getStationName());
            }
        });
    }

    /**
     * Activity constructor; with fragment null, permissions are requested through the activity and
     * it also serves as context.
     */
    public StationAdapter(FragmentActivity activity, @Nullable List<StationBean.DataBean.RecordsBean> data) {
        super(R.layout.item_home, data);
        //设置最大保留两位小数，不足不补0
        numberFormat.setMaximumFractionDigits(2);
        this.activity = activity;
    }
}
