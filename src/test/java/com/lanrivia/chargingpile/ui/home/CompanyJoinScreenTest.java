/*
 * Opens the company join screen twice against one StandIn backend. MainActivity is first opened
 * with an access token and loads the customer info, whose name UserSession then holds. A group
 * that needs payment shows the recharge form, prefilled from walletAmount, and its button sends
 * the wallet recharge. The join info is then swapped for a credit group, and a second screen shows
 * only the join button, which calls the join path for the group and the customer.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** A group that needs a first recharge prefills its minimum amount and the user's name, and sends the recharge; one that gives credit offers the join and not the form. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJoinScreenTest {
    @Test
    public void joinFormStartsAtTheMinimumRechargeAndSendsIt() throws Exception {
        try (StandIn b = new StandIn()) {
            // customerId C5 becomes the userId in the recharge body and the last segment of the
            // join path.
            b.data("app/v1/member/customerApp/getCustomerAppVoWithApp", "{\"customerId\":\"C5\",\"name\":\"Li Lei\"}");
            b.data("app/v1/member/groupCustomer/groupJoinInfo", "{\"joinAble\":true,\"needPay\":true,"
                    + "\"creditGroupFlag\":\"N\",\"walletAmount\":50,\"operatorId\":\"7\",\"stationVOS\":\"[]\"}");
            // Signed in by phone: the main screen keeps the name of the customer-info answer.
            UserSession.instance().setAccessToken("A1");
            Robolectric.buildActivity(MainActivity.class).setup();
            // The join screen is opened only after the name has reached UserSession, since the
            // form is checked for it.
            assertTrue(StandIn.await(() -> UserSession.instance().getUserName().equals("Li Lei")));

            // groupId G7 must appear in the recharge body and the join path; the same intent
            // serves both screens.
            Intent i = new Intent().putExtra("groupId", "G7").putExtra("qrCodeId", "Q9");
            Activity a = Robolectric.buildActivity(CompanyJoinActivity.class, i).setup().get();
            // walletAmount 50 is the figure the amount field starts with.
            assertTrue(StandIn.await(() -> ((TextView) a.findViewById(R.id.edit_amount)).getText().toString().equals("50")));
            assertEquals("Li Lei", ((TextView) a.findViewById(R.id.edit_nickname)).getText().toString());
            StandIn.assertInReach(a.findViewById(R.id.edit_amount), a.findViewById(R.id.tv_control));
            // 48 dp turned into pixels by the screen density: at density 2.0 the button must be at
            // least 96 px tall.
            assertTrue(a.findViewById(R.id.tv_control).getHeight() >= 48 * a.getResources().getDisplayMetrics().density);
            assertFalse(a.findViewById(R.id.tv_join).isShown());
            StandIn.click(a.findViewById(R.id.tv_control));
            assertTrue(StandIn.await(() -> b.requests("app/v1/member/wallet/groupWalletRecharge").stream()
                    .anyMatch(l -> l.contains("\"amount\":\"50\"") && l.contains("\"groupId\":\"G7\"") && l.contains("\"userId\":\"C5\""))));

            // Changes only what the next screen loads; the first screen has already bound its
            // reply.
            b.data("app/v1/member/groupCustomer/groupJoinInfo", "{\"joinAble\":true,\"needPay\":false,\"creditGroupFlag\":\"Y\"}");
            Activity credit = Robolectric.buildActivity(CompanyJoinActivity.class, i).setup().get();
            assertTrue(StandIn.await(() -> credit.findViewById(R.id.tv_join_hint).getVisibility() == View.GONE));
            StandIn.assertInReach(credit.findViewById(R.id.tv_join));
            // Compares top coordinates: the status include must sit below the back bar.
            assertTrue(credit.findViewById(R.id.include_status).getTop() > credit.findViewById(R.id.ll_back_view).getTop());
            assertFalse(credit.findViewById(R.id.tv_control).isShown());
            StandIn.click(credit.findViewById(R.id.tv_join));
            // The join call puts the group id and then the customer id in its path.
            assertTrue(StandIn.await(() -> !b.requests("app/v1/member/groupCustomer/join/G7/C5").isEmpty()));
        }
    }
}
