/*
 * Checks RefundActivity.refusal on three refund states built by info. Only an allowed refund with
 * a positive amount yields null, meaning no refusal.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrivia.chargingpile.bean.modle.WalletRefundInfoBean;

import org.junit.Test;

/** A refund is refused when the server forbids it or nothing is refundable. */
public class RefundRulesTest {
    private static WalletRefundInfoBean.DataBean info(String allow, String amount) {
        WalletRefundInfoBean.DataBean d = new WalletRefundInfoBean.DataBean();
        d.setAllowRefund(allow);
        d.setRefundMessage("对账中");
        d.setActualAmount(amount);
        return d;
    }

    @Test
    public void refusals() {
        // With refunds forbidden, the message wraps the refund message that info set, here 对账中,
        // even though the amount is positive.
        assertEquals("由于对账中，请稍后重试", RefundActivity.refusal(info("false", "12.5")));
        assertEquals("暂无可退余额", RefundActivity.refusal(info("true", "0")));
        assertNull(RefundActivity.refusal(info("true", "12.5")));
    }
}
