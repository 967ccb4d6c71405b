/*
 * Opens a WeChat or Alipay mini-program so the user can finish paying for an order in that app.
 * Each method first checks that the payment app's package is installed. If it is not, the method
 * shows a toast and returns false; otherwise it sends a launch request and returns true. wxPay and
 * aliPay build the mini-program path from order fields, while the two jump methods take the app
 * id, path and trade number from a payment response object. A true result only means the request
 * was sent, not that payment succeeded.
 */
package com.lanrivia.chargingpile.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lanrivia.chargingpile.bean.modle.PaymentInfoBaoFuBean;
import unnamed.DomainNameHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

public class PayUtil {
    /**
     * Starts WeChat's launcher activity first, blocks the calling thread for 500 ms, then sends
     * the mini-program request through the WeChat SDK.
     */
    public static boolean wxPay(Context context, String orderNo, String orderAmount, String operatorID, String productCode) {
        // 未安装微信时，提示并返回false
        if (!MapUtil.checkMapAppsIsExist(context, "com.tencent.mm")) {
            NotificationUtilKt.showToast(context, "未安装微信，无法使用微信支付，请先自行安装微信。");
            return false;
        }
        // 启动微信
        PackageManager packageManager = context.getPackageManager();
        Intent it = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        context.startActivity(it);
        // An interrupt during the wait is only printed, and the method still goes on to send the
        // request.
        try {
            //延迟500毫秒跳转
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 拉起微信扫码支付小程序
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // When DomainNameHelper.isEnabled is true the preview build is opened, otherwise the
        // release build; each build has its own user name.
        if(DomainNameHelper.isEnabled(context)){
            req.userName = "YOUR_WX_MINI_PROGRAM_PREVIEW_ID";
            // 体验版
            req.miniprogramType = 2;
        }else{
            req.userName = "YOUR_WX_MINI_PROGRAM_ID";
            // 正式版
            req.miniprogramType = 0;
        }
        // Example: orderNo A1 and orderAmount 10 give
        // pages/outer/paycard/app-jump-pay?orderNo=A1&orderAmount=10&operatorID=…&productCode=…,
        // with the values inserted as they are.
        req.path = "pages/outer/paycard/app-jump-pay"
                + "?orderNo=" + orderNo
                + "&orderAmount=" + orderAmount
                + "&operatorID=" + operatorID
                + "&productCode=" + productCode;
        api.sendReq(req);
        return true;
    }

    /**
     * Opens Alipay directly through an alipays URL with no wait. The inner query is
     * percent-encoded as one value, so its & and = do not split the outer URL.
     */
    public static boolean aliPay(Context context, String orderNo, String orderAmount, String operatorID, String productCode) {
        // 未安装支付宝时，提示并返回false
        if (!MapUtil.checkMapAppsIsExist(context, "com.eg.android.AlipayGphone")) {
            NotificationUtilKt.showToast(context, "未安装支付宝，无法使用支付宝支付，请先自行安装支付宝。");
            return false;
        }
        // 拉起支付宝支付小程序
        Intent jumpAli = new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?appId=" + "YOUR_ALIPAY_APP_ID"
                        + "&page=" +"pages/outer/paycard/app-jump-pay"
                        + "&query=" +
                        URLEncoder.encode("orderNo=" + orderNo
                        + "&orderAmount=" + orderAmount
                        + "&operatorID=" + operatorID
                        + "&productCode=" + productCode)));
        context.startActivity(jumpAli);
        return true;
    }

    // 微信支付
    public static boolean jumpWeiXinMiniProgramPay(Context context, PaymentInfoBaoFuBean.DataBean.WeChatPayCreateResponse weChatPayCreateResponse) {
        // 未安装微信时，提示并返回false
        if (!MapUtil.checkMapAppsIsExist(context, "com.tencent.mm")) {
            NotificationUtilKt.showToast(context, "未安装微信，无法使用微信支付，请先自行安装微信。");
            return false;
        }
        // Unlike wxPay, this does not open WeChat first or wait; it sends the request at once.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The user name and path come from the payment response, and the path gets tradeNo
        // appended as its query.
        req.userName = weChatPayCreateResponse.getGhAppId();
        req.path = weChatPayCreateResponse.getPath() + "?tradeNo=" + weChatPayCreateResponse.getTradeNo();
        // 0 正式版 1 开发版 2 体验版
        if ("WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE".equals(weChatPayCreateResponse.getMiniProgramType())) {
            req.miniprogramType = 0;
        } else if ("WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_PREVIEW".equals(weChatPayCreateResponse.getMiniProgramType())) {
            req.miniprogramType = 2;
        } else {
            // Any miniProgramType other than the two literal strings, including null, lands here
            // and selects type 1.
            req.miniprogramType = 1;
        }
        api.sendReq(req);
        return true;
    }

    // 跳转支付宝端的小程序完成支付
    public static boolean jumpAilMiniProgramPay(Context context, PaymentInfoBaoFuBean.DataBean.AlipayCreateResponse alipayCreateResponse) {
        // 未安装支付宝时，提示并返回false
        if (!MapUtil.checkMapAppsIsExist(context, "com.eg.android.AlipayGphone")) {
            NotificationUtilKt.showToast(context, "未安装支付宝，无法使用支付宝支付，请先自行安装支付宝。");
            return false;
        }
        // The path and trade number are joined as they are, giving …&page=<path>?tradeNo=<tradeNo>
        // with no encoding.
        String url = "alipays://platformapi/startapp?appId=" + alipayCreateResponse.getAppId() + "&page=" + alipayCreateResponse.getPath() + "?tradeNo=" + alipayCreateResponse.getTradeNo();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
        return true;
    }
}
