/*
 * Inserts charge orders through FamilyPileOrderDao past the table's 200-row cap and checks which
 * charge-order numbers remain. It then stores a number that already exists, to show that a replace
 * keeps the count at 200 and evicts no other row.
 */
package com.lanrivia.chargingpile.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FamilyPileOrderDao;

/** The home-pile order table keeps at most 200 rows: at the cap the first stored row goes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class FamilyPileOrderCapTest {

    /**
     * Only the charge-order number varies, and every other field is fixed, so rows differ by that
     * key alone.
     */
    private static FamilyPileOrders order(String no) {
        return new FamilyPileOrders(no, "c", "p", "s", "3200000000000001", "g", "9", "b", "e", "r",
                "1", "0", "0", "0", "0", "0", "0", "0", "home");
    }

    @Test
    public void insertKeepsTwoHundredRows() {
        FamilyPileOrderDao dao = FamilyPileDataBase.getInstance(RuntimeEnvironment.getApplication()).getOrderDao();
        // %03d gives keys 000 to 204 over 205 inserts. The five earliest, 000 to 004, must be
        // gone, leaving 005 to 204, which is 200 rows.
        for (int i = 0; i < 205; i++) {
            dao.insert(order(String.format("%03d", i)));
        }
        assertEquals(200, dao.count());
        assertNull(dao.getByChargeOrderNo("000"));
        assertNull(dao.getByChargeOrderNo("004"));
        assertNotNull(dao.getByChargeOrderNo("005"));
        assertNotNull(dao.getByChargeOrderNo("204"));
        dao.insert(order("204")); // a bill stored again at the cap replaces its row and costs no other
        assertEquals(200, dao.count());
        assertNotNull(dao.getByChargeOrderNo("005"));
    }
}
