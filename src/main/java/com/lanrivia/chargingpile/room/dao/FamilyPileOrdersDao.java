/*
 * Room data-access interface for the family_pile_orders table, whose rows are matched by the
 * primary key charge_order_no. Room generates the abstract methods: single-row insert, update and
 * delete, full and filtered reads, distinct pile codes and pile names, and a row count. The
 * default insertOrUpdateData combines getDataCount, getAllOrders, insertPileOrder and
 * deletePileOrder to store one order while holding the table at its size cap.
 */
package com.lanrivia.chargingpile.room.dao;

import android.util.Log;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import java.util.List;

@Dao
public interface FamilyPileOrdersDao {
    /**
     * With REPLACE, an order whose charge_order_no is already stored overwrites that row instead
     * of failing, so the row count does not grow; the returned long is the row id Room reports for
     * the write.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPileOrder(FamilyPileOrders family_pile_orders);

    /**
     * Rows are matched by the primary key charge_order_no; the int is the number of rows changed,
     * 0 when no stored order has that key.
     */
    @Update
    int updatePileOrder(FamilyPileOrders family_pile_orders);

    @Delete
    int deletePileOrder(FamilyPileOrders family_pile_orders);


    @Query("SELECT * FROM family_pile_orders")
    List<FamilyPileOrders> getAllOrders();

    @Query("SELECT DISTINCT pile_code FROM family_pile_orders")
    List<String> getLocalPileCode();

    @Query("SELECT DISTINCT pile_name FROM family_pile_orders")
    List<String> getLocalPileName();

    /**
     * Returns null when no row has this order number, because the return type is a single entity.
     */
    @Query("SELECT * FROM family_pile_orders WHERE charge_order_no = :chargeOrderNo")
    FamilyPileOrders getOrderByChargeOrderNo(String chargeOrderNo);

    /**
     * charge_order_no is a text column, so DESC orders the numbers as strings, character by
     * character, not numerically.
     */
    @Query("SELECT * FROM family_pile_orders WHERE pile_code = :pileCode order by charge_order_no DESC")
    List<FamilyPileOrders> getOrderByPileCode(String pileCode);
    @Query("SELECT * FROM family_pile_orders WHERE upload_status = :uploadStatus")
    List<FamilyPileOrders> getOrderByUploadStatus(String uploadStatus);

    @Query("SELECT COUNT(*) FROM family_pile_orders")
    int getDataCount();

    /**
     * Each null argument switches off its own filter, so getOrdersByConditions(null, null, "P1",
     * null) returns every order for pile code "P1", and passing four nulls returns the whole
     * table, newest order number first.
     */
    @Query("SELECT * FROM family_pile_orders WHERE " +
            "(:customerId IS NULL OR customer_id = :customerId) AND " +
            "(:phone IS NULL OR phone = :phone) AND " +
            "(:pileCode IS NULL OR pile_code = :pileCode) AND " +
            "(:state IS NULL OR state = :state) order by charge_order_no DESC")
    List<FamilyPileOrders> getOrdersByConditions(String customerId, String phone, String pileCode, String state);

   /**
    * Keeps the table at 200 rows or fewer. At the cap it inserts, then deletes the first row
    * getAllOrders returned before the insert if the row count grew. Any exception is printed and
    * swallowed, and code stays 0.
    */
   default void insertOrUpdateData(FamilyPileOrders family_pile_orders) {
        long code = 0;
        final int MAX_DATA_COUNT = 200; // 存储上限为200条，超出时删除最早的一条
        try {


            final int dataCount = getDataCount();
            if (dataCount < MAX_DATA_COUNT) {
                code = insertPileOrder(family_pile_orders);
            } else {
                final List<FamilyPileOrders> allOrders = getAllOrders();
                code = insertPileOrder(family_pile_orders);
                // The second count tells a new row from a REPLACE of an existing order number:
                // only a new row pushes the count past dataCount and triggers the delete, keeping
                // the table at the cap.
                if (allOrders.size() >= MAX_DATA_COUNT && getDataCount() > dataCount) {
                    final FamilyPileOrders oldestData = allOrders.get(0);
                    deletePileOrder(oldestData);
                }

            }
        } catch (Exception e) {
            // 捕获可能的异常
            e.printStackTrace();
        }
       Log.d("insert", "code: " + code);
    }
}
