/*
 * Static helpers that check and request Bluetooth and location runtime permissions through
 * RxPermissions, then run the caller's Runnables for the outcome. Bluetooth requests skip the
 * prompt below Android 12, where the three Bluetooth permissions asked for are not runtime
 * permissions; otherwise they make one combined request whose denial may raise a dialog leading to
 * the app's settings page. Location requests, once granted, also check that the GPS provider is
 * on, and if it is off they show a dialog that opens the system location settings. The activity
 * passed in must stay valid, because the dialogs and settings screens are launched from it.
 */
package com.lanrivia.chargingpile.ui.debugging.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHelper {
    private static final String TAG = "PermissionHelper";
    /**
     * 权限检查工具
     * 如果 调用界面为 蓝牙相关
     * 应该使用  requestBluetoothPermissions()
     * @param rxPermissions
     * @return 正常使用 return true
     */
    public static boolean checkedPermission(RxPermissions rxPermissions){
        // On Android 12 (API 31) and later, all three Bluetooth permissions must be granted; on
        // earlier releases this block is skipped and only location decides the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN) ||
                    !rxPermissions.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE) ||
                    !rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                return false;
            }
        }
        // Coarse and fine location are both required on every release, so true means every listed
        // permission is granted, and any single missing one gives false.
        if(!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            return false;
        }
        return true;

    }

    /**
     * 蓝牙功能权限获取
     * @param activity
     * @param rxPermissions
     * @param bluetoothGranted
     * @param bluetoothDenied
     */
    public static void requestBluetoothPermissions(FragmentActivity activity, RxPermissions rxPermissions,
                                                   Runnable bluetoothGranted, Runnable bluetoothDenied) {
        // If all three permissions are already held, bluetoothGranted runs at once on the caller's
        // thread with no prompt; otherwise the result arrives later from the request subscription.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 or later
            if (rxPermissions.isGranted(Manifest.permission.BLUETOOTH_SCAN) &&
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                    rxPermissions.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                bluetoothGranted.run();
            } else {
                requestBlePermissions(rxPermissions, activity, bluetoothGranted, bluetoothDenied);
            }
        } else {
            // lower than Android 12, no need to request permission
            bluetoothGranted.run();

        }
    }

    /**
     * 位置权限获取，适用于 软件启动位置获取开启
     * @param rxPermissions
     * @param activity
     * @param locationDenied
     */
    public static void requestLocationPermissions(RxPermissions rxPermissions,FragmentActivity activity,
                                                  Runnable locationDenied){
        //进行权限连续订阅
        // 并对结果只关注最新的情况
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .distinctUntilChanged(permission -> permission.granted)
                .subscribe(permission -> {
            // The combined result's granted flag is true only if both location permissions are
            // granted, and distinctUntilChanged drops later emissions with the same flag. A denial
            // while a rationale would still be shown runs nothing, so the caller may ask again;
            // only a denial without rationale runs locationDenied.
            if (permission.granted) {
                // gps开始判断
                if (!checkGpsIsOpen(activity)) {
                    // Granted but with the GPS provider off only prompts the user, because this
                    // overload has no success callback to run.
                    showLocationDialog(activity);
                }
            } else if (!permission.shouldShowRequestPermissionRationale){
                //如果被拒绝，且不再获取
                locationDenied.run();
            }
        });
    }

    /**
     * Same flow as the three-argument overload, except that locationGranted runs only when
     * permission is granted and the GPS provider is already on; with GPS off the dialog is shown
     * instead, and locationGranted is not called even if the user then turns GPS on.
     */
    public static void requestLocationPermissions(RxPermissions rxPermissions,FragmentActivity activity,
                                                  Runnable locationGranted,Runnable locationDenied){
        //进行权限连续订阅
        // 并对结果只关注最新的情况
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .distinctUntilChanged(permission -> permission.granted)
                .subscribe(permission -> {
            if (permission.granted) {
                // `granted` is true if all permissions are granted
                // gps开始判断
                if (!checkGpsIsOpen(activity)) {
                    showLocationDialog(activity);
                }else{
                    locationGranted.run();
                }
            } else if (!permission.shouldShowRequestPermissionRationale){
                //如果被拒绝，且不再获取
                locationDenied.run();
            }
        });
    }

    /**
     * 位置服务未开启提示框
     * @param activity
     */
    private static void showLocationDialog(FragmentActivity activity){
        // Confirm opens the system location source settings; cancel only closes the dialog, and
        // nothing is reported back to the caller.
        TipCommonDialog tipDialog = new TipCommonDialog.Builder()
                .setContext(activity)
                .setTitle("权限提示")
                .setContent("位置服务未开启，无法获取到您的位置信息，是否前往开启服务？")
                .setNegText("取消")
                .setPosText("确认")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .build();
        tipDialog.showDialog();
    }

    /**
     * Checks only the GPS provider, so a device with just network location enabled gives false
     * here.
     */
    public static Boolean checkGpsIsOpen(Context context) {
        Boolean isOpen;
        LocationManager locationManager =(LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * 蓝牙权限提示框
     * @param activity
     */
    private static void showTipBleDialog(FragmentActivity activity){
        // Confirm opens this app's details page in system settings, where denied permissions can
        // be granted by hand; the "package" scheme with the app's package name selects that page,
        // and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        TipCommonDialog tipDialog = new TipCommonDialog.Builder()
                .setContext(activity)
                .setTitle("权限提示")
                .setContent("应用需要“发现并连接附近的设备”蓝牙相关权限，若不授予该权限，将影响功能正常使用。")
                .setNegText("取消")
                .setPosText("确认")
                .setListener(new TipCommonDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent appDetailSettingIntent = new Intent();
                        appDetailSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appDetailSettingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        appDetailSettingIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(appDetailSettingIntent);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                }).build();
        tipDialog.showDialog();
    }

    private static void requestBlePermissions(RxPermissions rxPermissions,
                                              FragmentActivity activity,
                                              Runnable bluetoothGranted,
                                              Runnable bluetoothDenied) {
        // One combined result is emitted for the three Bluetooth permissions, and granted means
        // all three are granted. A denial runs bluetoothDenied when it is non-null, and also shows
        // the settings dialog when no rationale would be shown, since the user can then only grant
        // the permissions in settings. Errors from the request are only logged, and neither
        // callback runs.
        rxPermissions.requestEachCombined(Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_CONNECT)
                .subscribe(permission -> {
                    if (permission.granted) {
                        bluetoothGranted.run();
                    } else {
                        if (!permission.shouldShowRequestPermissionRationale) {
                            //如果被拒绝，且不再获取
                            showTipBleDialog(activity);
                        }
                        if (bluetoothDenied != null) {
                            bluetoothDenied.run();
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "requestBlePermissions: " + throwable.getMessage());
                });
    }
}
