package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 30: a group that needs a first recharge prefills its minimum amount. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJoinScreenTest {
    @Test
    public void joinFormStartsAtTheMinimumRecharge() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/member/groupCustomer/groupJoinInfo", "{\"joinAble\":true,\"needPay\":true,"
                    + "\"creditGroupFlag\":\"N\",\"walletAmount\":50,\"operatorId\":\"7\",\"stationVOS\":\"[]\"}");
            Intent i = new Intent().putExtra("groupId", "G7").putExtra("qrCodeId", "Q9");
            Activity a = Robolectric.buildActivity(CompanyJoinActivity.class, i).setup().get();
            assertTrue(StandIn.await(() -> ((TextView) a.findViewById(R.id.edit_amount)).getText().toString().equals("50")));
        }
    }
}
