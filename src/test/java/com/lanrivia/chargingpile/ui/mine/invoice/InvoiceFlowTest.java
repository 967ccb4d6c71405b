/*
 * Drives the invoice screens against a StandIn backend that is created before and closed after
 * each test. Tests fill EditTexts through text, press the screen's submit control, and read the
 * latest toast to see which check refused the input. A submit that passes shows up in the next
 * started activity or in the requests the backend logged. On the request screen the order of
 * checks is fixed: the tax number is refused before the e-mail is looked at.
 */
package com.lanrivia.chargingpile.ui.mine.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The invoice list, a request with its tax-number and e-mail checks, a reissue, a resend and a new invoice header. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFlowTest {
    /**
     * A new StandIn for each test, closed in stop.
     */
    private StandIn b;

    @Before
    public void setUp() throws Exception {
        b = new StandIn();
    }

    @After
    public void stop() {
        b.close();
    }

    private static String next(Activity a) {
        // Short class name of the next started activity, for endsWith checks. Each call takes an
        // intent off the queue, so a second call reads a later one.
        return Shadows.shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void myInvoicesListsTheServerRows() throws Exception {
        // One invoice row in the answer.
        b.data("app/v1/order/invoiceRecord/selectPageList", "{\"list\":[{\"id\":\"9\","
                + "\"totalAmountTax\":\"12.5\",\"state\":{\"code\":\"4\",\"message\":\"已开票\"},\"buyerEmail\":\"b@example.cn\"}]}");
        MyInvoiceActivity a = Robolectric.buildActivity(MyInvoiceActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycle_index);
        // The cast reads the adapter's data list. BaseQuickAdapter's item count can also include
        // header, footer or empty views, so the data size is what is counted.
        assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
    }

    @Test
    public void requestChecksTaxNumberThenEmail() throws Exception {
        // Opens the personal request screen with an empty invoice list and thirdPartyInvoicing 0.
        Intent i = new Intent().putExtra("InvoiceDataBeanList", new ArrayList<>()).putExtra("thirdPartyInvoicing", "0");
        IssueAnInvoicePersonageActivity a = Robolectric.buildActivity(IssueAnInvoicePersonageActivity.class, i).setup().get();
        StandIn.assertInReach(a.findViewById(R.id.ll_enterprise), a.findViewById(R.id.ll_not_enterprise), a.findViewById(R.id.iv_next_list),
                a.findViewById(R.id.ll_check_an_order), a.findViewById(R.id.cardPostLogin));
        // Company name filled but no tax number, so the first submit must fail on the tax number.
        text(a, R.id.editCompanyName, "示例公司");
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        assertEquals("请输入准确的公司税号", ShadowToast.getTextOfLatestToast());
        text(a, R.id.editDutyParagraph, "91310000MA1FL0001X");
        // Tax number now filled; an e-mail with no dot after @ is refused, and the .cn form below
        // passes.
        text(a, R.id.editBuyerEmail, "buyer@example");
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        assertEquals("请输入正确的电子邮箱", ShadowToast.getTextOfLatestToast());
        text(a, R.id.editBuyerEmail, "buyer@example.cn");
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        // With both checks passed, the screen starts the preview, and that intent is used to build
        // it.
        Intent preview = Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName().endsWith("IssueAnInvoicePreviewActivity"));
        Activity p = Robolectric.buildActivity(IssueAnInvoicePreviewActivity.class, preview).setup().get();
        // The preview's own controls must be in reach too.
        StandIn.assertInReach(p.findViewById(R.id.ll_check_an_order), p.findViewById(R.id.tv_right_control));
    }

    @Test
    public void reissueGoesToTheSubmittedPage() throws Exception {
        // Reissue for invoice id 9.
        Intent i = new Intent().putExtra("id", "9").putExtra("thirdPartyInvoicing", "0");
        ApplyForANewInvoiceActivity a = Robolectric.buildActivity(ApplyForANewInvoiceActivity.class, i).setup().get();
        StandIn.assertInReach(a.findViewById(R.id.cardPostLogin));
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        // The screen finishes after the submit goes through; the test waits for that before
        // reading the started activity.
        assertTrue(StandIn.await(a::isFinishing));
        assertTrue(next(a).endsWith("IssueAnInvoiceSubmitctivity"));
    }

    @Test
    public void newHeaderNeedsTaxNumber() throws Exception {
        InvoiceHeaderAddActivity a = Robolectric.buildActivity(InvoiceHeaderAddActivity.class).setup().get();
        StandIn.assertInReach(a.findViewById(R.id.enterprise_unit), a.findViewById(R.id.personal_non_enterprise_units),
                a.findViewById(R.id.ll_default_invoice), a.findViewById(R.id.tv_add));
        // Choosing the enterprise unit is what makes the tax number required.
        StandIn.click(a.findViewById(R.id.enterprise_unit));
        text(a, R.id.edit_corporate_name, "示例公司");
        StandIn.click(a.findViewById(R.id.tv_add));
        assertEquals("请输入公司税号", ShadowToast.getTextOfLatestToast());
        text(a, R.id.edit_company_tax_number, "91310000MA1FL0001X");
        text(a, R.id.edit_email, "buyer@example.cn");
        StandIn.click(a.findViewById(R.id.tv_add));
        // The success toast appears after the backend answers, so the test polls for it.
        assertTrue(StandIn.await(() -> "发票抬头新增成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A resend needs an e-mail and sends nothing without one; with one the resend request carries it and the submitted page follows. */
    @Test
    public void resendNeedsAnEmail() throws Exception {
        Intent i = new Intent().putExtra("id", "9").putExtra("thirdPartyInvoicing", "0").putExtra("buyerEmail", "b@example.cn");
        ActivityController<ResendTheInvoiceActivity> c = Robolectric.buildActivity(ResendTheInvoiceActivity.class, i).setup();
        ResendTheInvoiceActivity a = c.get();
        StandIn.assertInReach(a.findViewById(R.id.editBuyerEmail), a.findViewById(R.id.cardPostLogin));
        // Empties the field, whatever the screen put in it from the intent, so the submit must
        // refuse.
        text(a, R.id.editBuyerEmail, "");
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        assertEquals("请输入接收发票的电子邮箱", ShadowToast.getTextOfLatestToast());
        // A refused resend sends no request at all.
        assertTrue(b.requests("app/v1/order/invoiceRecord/retransmissionInvoice").isEmpty());
        text(a, R.id.editBuyerEmail, "new@example.cn");
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        assertTrue(StandIn.await(a::isFinishing));
        // The request carries the typed e-mail, not the buyerEmail that came in the intent.
        assertTrue(b.requests("app/v1/order/invoiceRecord/retransmissionInvoice").get(0).contains("\"email\":\"new@example.cn\""));
        assertTrue(next(a).endsWith("IssueAnInvoiceSubmitctivity"));
        // Runs only when every assertion above has passed.
        c.pause().stop().destroy();
    }
}
