/*
 * Stores, changes, removes and reads charging-order rows of the family_pile_orders table through
 * Room. Three write adapters are built once in the constructor. Each holds its SQL and copies the
 * entity's 19 string fields into statement slots, and each write method wraps one adapter call in
 * a transaction. The read methods take a pooled query, bind their arguments, run it through
 * DBUtil.query and turn each cursor row into a new FamilyPileOrders through its setters, finding
 * columns by name. Every column moves as a string, with Java null and SQL NULL mapped onto each
 * other, and all instance methods share the one database handle and run synchronously on the
 * calling thread.
 */
package com.lanrivia.chargingpile.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class, so warnings raised by the Room
 * APIs used here do not appear in builds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyPileOrdersDao_Impl implements FamilyPileOrdersDao {
  // The single database handle shared by every adapter and query method; transactions begun on it
  // by the write methods nest with any transaction the caller already holds on the same thread.
  private final RoomDatabase __db;

  // Built once and reused for every insert, so the INSERT text and its 19-slot binding order are
  // defined in a single place and must stay in step with the column list.
  private final EntityInsertionAdapter<FamilyPileOrders> __insertionAdapterOfFamilyPileOrders;

  // Delete adapter that identifies the row to remove only by charge_order_no; no other column
  // takes part in the match.
  private final EntityDeletionOrUpdateAdapter<FamilyPileOrders> __deletionAdapterOfFamilyPileOrders;

  // Update adapter that rewrites all 19 columns of the row whose charge_order_no matches, using a
  // 20th slot for the WHERE key.
  private final EntityDeletionOrUpdateAdapter<FamilyPileOrders> __updateAdapterOfFamilyPileOrders;

  // The database must be open and usable before any method here is called, because the adapters
  // created below are bound to it for the life of this object.
  public FamilyPileOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass: Room calls createQuery to get the SQL and then bind once per
    // entity, with the statement already cleared of earlier values.
    this.__insertionAdapterOfFamilyPileOrders = new EntityInsertionAdapter<FamilyPileOrders>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an order whose key already exists removes the old row and
        // writes the new one instead of failing; callers cannot tell from the return value whether
        // a row was replaced. The column order here fixes the slot numbers used in bind.
        return "INSERT OR REPLACE INTO `family_pile_orders` (`charge_order_no`,`customer_id`,`phone`,`station_code`,`pile_code`,`gun_code`,`state`,`charge_beg_time`,`charge_end_time`,`request_time`,`charge_time_length`,`sharp_all_electricity`,`peak_all_electricity`,`flat_all_electricity`,`valley_all_electricity`,`charge_total_electricity`,`charge_end_reason`,`upload_status`,`pile_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots are 1-based and follow the column list above exactly: slot 1 is charge_order_no,
      // slot 19 is pile_name; moving a column in the SQL without moving its bind call would store
      // values in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyPileOrders value) {
        // Every field gets the same null test because bindString does not take null; a null field
        // is written as SQL NULL instead.
        if (value.getChargeOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChargeOrderNo());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getStationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationCode());
        }
        if (value.getPileCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPileCode());
        }
        if (value.getGunCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGunCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getChargeBegTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChargeBegTime());
        }
        if (value.getChargeEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChargeEndTime());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRequestTime());
        }
        if (value.getChargeTimeLength() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChargeTimeLength());
        }
        if (value.getSharpAllElectricity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSharpAllElectricity());
        }
        if (value.getPeakAllElectricity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeakAllElectricity());
        }
        if (value.getFlatAllElectricity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlatAllElectricity());
        }
        if (value.getValleyAllElectricity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValleyAllElectricity());
        }
        if (value.getChargeTotalElectricity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChargeTotalElectricity());
        }
        if (value.getChargeEndReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChargeEndReason());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUploadStatus());
        }
        // Last of the 19 slots; the INSERT above has exactly 19 placeholders, so adding a column
        // means extending both the SQL and this sequence.
        if (value.getPileName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPileName());
        }
      }
    };
    // The delete adapter reads only the key from the entity it is given, so a caller can pass an
    // object whose other fields are empty or out of date and still delete the stored row.
    this.__deletionAdapterOfFamilyPileOrders = new EntityDeletionOrUpdateAdapter<FamilyPileOrders>(__db) {
      @Override
      public String createQuery() {
        // With no row holding this key the statement deletes nothing and the count returned to
        // deletePileOrder is 0. A NULL key never matches anything, because NULL = NULL is not true
        // in SQL.
        return "DELETE FROM `family_pile_orders` WHERE `charge_order_no` = ?";
      }

      // Binds the single key slot; as elsewhere, a null key becomes SQL NULL rather than an empty
      // string.
      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyPileOrders value) {
        if (value.getChargeOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChargeOrderNo());
        }
      }
    };
    // Same binding pattern as the insert adapter, plus one extra slot at the end for the WHERE
    // clause.
    this.__updateAdapterOfFamilyPileOrders = new EntityDeletionOrUpdateAdapter<FamilyPileOrders>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and raise an exception instead
        // of silently replacing rows. Because the key is written from the same value it is matched
        // on, this update cannot change a row's charge_order_no.
        return "UPDATE OR ABORT `family_pile_orders` SET `charge_order_no` = ?,`customer_id` = ?,`phone` = ?,`station_code` = ?,`pile_code` = ?,`gun_code` = ?,`state` = ?,`charge_beg_time` = ?,`charge_end_time` = ?,`request_time` = ?,`charge_time_length` = ?,`sharp_all_electricity` = ?,`peak_all_electricity` = ?,`flat_all_electricity` = ?,`valley_all_electricity` = ?,`charge_total_electricity` = ?,`charge_end_reason` = ?,`upload_status` = ?,`pile_name` = ? WHERE `charge_order_no` = ?";
      }

      // Slots 1 to 19 carry the new column values in the SET order; slot 20 carries the key used
      // to find the row, giving 20 slots in total for the 20 placeholders.
      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyPileOrders value) {
        if (value.getChargeOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChargeOrderNo());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getStationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStationCode());
        }
        if (value.getPileCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPileCode());
        }
        if (value.getGunCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGunCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getChargeBegTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChargeBegTime());
        }
        if (value.getChargeEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChargeEndTime());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRequestTime());
        }
        if (value.getChargeTimeLength() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChargeTimeLength());
        }
        if (value.getSharpAllElectricity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSharpAllElectricity());
        }
        if (value.getPeakAllElectricity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPeakAllElectricity());
        }
        if (value.getFlatAllElectricity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlatAllElectricity());
        }
        if (value.getValleyAllElectricity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValleyAllElectricity());
        }
        if (value.getChargeTotalElectricity() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChargeTotalElectricity());
        }
        if (value.getChargeEndReason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getChargeEndReason());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUploadStatus());
        }
        if (value.getPileName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPileName());
        }
        // The key is bound a second time here for the WHERE clause. If the entity's key is null,
        // no row matches and the update count is 0.
        if (value.getChargeOrderNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChargeOrderNo());
        }
      }
    };
  }

  // Writes one order in its own transaction and returns the id the insert adapter reports for the
  // new row; an existing row with the same key is replaced because of the OR REPLACE clause.
  @Override
  public long insertPileOrder(final FamilyPileOrders familyPileOrders) {
    // Room check that fails fast when blocking database access is attempted from inside a
    // suspending Room transaction on this thread; it runs before any SQL is issued.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction, so if a caller's transaction is already open on this
    // thread this one nests inside it and only commits when the outer one does.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter's bind method and executes the
      // reused insert statement.
      long _result = __insertionAdapterOfFamilyPileOrders.insertAndReturnId(familyPileOrders);
      // Marked successful only after the insert returned without throwing; if it throws, the
      // finally block ends the transaction unmarked and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the connection
      // is not left locked.
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose charge_order_no equals the given object's key and returns how
  // many rows were removed, which is 0 or 1 when the key is unique.
  @Override
  public int deletePileOrder(final FamilyPileOrders pileOrders) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so that a statement touching no rows reports 0 rather than an undefined value.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the key, executes the DELETE and returns the affected-row count reported by
      // SQLite.
      _total +=__deletionAdapterOfFamilyPileOrders.handle(pileOrders);
      // Commit is marked only after handle returns; an exception skips this line and the delete is
      // rolled back in finally.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with the same charge_order_no and returns the number of
  // rows changed; 0 means no stored order had that key.
  @Override
  public int updatePileOrder(final FamilyPileOrders pileOrders) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count comes from SQLite's changed-row count for the UPDATE; a constraint failure
      // throws instead of returning, because of OR ABORT.
      _total +=__updateAdapterOfFamilyPileOrders.handle(pileOrders);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's own default implementation inside one transaction, so all database calls
  // it makes either commit together or are rolled back together if any of them throws.
  @Override
  public void insertOrUpdateData(final FamilyPileOrders pileOrders) {
    __db.beginTransaction();
    try {
      // Explicit super call on the interface selects its default method body; the transactions
      // opened by any DAO methods it calls nest inside the one begun above.
      FamilyPileOrdersDao.super.insertOrUpdateData(pileOrders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored order as a new list, one FamilyPileOrders per row in the order the table
  // scan yields them; an empty table gives an empty list, never null.
  @Override
  public List<FamilyPileOrders> getAllOrders() {
    // SELECT * returns all columns, so the code below finds each column by name rather than
    // trusting position.
    final String _sql = "Select * from family_pile_orders";
    // Takes a pooled query object with 0 argument slots; it must be handed back through release in
    // the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop by name; if a column is missing from
      // the result, the lookup throws immediately instead of failing part way through mapping.
      final int _cursorIndexOfChargeOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_order_no");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "station_code");
      final int _cursorIndexOfPileCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_code");
      final int _cursorIndexOfGunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gun_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChargeBegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_beg_time");
      final int _cursorIndexOfChargeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_time");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_time");
      final int _cursorIndexOfChargeTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_time_length");
      final int _cursorIndexOfSharpAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharp_all_electricity");
      final int _cursorIndexOfPeakAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "peak_all_electricity");
      final int _cursorIndexOfFlatAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_all_electricity");
      final int _cursorIndexOfValleyAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "valley_all_electricity");
      final int _cursorIndexOfChargeTotalElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_total_electricity");
      final int _cursorIndexOfChargeEndReason = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_reason");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfPileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_name");
      // Sizes the list to the row count up front so adding rows never has to grow it; the count
      // can be 0.
      final List<FamilyPileOrders> _result = new ArrayList<FamilyPileOrders>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and does not run
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final FamilyPileOrders _item;
        _item = new FamilyPileOrders();
        final String _tmpChargeOrderNo;
        // isNull is checked before getString so a SQL NULL becomes a Java null field rather than
        // depending on how the cursor converts NULL to a string.
        if (_cursor.isNull(_cursorIndexOfChargeOrderNo)) {
          _tmpChargeOrderNo = null;
        } else {
          _tmpChargeOrderNo = _cursor.getString(_cursorIndexOfChargeOrderNo);
        }
        _item.setChargeOrderNo(_tmpChargeOrderNo);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpStationCode;
        if (_cursor.isNull(_cursorIndexOfStationCode)) {
          _tmpStationCode = null;
        } else {
          _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
        }
        _item.setStationCode(_tmpStationCode);
        final String _tmpPileCode;
        if (_cursor.isNull(_cursorIndexOfPileCode)) {
          _tmpPileCode = null;
        } else {
          _tmpPileCode = _cursor.getString(_cursorIndexOfPileCode);
        }
        _item.setPileCode(_tmpPileCode);
        final String _tmpGunCode;
        if (_cursor.isNull(_cursorIndexOfGunCode)) {
          _tmpGunCode = null;
        } else {
          _tmpGunCode = _cursor.getString(_cursorIndexOfGunCode);
        }
        _item.setGunCode(_tmpGunCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpChargeBegTime;
        if (_cursor.isNull(_cursorIndexOfChargeBegTime)) {
          _tmpChargeBegTime = null;
        } else {
          _tmpChargeBegTime = _cursor.getString(_cursorIndexOfChargeBegTime);
        }
        _item.setChargeBegTime(_tmpChargeBegTime);
        final String _tmpChargeEndTime;
        if (_cursor.isNull(_cursorIndexOfChargeEndTime)) {
          _tmpChargeEndTime = null;
        } else {
          _tmpChargeEndTime = _cursor.getString(_cursorIndexOfChargeEndTime);
        }
        _item.setChargeEndTime(_tmpChargeEndTime);
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpChargeTimeLength;
        if (_cursor.isNull(_cursorIndexOfChargeTimeLength)) {
          _tmpChargeTimeLength = null;
        } else {
          _tmpChargeTimeLength = _cursor.getString(_cursorIndexOfChargeTimeLength);
        }
        _item.setChargeTimeLength(_tmpChargeTimeLength);
        final String _tmpSharpAllElectricity;
        if (_cursor.isNull(_cursorIndexOfSharpAllElectricity)) {
          _tmpSharpAllElectricity = null;
        } else {
          _tmpSharpAllElectricity = _cursor.getString(_cursorIndexOfSharpAllElectricity);
        }
        _item.setSharpAllElectricity(_tmpSharpAllElectricity);
        final String _tmpPeakAllElectricity;
        if (_cursor.isNull(_cursorIndexOfPeakAllElectricity)) {
          _tmpPeakAllElectricity = null;
        } else {
          _tmpPeakAllElectricity = _cursor.getString(_cursorIndexOfPeakAllElectricity);
        }
        _item.setPeakAllElectricity(_tmpPeakAllElectricity);
        final String _tmpFlatAllElectricity;
        if (_cursor.isNull(_cursorIndexOfFlatAllElectricity)) {
          _tmpFlatAllElectricity = null;
        } else {
          _tmpFlatAllElectricity = _cursor.getString(_cursorIndexOfFlatAllElectricity);
        }
        _item.setFlatAllElectricity(_tmpFlatAllElectricity);
        final String _tmpValleyAllElectricity;
        if (_cursor.isNull(_cursorIndexOfValleyAllElectricity)) {
          _tmpValleyAllElectricity = null;
        } else {
          _tmpValleyAllElectricity = _cursor.getString(_cursorIndexOfValleyAllElectricity);
        }
        _item.setValleyAllElectricity(_tmpValleyAllElectricity);
        final String _tmpChargeTotalElectricity;
        if (_cursor.isNull(_cursorIndexOfChargeTotalElectricity)) {
          _tmpChargeTotalElectricity = null;
        } else {
          _tmpChargeTotalElectricity = _cursor.getString(_cursorIndexOfChargeTotalElectricity);
        }
        _item.setChargeTotalElectricity(_tmpChargeTotalElectricity);
        final String _tmpChargeEndReason;
        if (_cursor.isNull(_cursorIndexOfChargeEndReason)) {
          _tmpChargeEndReason = null;
        } else {
          _tmpChargeEndReason = _cursor.getString(_cursorIndexOfChargeEndReason);
        }
        _item.setChargeEndReason(_tmpChargeEndReason);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpPileName;
        if (_cursor.isNull(_cursorIndexOfPileName)) {
          _tmpPileName = null;
        } else {
          _tmpPileName = _cursor.getString(_cursorIndexOfPileName);
        }
        _item.setPileName(_tmpPileName);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, but its contents are plain objects
      // already copied from the cursor, so closing the cursor afterwards does not affect them.
      return _result;
    } finally {
      // Closing the cursor frees its window and lets the database release its read; it happens
      // even if mapping a row threw.
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this call.
      _statement.release();
    }
  }

  // Looks up one order by its key and returns it, or null when no row matches; if more than one
  // row matched, only the first one found would be returned.
  @Override
  public FamilyPileOrders getOrderByChargeOrderNo(final String chargeOrderNo) {
    // An IN list with a single placeholder behaves like equality here: the row matches when
    // charge_order_no equals the bound value.
    final String _sql = "select * from family_pile_orders where charge_order_no in (?)";
    // Takes a pooled query object with exactly 1 argument slot, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL; since nothing compares equal to NULL in SQL, the query then
    // returns no rows and the method returns null.
    if (chargeOrderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chargeOrderNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChargeOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_order_no");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "station_code");
      final int _cursorIndexOfPileCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_code");
      final int _cursorIndexOfGunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gun_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChargeBegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_beg_time");
      final int _cursorIndexOfChargeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_time");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_time");
      final int _cursorIndexOfChargeTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_time_length");
      final int _cursorIndexOfSharpAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharp_all_electricity");
      final int _cursorIndexOfPeakAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "peak_all_electricity");
      final int _cursorIndexOfFlatAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_all_electricity");
      final int _cursorIndexOfValleyAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "valley_all_electricity");
      final int _cursorIndexOfChargeTotalElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_total_electricity");
      final int _cursorIndexOfChargeEndReason = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_reason");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfPileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_name");
      final FamilyPileOrders _result;
      // moveToFirst returns false on an empty result, which is how the no-match case reaches the
      // null branch below.
      if(_cursor.moveToFirst()) {
        _result = new FamilyPileOrders();
        final String _tmpChargeOrderNo;
        if (_cursor.isNull(_cursorIndexOfChargeOrderNo)) {
          _tmpChargeOrderNo = null;
        } else {
          _tmpChargeOrderNo = _cursor.getString(_cursorIndexOfChargeOrderNo);
        }
        _result.setChargeOrderNo(_tmpChargeOrderNo);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpStationCode;
        if (_cursor.isNull(_cursorIndexOfStationCode)) {
          _tmpStationCode = null;
        } else {
          _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
        }
        _result.setStationCode(_tmpStationCode);
        final String _tmpPileCode;
        if (_cursor.isNull(_cursorIndexOfPileCode)) {
          _tmpPileCode = null;
        } else {
          _tmpPileCode = _cursor.getString(_cursorIndexOfPileCode);
        }
        _result.setPileCode(_tmpPileCode);
        final String _tmpGunCode;
        if (_cursor.isNull(_cursorIndexOfGunCode)) {
          _tmpGunCode = null;
        } else {
          _tmpGunCode = _cursor.getString(_cursorIndexOfGunCode);
        }
        _result.setGunCode(_tmpGunCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpChargeBegTime;
        if (_cursor.isNull(_cursorIndexOfChargeBegTime)) {
          _tmpChargeBegTime = null;
        } else {
          _tmpChargeBegTime = _cursor.getString(_cursorIndexOfChargeBegTime);
        }
        _result.setChargeBegTime(_tmpChargeBegTime);
        final String _tmpChargeEndTime;
        if (_cursor.isNull(_cursorIndexOfChargeEndTime)) {
          _tmpChargeEndTime = null;
        } else {
          _tmpChargeEndTime = _cursor.getString(_cursorIndexOfChargeEndTime);
        }
        _result.setChargeEndTime(_tmpChargeEndTime);
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        _result.setRequestTime(_tmpRequestTime);
        final String _tmpChargeTimeLength;
        if (_cursor.isNull(_cursorIndexOfChargeTimeLength)) {
          _tmpChargeTimeLength = null;
        } else {
          _tmpChargeTimeLength = _cursor.getString(_cursorIndexOfChargeTimeLength);
        }
        _result.setChargeTimeLength(_tmpChargeTimeLength);
        final String _tmpSharpAllElectricity;
        if (_cursor.isNull(_cursorIndexOfSharpAllElectricity)) {
          _tmpSharpAllElectricity = null;
        } else {
          _tmpSharpAllElectricity = _cursor.getString(_cursorIndexOfSharpAllElectricity);
        }
        _result.setSharpAllElectricity(_tmpSharpAllElectricity);
        final String _tmpPeakAllElectricity;
        if (_cursor.isNull(_cursorIndexOfPeakAllElectricity)) {
          _tmpPeakAllElectricity = null;
        } else {
          _tmpPeakAllElectricity = _cursor.getString(_cursorIndexOfPeakAllElectricity);
        }
        _result.setPeakAllElectricity(_tmpPeakAllElectricity);
        final String _tmpFlatAllElectricity;
        if (_cursor.isNull(_cursorIndexOfFlatAllElectricity)) {
          _tmpFlatAllElectricity = null;
        } else {
          _tmpFlatAllElectricity = _cursor.getString(_cursorIndexOfFlatAllElectricity);
        }
        _result.setFlatAllElectricity(_tmpFlatAllElectricity);
        final String _tmpValleyAllElectricity;
        if (_cursor.isNull(_cursorIndexOfValleyAllElectricity)) {
          _tmpValleyAllElectricity = null;
        } else {
          _tmpValleyAllElectricity = _cursor.getString(_cursorIndexOfValleyAllElectricity);
        }
        _result.setValleyAllElectricity(_tmpValleyAllElectricity);
        final String _tmpChargeTotalElectricity;
        if (_cursor.isNull(_cursorIndexOfChargeTotalElectricity)) {
          _tmpChargeTotalElectricity = null;
        } else {
          _tmpChargeTotalElectricity = _cursor.getString(_cursorIndexOfChargeTotalElectricity);
        }
        _result.setChargeTotalElectricity(_tmpChargeTotalElectricity);
        final String _tmpChargeEndReason;
        if (_cursor.isNull(_cursorIndexOfChargeEndReason)) {
          _tmpChargeEndReason = null;
        } else {
          _tmpChargeEndReason = _cursor.getString(_cursorIndexOfChargeEndReason);
        }
        _result.setChargeEndReason(_tmpChargeEndReason);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _result.setUploadStatus(_tmpUploadStatus);
        final String _tmpPileName;
        if (_cursor.isNull(_cursorIndexOfPileName)) {
          _tmpPileName = null;
        } else {
          _tmpPileName = _cursor.getString(_cursorIndexOfPileName);
        }
        _result.setPileName(_tmpPileName);
      } else {
        // No matching row gives null rather than an empty object, so callers must test for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each distinct non-null pile_name stored in any order, one string per name; with no
  // orders, or none carrying a name, the list is empty.
  @Override
  public List<String> getLocalPileName() {
    // DISTINCT removes repeated names, so a pile used for many orders appears once; the WHERE
    // clause drops rows with no name.
    final String _sql = "SELECT DISTINCT pile_name FROM family_pile_orders WHERE pile_name IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result has a single column, so values are read by position 0 rather than by name.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Kept for symmetry with the other readers; with the IS NOT NULL filter in the query every
        // value reaching here is a string.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same approach as getLocalPileName but over pile_code: each distinct non-null code stored in
  // any order appears once in the returned list.
  @Override
  public List<String> getLocalPileCode() {
    // DISTINCT collapses duplicate codes and IS NOT NULL leaves out orders saved without a code;
    // result order is whatever SQLite produces, as there is no ORDER BY.
    final String _sql = "SELECT DISTINCT pile_code FROM family_pile_orders WHERE pile_code IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list holding at most one order for the given pile code, or an empty list when none
  // matches; which matching row is chosen is not fixed, as there is no ORDER BY.
  @Override
  public List<FamilyPileOrders> getOrderByPileCode(final String pileCode) {
    // LIMIT 1 caps the result at a single row even when many orders share this pile code; a null
    // pileCode matches nothing, as NULL never compares equal.
    final String _sql = "select * from family_pile_orders where pile_code in (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pileCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pileCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChargeOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_order_no");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "station_code");
      final int _cursorIndexOfPileCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_code");
      final int _cursorIndexOfGunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gun_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChargeBegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_beg_time");
      final int _cursorIndexOfChargeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_time");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_time");
      final int _cursorIndexOfChargeTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_time_length");
      final int _cursorIndexOfSharpAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharp_all_electricity");
      final int _cursorIndexOfPeakAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "peak_all_electricity");
      final int _cursorIndexOfFlatAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_all_electricity");
      final int _cursorIndexOfValleyAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "valley_all_electricity");
      final int _cursorIndexOfChargeTotalElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_total_electricity");
      final int _cursorIndexOfChargeEndReason = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_reason");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfPileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_name");
      // With the LIMIT above, this list's capacity is 0 or 1, and the loop below runs at most
      // once.
      final List<FamilyPileOrders> _result = new ArrayList<FamilyPileOrders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamilyPileOrders _item;
        _item = new FamilyPileOrders();
        final String _tmpChargeOrderNo;
        if (_cursor.isNull(_cursorIndexOfChargeOrderNo)) {
          _tmpChargeOrderNo = null;
        } else {
          _tmpChargeOrderNo = _cursor.getString(_cursorIndexOfChargeOrderNo);
        }
        _item.setChargeOrderNo(_tmpChargeOrderNo);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpStationCode;
        if (_cursor.isNull(_cursorIndexOfStationCode)) {
          _tmpStationCode = null;
        } else {
          _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
        }
        _item.setStationCode(_tmpStationCode);
        final String _tmpPileCode;
        if (_cursor.isNull(_cursorIndexOfPileCode)) {
          _tmpPileCode = null;
        } else {
          _tmpPileCode = _cursor.getString(_cursorIndexOfPileCode);
        }
        _item.setPileCode(_tmpPileCode);
        final String _tmpGunCode;
        if (_cursor.isNull(_cursorIndexOfGunCode)) {
          _tmpGunCode = null;
        } else {
          _tmpGunCode = _cursor.getString(_cursorIndexOfGunCode);
        }
        _item.setGunCode(_tmpGunCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpChargeBegTime;
        if (_cursor.isNull(_cursorIndexOfChargeBegTime)) {
          _tmpChargeBegTime = null;
        } else {
          _tmpChargeBegTime = _cursor.getString(_cursorIndexOfChargeBegTime);
        }
        _item.setChargeBegTime(_tmpChargeBegTime);
        final String _tmpChargeEndTime;
        if (_cursor.isNull(_cursorIndexOfChargeEndTime)) {
          _tmpChargeEndTime = null;
        } else {
          _tmpChargeEndTime = _cursor.getString(_cursorIndexOfChargeEndTime);
        }
        _item.setChargeEndTime(_tmpChargeEndTime);
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpChargeTimeLength;
        if (_cursor.isNull(_cursorIndexOfChargeTimeLength)) {
          _tmpChargeTimeLength = null;
        } else {
          _tmpChargeTimeLength = _cursor.getString(_cursorIndexOfChargeTimeLength);
        }
        _item.setChargeTimeLength(_tmpChargeTimeLength);
        final String _tmpSharpAllElectricity;
        if (_cursor.isNull(_cursorIndexOfSharpAllElectricity)) {
          _tmpSharpAllElectricity = null;
        } else {
          _tmpSharpAllElectricity = _cursor.getString(_cursorIndexOfSharpAllElectricity);
        }
        _item.setSharpAllElectricity(_tmpSharpAllElectricity);
        final String _tmpPeakAllElectricity;
        if (_cursor.isNull(_cursorIndexOfPeakAllElectricity)) {
          _tmpPeakAllElectricity = null;
        } else {
          _tmpPeakAllElectricity = _cursor.getString(_cursorIndexOfPeakAllElectricity);
        }
        _item.setPeakAllElectricity(_tmpPeakAllElectricity);
        final String _tmpFlatAllElectricity;
        if (_cursor.isNull(_cursorIndexOfFlatAllElectricity)) {
          _tmpFlatAllElectricity = null;
        } else {
          _tmpFlatAllElectricity = _cursor.getString(_cursorIndexOfFlatAllElectricity);
        }
        _item.setFlatAllElectricity(_tmpFlatAllElectricity);
        final String _tmpValleyAllElectricity;
        if (_cursor.isNull(_cursorIndexOfValleyAllElectricity)) {
          _tmpValleyAllElectricity = null;
        } else {
          _tmpValleyAllElectricity = _cursor.getString(_cursorIndexOfValleyAllElectricity);
        }
        _item.setValleyAllElectricity(_tmpValleyAllElectricity);
        final String _tmpChargeTotalElectricity;
        if (_cursor.isNull(_cursorIndexOfChargeTotalElectricity)) {
          _tmpChargeTotalElectricity = null;
        } else {
          _tmpChargeTotalElectricity = _cursor.getString(_cursorIndexOfChargeTotalElectricity);
        }
        _item.setChargeTotalElectricity(_tmpChargeTotalElectricity);
        final String _tmpChargeEndReason;
        if (_cursor.isNull(_cursorIndexOfChargeEndReason)) {
          _tmpChargeEndReason = null;
        } else {
          _tmpChargeEndReason = _cursor.getString(_cursorIndexOfChargeEndReason);
        }
        _item.setChargeEndReason(_tmpChargeEndReason);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpPileName;
        if (_cursor.isNull(_cursorIndexOfPileName)) {
          _tmpPileName = null;
        } else {
          _tmpPileName = _cursor.getString(_cursorIndexOfPileName);
        }
        _item.setPileName(_tmpPileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every order whose upload_status equals the given string, in any order; a null argument
  // matches no rows, so it cannot be used to find orders whose status was never set.
  @Override
  public List<FamilyPileOrders> getOrderByUploadStatus(final String uploadStatus) {
    // Matches by exact string equality on upload_status; the caller must pass the same spelling
    // that was stored.
    final String _sql = "select * from family_pile_orders where upload_status in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uploadStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uploadStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChargeOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_order_no");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "station_code");
      final int _cursorIndexOfPileCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_code");
      final int _cursorIndexOfGunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gun_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChargeBegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_beg_time");
      final int _cursorIndexOfChargeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_time");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_time");
      final int _cursorIndexOfChargeTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_time_length");
      final int _cursorIndexOfSharpAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharp_all_electricity");
      final int _cursorIndexOfPeakAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "peak_all_electricity");
      final int _cursorIndexOfFlatAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_all_electricity");
      final int _cursorIndexOfValleyAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "valley_all_electricity");
      final int _cursorIndexOfChargeTotalElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_total_electricity");
      final int _cursorIndexOfChargeEndReason = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_reason");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfPileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_name");
      final List<FamilyPileOrders> _result = new ArrayList<FamilyPileOrders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamilyPileOrders _item;
        _item = new FamilyPileOrders();
        final String _tmpChargeOrderNo;
        if (_cursor.isNull(_cursorIndexOfChargeOrderNo)) {
          _tmpChargeOrderNo = null;
        } else {
          _tmpChargeOrderNo = _cursor.getString(_cursorIndexOfChargeOrderNo);
        }
        _item.setChargeOrderNo(_tmpChargeOrderNo);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpStationCode;
        if (_cursor.isNull(_cursorIndexOfStationCode)) {
          _tmpStationCode = null;
        } else {
          _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
        }
        _item.setStationCode(_tmpStationCode);
        final String _tmpPileCode;
        if (_cursor.isNull(_cursorIndexOfPileCode)) {
          _tmpPileCode = null;
        } else {
          _tmpPileCode = _cursor.getString(_cursorIndexOfPileCode);
        }
        _item.setPileCode(_tmpPileCode);
        final String _tmpGunCode;
        if (_cursor.isNull(_cursorIndexOfGunCode)) {
          _tmpGunCode = null;
        } else {
          _tmpGunCode = _cursor.getString(_cursorIndexOfGunCode);
        }
        _item.setGunCode(_tmpGunCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpChargeBegTime;
        if (_cursor.isNull(_cursorIndexOfChargeBegTime)) {
          _tmpChargeBegTime = null;
        } else {
          _tmpChargeBegTime = _cursor.getString(_cursorIndexOfChargeBegTime);
        }
        _item.setChargeBegTime(_tmpChargeBegTime);
        final String _tmpChargeEndTime;
        if (_cursor.isNull(_cursorIndexOfChargeEndTime)) {
          _tmpChargeEndTime = null;
        } else {
          _tmpChargeEndTime = _cursor.getString(_cursorIndexOfChargeEndTime);
        }
        _item.setChargeEndTime(_tmpChargeEndTime);
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpChargeTimeLength;
        if (_cursor.isNull(_cursorIndexOfChargeTimeLength)) {
          _tmpChargeTimeLength = null;
        } else {
          _tmpChargeTimeLength = _cursor.getString(_cursorIndexOfChargeTimeLength);
        }
        _item.setChargeTimeLength(_tmpChargeTimeLength);
        final String _tmpSharpAllElectricity;
        if (_cursor.isNull(_cursorIndexOfSharpAllElectricity)) {
          _tmpSharpAllElectricity = null;
        } else {
          _tmpSharpAllElectricity = _cursor.getString(_cursorIndexOfSharpAllElectricity);
        }
        _item.setSharpAllElectricity(_tmpSharpAllElectricity);
        final String _tmpPeakAllElectricity;
        if (_cursor.isNull(_cursorIndexOfPeakAllElectricity)) {
          _tmpPeakAllElectricity = null;
        } else {
          _tmpPeakAllElectricity = _cursor.getString(_cursorIndexOfPeakAllElectricity);
        }
        _item.setPeakAllElectricity(_tmpPeakAllElectricity);
        final String _tmpFlatAllElectricity;
        if (_cursor.isNull(_cursorIndexOfFlatAllElectricity)) {
          _tmpFlatAllElectricity = null;
        } else {
          _tmpFlatAllElectricity = _cursor.getString(_cursorIndexOfFlatAllElectricity);
        }
        _item.setFlatAllElectricity(_tmpFlatAllElectricity);
        final String _tmpValleyAllElectricity;
        if (_cursor.isNull(_cursorIndexOfValleyAllElectricity)) {
          _tmpValleyAllElectricity = null;
        } else {
          _tmpValleyAllElectricity = _cursor.getString(_cursorIndexOfValleyAllElectricity);
        }
        _item.setValleyAllElectricity(_tmpValleyAllElectricity);
        final String _tmpChargeTotalElectricity;
        if (_cursor.isNull(_cursorIndexOfChargeTotalElectricity)) {
          _tmpChargeTotalElectricity = null;
        } else {
          _tmpChargeTotalElectricity = _cursor.getString(_cursorIndexOfChargeTotalElectricity);
        }
        _item.setChargeTotalElectricity(_tmpChargeTotalElectricity);
        final String _tmpChargeEndReason;
        if (_cursor.isNull(_cursorIndexOfChargeEndReason)) {
          _tmpChargeEndReason = null;
        } else {
          _tmpChargeEndReason = _cursor.getString(_cursorIndexOfChargeEndReason);
        }
        _item.setChargeEndReason(_tmpChargeEndReason);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpPileName;
        if (_cursor.isNull(_cursorIndexOfPileName)) {
          _tmpPileName = null;
        } else {
          _tmpPileName = _cursor.getString(_cursorIndexOfPileName);
        }
        _item.setPileName(_tmpPileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters orders by pile code, state and a request_time range, where an empty string for any
  // argument switches that filter off. Each argument is bound twice, once for the emptiness test
  // and once as the value to compare.
  @Override
  public List<FamilyPileOrders> getOrdersByConditions(final String pileCode, final String state,
      final String startTime, final String endTime) {
    // Each CASE returns the column itself when its argument is '', making that test compare a
    // column with itself. Example: pileCode "P1" and state "" give pile_code = 'P1' AND state =
    // state. A self-comparison is true only for non-null values, so rows with a NULL in that
    // column are still excluded.
    final String _sql = "SELECT * FROM family_pile_orders WHERE (pile_code = CASE WHEN ? = '' THEN pile_code ELSE ? END) AND (state = CASE WHEN ? = '' THEN state ELSE ? END) AND (request_time BETWEEN CASE WHEN ? = '' THEN request_time ELSE ? END AND CASE WHEN ? = '' THEN request_time ELSE ? END)";
    // Eight slots, two per argument, in the order the placeholders appear: pileCode, pileCode,
    // state, state, startTime, startTime, endTime, endTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Slot 1 feeds the emptiness test of the first CASE and slot 2 its ELSE value; both must hold
    // the same string for the filter to mean what it says.
    int _argIndex = 1;
    if (pileCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pileCode);
    }
    _argIndex = 2;
    if (pileCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pileCode);
    }
    _argIndex = 3;
    // A null state makes "? = ''" NULL rather than true, so the ELSE branch is taken and state is
    // compared with NULL, which matches no row; callers must pass '' rather than null to skip this
    // filter.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex = 4;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    // Slots 5 and 6 set the lower bound. With startTime "" the lower bound becomes the row's own
    // request_time; with endTime "" as well, the range test reduces to request_time BETWEEN
    // request_time AND request_time, which holds for any non-null time.
    _argIndex = 5;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 6;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    // Slots 7 and 8 set the upper bound; BETWEEN includes both ends. The values are compared as
    // text, character by character, so stored times and bounds must use one fixed-width format for
    // the range to follow time order.
    _argIndex = 7;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 8;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query outside any explicit transaction, as a single SELECT.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChargeOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_order_no");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "station_code");
      final int _cursorIndexOfPileCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_code");
      final int _cursorIndexOfGunCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gun_code");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfChargeBegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_beg_time");
      final int _cursorIndexOfChargeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_time");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "request_time");
      final int _cursorIndexOfChargeTimeLength = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_time_length");
      final int _cursorIndexOfSharpAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "sharp_all_electricity");
      final int _cursorIndexOfPeakAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "peak_all_electricity");
      final int _cursorIndexOfFlatAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "flat_all_electricity");
      final int _cursorIndexOfValleyAllElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "valley_all_electricity");
      final int _cursorIndexOfChargeTotalElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_total_electricity");
      final int _cursorIndexOfChargeEndReason = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_end_reason");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfPileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pile_name");
      // The result can be empty when no row meets all three conditions; an empty list is returned,
      // never null.
      final List<FamilyPileOrders> _result = new ArrayList<FamilyPileOrders>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FamilyPileOrders _item;
        _item = new FamilyPileOrders();
        final String _tmpChargeOrderNo;
        if (_cursor.isNull(_cursorIndexOfChargeOrderNo)) {
          _tmpChargeOrderNo = null;
        } else {
          _tmpChargeOrderNo = _cursor.getString(_cursorIndexOfChargeOrderNo);
        }
        _item.setChargeOrderNo(_tmpChargeOrderNo);
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpStationCode;
        if (_cursor.isNull(_cursorIndexOfStationCode)) {
          _tmpStationCode = null;
        } else {
          _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
        }
        _item.setStationCode(_tmpStationCode);
        final String _tmpPileCode;
        if (_cursor.isNull(_cursorIndexOfPileCode)) {
          _tmpPileCode = null;
        } else {
          _tmpPileCode = _cursor.getString(_cursorIndexOfPileCode);
        }
        _item.setPileCode(_tmpPileCode);
        final String _tmpGunCode;
        if (_cursor.isNull(_cursorIndexOfGunCode)) {
          _tmpGunCode = null;
        } else {
          _tmpGunCode = _cursor.getString(_cursorIndexOfGunCode);
        }
        _item.setGunCode(_tmpGunCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpChargeBegTime;
        if (_cursor.isNull(_cursorIndexOfChargeBegTime)) {
          _tmpChargeBegTime = null;
        } else {
          _tmpChargeBegTime = _cursor.getString(_cursorIndexOfChargeBegTime);
        }
        _item.setChargeBegTime(_tmpChargeBegTime);
        final String _tmpChargeEndTime;
        if (_cursor.isNull(_cursorIndexOfChargeEndTime)) {
          _tmpChargeEndTime = null;
        } else {
          _tmpChargeEndTime = _cursor.getString(_cursorIndexOfChargeEndTime);
        }
        _item.setChargeEndTime(_tmpChargeEndTime);
        final String _tmpRequestTime;
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _tmpRequestTime = null;
        } else {
          _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
        }
        _item.setRequestTime(_tmpRequestTime);
        final String _tmpChargeTimeLength;
        if (_cursor.isNull(_cursorIndexOfChargeTimeLength)) {
          _tmpChargeTimeLength = null;
        } else {
          _tmpChargeTimeLength = _cursor.getString(_cursorIndexOfChargeTimeLength);
        }
        _item.setChargeTimeLength(_tmpChargeTimeLength);
        final String _tmpSharpAllElectricity;
        if (_cursor.isNull(_cursorIndexOfSharpAllElectricity)) {
          _tmpSharpAllElectricity = null;
        } else {
          _tmpSharpAllElectricity = _cursor.getString(_cursorIndexOfSharpAllElectricity);
        }
        _item.setSharpAllElectricity(_tmpSharpAllElectricity);
        final String _tmpPeakAllElectricity;
        if (_cursor.isNull(_cursorIndexOfPeakAllElectricity)) {
          _tmpPeakAllElectricity = null;
        } else {
          _tmpPeakAllElectricity = _cursor.getString(_cursorIndexOfPeakAllElectricity);
        }
        _item.setPeakAllElectricity(_tmpPeakAllElectricity);
        final String _tmpFlatAllElectricity;
        if (_cursor.isNull(_cursorIndexOfFlatAllElectricity)) {
          _tmpFlatAllElectricity = null;
        } else {
          _tmpFlatAllElectricity = _cursor.getString(_cursorIndexOfFlatAllElectricity);
        }
        _item.setFlatAllElectricity(_tmpFlatAllElectricity);
        final String _tmpValleyAllElectricity;
        if (_cursor.isNull(_cursorIndexOfValleyAllElectricity)) {
          _tmpValleyAllElectricity = null;
        } else {
          _tmpValleyAllElectricity = _cursor.getString(_cursorIndexOfValleyAllElectricity);
        }
        _item.setValleyAllElectricity(_tmpValleyAllElectricity);
        final String _tmpChargeTotalElectricity;
        if (_cursor.isNull(_cursorIndexOfChargeTotalElectricity)) {
          _tmpChargeTotalElectricity = null;
        } else {
          _tmpChargeTotalElectricity = _cursor.getString(_cursorIndexOfChargeTotalElectricity);
        }
        _item.setChargeTotalElectricity(_tmpChargeTotalElectricity);
        final String _tmpChargeEndReason;
        if (_cursor.isNull(_cursorIndexOfChargeEndReason)) {
          _tmpChargeEndReason = null;
        } else {
          _tmpChargeEndReason = _cursor.getString(_cursorIndexOfChargeEndReason);
        }
        _item.setChargeEndReason(_tmpChargeEndReason);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpPileName;
        if (_cursor.isNull(_cursorIndexOfPileName)) {
          _tmpPileName = null;
        } else {
          _tmpPileName = _cursor.getString(_cursorIndexOfPileName);
        }
        _item.setPileName(_tmpPileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in family_pile_orders; 0 for an empty table.
  @Override
  public int getDataCount() {
    // COUNT(*) counts every row, including rows whose columns are all NULL.
    final String _sql = "SELECT COUNT(*) FROM family_pile_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query without GROUP BY yields exactly one row, so this branch is the one
      // taken in practice; the count is read by position 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback value used only if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to a String and no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
