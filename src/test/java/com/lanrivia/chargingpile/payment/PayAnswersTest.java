/*
 * Runs each WeChat payment method through PaymentFactory and executePay, then posts WeChat result
 * events on RxBus. The callback writes each call it gets into seen as a string, so each assertion
 * checks the whole sequence. That sequence is the failure executePay reports at once, followed by
 * one entry for each posted result in posting order.
 */
package com.lanrivia.chargingpile.payment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.payment.base.IPaymentCallback;
import com.lanrivia.chargingpile.payment.method.WechatCreditPointsPay;
import com.lanrivia.chargingpile.payment.method.WechatPay;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Without the WeChat app a pay fails at once; WeChat's answers reach the screen's callback as paid, cancelled or failed. */
@RunWith(RobolectricTestRunner.class)
public class PayAnswersTest {
    private final List<String> seen = new ArrayList<>();
    private final IPaymentCallback callback = new IPaymentCallback() {
        @Override public void onPaymentSuccess(String msg) { seen.add("paid"); }
        @Override public void onPaymentCanceled(String msg) { seen.add("cancelled"); }
        @Override public void onPaymentFailed(String msg, int code) { seen.add("failed " + code); }
    };
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final PaymentInfoBean order = new PaymentInfoBean(new PaymentInfoBean.DataBean("q=1"));

    @Test
    public void wechatPayAnswers() {
        // The first entry, failed -2, comes from executePay itself before anything is posted. The
        // expected mapping for the posts is then -2 to cancelled and -1 to failed -1.
        new PaymentFactory().createPayment(WechatPay.class).executePay(host, order, callback);
        RxBus.INSTANCE.post(new RxEvents.WeChatPayResult(-2));
        RxBus.INSTANCE.post(new RxEvents.WeChatPayResult(-1));
        assertEquals(List.of("failed -2", "cancelled", "failed -1"), seen);
        // paying again from the same screen: WeChat's answer reaches the screen once
        seen.clear();
        // Both pays use the same callback, so the single paid entry after posting 0 means only one
        // listener took the event. The earlier pay's listener did not answer again.
        new PaymentFactory().createPayment(WechatPay.class).executePay(host, order, callback);
        RxBus.INSTANCE.post(new RxEvents.WeChatPayResult(0));
        assertEquals(List.of("failed -2", "paid"), seen);
    }

    @Test
    public void payScoreAnswers() {
        // Pay-score results come as their own event type, WeChatCreditPointsPayResult. They are
        // expected to map the same way as WeChat pay results.
        new PaymentFactory().createPayment(WechatCreditPointsPay.class).executePay(host, order, callback);
        RxBus.INSTANCE.post(new RxEvents.WeChatCreditPointsPayResult(-2));
        RxBus.INSTANCE.post(new RxEvents.WeChatCreditPointsPayResult(-1));
        assertEquals(List.of("failed -2", "cancelled", "failed -1"), seen);
    }
}
