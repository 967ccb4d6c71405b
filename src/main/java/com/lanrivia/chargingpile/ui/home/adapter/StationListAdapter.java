/*
 * Fills the home-screen station list: each row shows name, distance, a facility summary, a price
 * with its unit, free and total pile counts, a tip text and a navigation button. convert picks the
 * price layout by station type (code 200 with a motorcycle rate, otherwise per-kWh pricing) and
 * the pile-count layout by whether the type is 50. Tapping navigation goes through startNavigation
 * to requestPermissions, which asks for location via RxPermissions. It then opens the first
 * installed of three map apps, or offers a dialog leading to the app settings page. The adapter is
 * built with either a FragmentActivity or a Fragment, and that choice decides which host requests
 * permissions.
 */
package com.lanrivia.chargingpile.ui.home.adapter;

import android.Manifest;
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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.List;

import unnamed.MapChannelUtils;
import unnamed.MapNavigator;
import unnamed.ClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;
import unnamed.UserSession;
import unnamed.MoneyFormatter;
import unnamed.TextFormatUtils;
import unnamed.ToastUtil;

/**
 * <p>
 * 首页 -- 桩列表
 * </p>
 */

public class StationListAdapter extends BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Only one of activity and fragment is set, by whichever constructor ran; requestPermissions
     * branches on whether fragment is non-null.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    /**
     * Stays null until requestPermissions assigns it from the host, so openAppSettings,
     * showPermissionTipDialog and getStoredContext rely on a navigation tap having happened first.
     */
    private Context context;

    /**
     * Used for the distance only; grouping and the decimal separator follow the default locale.
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance();

    {
        // This instance initializer runs before either constructor body and caps output at two
        // decimals, e.g. 3.14159 formats as 3.14 and 2.5 stays 2.5.
        numberFormat.setMaximumFractionDigits(2);
    }

    public StationListAdapter(FragmentActivity activity, @Nullable List<StationBean.DataBean.RecordsBean> data) {
        super(R.layout.item_home, data);
        this.activity = activity;
    }

    public StationListAdapter(Fragment fragment, @Nullable List<StationBean.DataBean.RecordsBean> data) {
        super(R.layout.item_home, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StationBean.DataBean.RecordsBean item) {
        ImageView ivTag = helper.getView(R.id.iv_tag);
        TextView tvSiteName = helper.getView(R.id.tv_site_name);
        TextView tvFacility = helper.getView(R.id.tv_facility);

        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);

        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        TextView tvKindTips = helper.getView(R.id.tv_kind_tips);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        tvSiteName.setText(item.getStationName());
        // For the one channel named in this check, the navigation button follows the user's
        // navigation setting; every other channel always shows it.
        if (MapChannelUtils.getChannel(getContext()).equals("tencent")) {
            helper.setVisible(R.id.lv_nav, UserSession.Companion.getInstance().isNavigationEnabled());
        } else {
            helper.setVisible(R.id.lv_nav, true);
        }
        // An empty distance shows 0; any other value must parse as a double.
        if (TextUtils.isEmpty(item.getDistance())) {
            tvDistance.setText("0");
        } else {
            tvDistance.setText(numberFormat.format(Double.parseDouble(item.getDistance())));
        }

        // A divider is added before a segment only once something precedes it. The fee text is
        // added only when an open-status text is already there, so an unknown open code drops the
        // fee text and leaves just the 24-hour label. Example: open code Y and fee code N give the
        // open label, the free-parking label and the 24-hour label joined by dividers, then the
        // describeFacilities output; open code N gives the closed label, the fee label and the
        // 24-hour label, with no facilities. Both codes must be non-null.
        StringBuilder facilityBuilder = new StringBuilder();

        if (item.getParkingOpenCode().equals("N")) {
            facilityBuilder.append("不对外开放");
        } else if (item.getParkingOpenCode().equals("Y")) {
            facilityBuilder.append("对外开放");
        } else {
            facilityBuilder.append("");
        }

        if (item.getIsParkingFeeCode().equals("Y")) {
            facilityBuilder.append((TextUtils.isEmpty(facilityBuilder)) ? "" : "丨停车收费");
        } else if (item.getIsParkingFeeCode().equals("N")) {
            facilityBuilder.append((TextUtils.isEmpty(facilityBuilder)) ? "" : "丨停车免费");
        } else {
            facilityBuilder.append("");
        }

        facilityBuilder.append(TextUtils.isEmpty(facilityBuilder) ? "" : "丨");
        facilityBuilder.append("24小时");

        if (item.getParkingOpenCode().equals("Y")) {
            facilityBuilder.append(TextFormatUtils.describeFacilities(item.getSiteFacilities()));
        } else {
            facilityBuilder.append("");
        }
        tvFacility.setText(facilityBuilder.toString());

        Group groupOriginalPrice = helper.getView(R.id.group_original_price);

        // Station type 200 with a motorcycle rate shows a single motorcycle price and hides the
        // original-price group. Inside it, motor charge model 2 is priced per kWh from nowPrice,
        // and model 1 with a non-empty fee list uses the first entry per hour. Anything else uses
        // price, with a time unit picked from the separate chargeModel code.
        if (item.getStationType().getCode().equals("200") && item.getMotorCycleRateVO() != null) {
            if (item.getMotorCycleRateVO().getMotorChargeModel().equals("2")) {
                tvPrice.setText(MoneyFormatter.formatPrice(item.getMotorCycleRateVO().getNowPrice()));
                tvUnit.setText("元/度");
            } else if (item.getMotorCycleRateVO().getMotorChargeModel().equals("1") && !item.getMotorCycleRateVO().getMotorPowerFeeStandardList().isEmpty()) {
                tvPrice.setText(MoneyFormatter.formatPrice(item.getMotorCycleRateVO().getMotorPowerFeeStandardList().get(0).getPrice()));
                tvUnit.setText("/h");
            } else {
                tvPrice.setText(MoneyFormatter.formatPrice(item.getMotorCycleRateVO().getPrice()));
                String time = item.getMotorCycleRateVO().getChargeModel();
                // Code 1 maps to half an hour, 2 to one hour, 3 to an hour and a half, and any
                // other value to two hours; a null code makes the String switch throw.
                switch (time) {
                    case "1":
                        tvUnit.setText("/0.5h");
                        break;
                    case "2":
                        tvUnit.setText("/h");
                        break;
                    case "3":
                        tvUnit.setText("/1.5h");
                        break;
                    default:
                        tvUnit.setText("/2h");
                        break;
                }
            }
            groupOriginalPrice.setVisibility(View.GONE);
            ivTag.setVisibility(View.VISIBLE);
        } else {

            // Precedence: a discount time slot wins, then a non-empty discountAmount, then the
            // plain charge fee. The original-price group is visible only in the first two cases,
            // though tvOriginalPrice always gets chargeFee.
            if (item.isHavingDiscountTimeSlot()) {
                groupOriginalPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(MoneyFormatter.formatPrice(item.getChargeFeeDiscount()));
            } else {
                if (!TextUtils.isEmpty(item.getDiscountAmount())) {
                    groupOriginalPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(MoneyFormatter.formatPrice(item.getDiscountAmount()));
                } else {
                    groupOriginalPrice.setVisibility(View.GONE);
                    tvPrice.setText(MoneyFormatter.formatPrice(item.getChargeFee()));
                }
            }
            tvOriginalPrice.setText(MoneyFormatter.formatPrice(item.getChargeFee()));
            tvUnit.setText("元/度");
            ivTag.setVisibility(View.GONE);
        }

        RelativeLayout rlPreferential = helper.getView(R.id.rl_site_preferential);
        if (item.isHavingActivity()) {
            rlPreferential.setVisibility(View.VISIBLE);
        } else {
            rlPreferential.setVisibility(View.GONE);
        }

        // Type 50 stations show one shared count row built from the slow pile fields and hide the
        // facility text and both the slow and fast rows. Other stations show separate slow and
        // fast rows, each hidden when its total is "0". Tips come from remark for type 50 and from
        // siteGuide otherwise; whichever is read must be non-null, since it is trimmed before the
        // empty check.
        if (item.getStationType().getCode().equals("50")) {
            tvFacility.setVisibility(View.GONE);
            helper.setGone(R.id.ll_share, item.getSlowPileCount().equals("0"));
            helper.setText(R.id.tv_share_idle, "空" + item.getSlowFreePileNum());
            helper.setText(R.id.tv_share_num, "/" + item.getSlowPileCount());

            helper.setGone(R.id.ll_slow, true);
            helper.setGone(R.id.ll_quick, true);

            if (TextUtils.isEmpty(item.getRemark().trim())) {
                tvKindTips.setText("停车规则以实际为准，如有疑问请...");
            } else {
                tvKindTips.setText("温馨提示：" + item.getRemark());
            }


        } else {
            tvFacility.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ll_slow, item.getSlowPileCount().equals("0"));
            helper.setText(R.id.tv_slow_idle, "空" + item.getSlowFreePileNum());
            helper.setText(R.id.tv_slow_num, "/" + item.getSlowPileCount());

            helper.setGone(R.id.ll_quick, item.getFastPileCount().equals("0"));
            helper.setText(R.id.tv_quick_idle, "空" + item.getFastFreePileNum());
            helper.setText(R.id.tv_quick_num, "/" + item.getFastPileCount());
            helper.setGone(R.id.ll_share, true);

            if (TextUtils.isEmpty(item.getSiteGuide().trim())) {
                tvKindTips.setText("停车规则以实际为准，如有疑问请...");
            } else {
                tvKindTips.setText("温馨提示：" + item.getSiteGuide());
            }
        }


        // The listener captures this row's item, so rebinding a recycled view replaces it with the
        // new station's coordinates and name.
        helper.getView(R.id.lv_nav).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                startNavigation(StationListAdapter.this, item.getLongitude(), item.getLatitude(), item.getStationName());
            }
        });
    }


    /**
     * These static helpers let the anonymous observers in requestPermissions reach the enclosing
     * adapter's private members and fields through an explicit instance.
     */
    public static void promptPermissionTip(StationListAdapter adapter) {
        adapter.showPermissionTipDialog();
    }

    public static Context getStoredContext(StationListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Unlike getStoredContext, this reads the base adapter's own context, which is used only as
     * the context for the toast.
     */
    public static Context getContextFrom(StationListAdapter adapter) {
        return adapter.getContext();
    }

    public static void startNavigation(StationListAdapter sla, String longitude, String latitude, String siteName) {
        sla.requestPermissions(longitude, latitude, siteName);
    }

    /**
     * Opens this app's details page in system settings, where the user can grant location after it
     * was blocked.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    private void showPermissionTipDialog() {
        // Settings are opened through the listener passed to setIListen; the dialog is built on
        // the stored host context.
        TipCancelDialog dialog = new TipCancelDialog(context);
        dialog.setTipInfo("提示", "进入导航页面需要获取位置信息");
        dialog.setIListen(this::openAppSettings);
        dialog.showDialog();
    }

    /**
     * Both branches store the host context first and then run the same observer; they differ only
     * in which host RxPermissions is bound to. requestEach emits one Permission per requested
     * name, and onNext acts only on the coarse-location result. The fine-location outcome
     * therefore changes nothing, and navigation or the dialog runs once per tap instead of twice.
     */
    private void requestPermissions(String longitude, String latitude, String siteName) {
        if (fragment != null) {
            context = fragment.getContext();
            new RxPermissions(fragment).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Permission>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Permission permission) {
                    if (!Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) return;
                    if (permission.granted) {
                        // Map apps are tried in a fixed order by package name, and only the first
                        // one installed is launched. The first and third get coordinates passed
                        // through convertCoordinate and split on a comma into two parts, while the
                        // second gets the raw latitude and longitude. Both must parse as doubles.
                        if (MapNavigator.isAppInstalled(getStoredContext(StationListAdapter.this), "com.autonavi.minimap")) {//高德
                            String[] coors = MapNavigator.convertCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude)).split(",");
                            MapNavigator.navigateWithAmap(getStoredContext(StationListAdapter.this), coors[0], coors[1], siteName);
                        } else if (MapNavigator.isAppInstalled(getStoredContext(StationListAdapter.this), "com.baidu.BaiduMap")) {//百度
                            MapNavigator.navigateWithBaidu(getStoredContext(StationListAdapter.this), latitude, longitude, siteName);
                        } else if (MapNavigator.isAppInstalled(getStoredContext(StationListAdapter.this), "com.tencent.map")) {//腾讯
                            String[] coors = MapNavigator.convertCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude)).split(",");
                            MapNavigator.navigateWithTencent(getStoredContext(StationListAdapter.this), coors[0], coors[1], siteName);
                        } else {
                            ToastUtil.INSTANCE.show(getContextFrom(StationListAdapter.this), getStoredContext(StationListAdapter.this).getString(R.string.please_install_map));
                        }
                    } else {
                        // When a denial comes with no rationale to show, further prompts are
                        // treated as blocked and the settings dialog is offered; a denial that
                        // still allows a rationale does nothing, and the next tap asks again.
                        if (!permission.shouldShowRequestPermissionRationale) {
                            promptPermissionTip(StationListAdapter.this);
                        }
                    }
                }

                // Errors and completion are ignored, so a failed permission stream gives the user
                // no feedback.
                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // The activity itself becomes the stored context, and the observer below repeats the
            // fragment branch line for line.
            context = activity;
            new RxPermissions(activity).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Permission>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull Permission permission) {
                    if (!Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) return;
                    if (permission.granted) {
                        if (MapNavigator.isAppInstalled(getStoredContext(StationListAdapter.this), "com.autonavi.minimap")) {//高德
                            String[] coors = MapNavigator.convertCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude)).split(",");
                            MapNavigator.navigateWithAmap(getStoredContext(StationListAdapter.this), coors[0], coors[1], siteName);
                        } else if (MapNavigator.isAppInstalled(getStoredContext(StationListAdapter.this), "com.baidu.BaiduMap")) {//百度
                            MapNavigator.navigateWithBaidu(getStoredContext(StationListAdapter.this), latitude, longitude, siteName);
                        } else if (MapNavigator.isAppInstalled(getStoredContext(StationListAdapter.this), "com.tencent.map")) {//腾讯
                            String[] coors = MapNavigator.convertCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude)).split(",");
                            MapNavigator.navigateWithTencent(getStoredContext(StationListAdapter.this), coors[0], coors[1], siteName);
                        } else {
                            ToastUtil.INSTANCE.show(getContextFrom(StationListAdapter.this), getStoredContext(StationListAdapter.this).getString(R.string.please_install_map));
                        }
                    } else {
                        if (!permission.shouldShowRequestPermissionRationale) {
                            promptPermissionTip(StationListAdapter.this);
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


    }
}
