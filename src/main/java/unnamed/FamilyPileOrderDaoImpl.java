/*
 * Maps rows of the family_pile_orders table to and from FamilyPileOrders objects on a Room
 * database, implementing FamilyPileOrderDao. The constructor builds three statement adapters that
 * take their values from the object's getters: insert-or-replace of all nineteen columns, delete
 * by charge_order_no, and update by charge_order_no. The write methods run these adapters, or a
 * shared default insert, inside a transaction on the one RoomDatabase all methods share. Each read
 * method acquires a pooled RoomSQLiteQuery, binds its arguments by position and runs it through
 * DBUtil.query. It copies each selected row into a new object through its setters, then closes the
 * cursor and releases the query in a finally block. Every column is bound and read as nullable
 * text, so a null field is written as SQL NULL and a NULL cell comes back as a null field.
 */
package unnamed;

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
 * The class is final and holds no mutable state of its own; everything it needs is fixed in the
 * constructor. Its methods are therefore independent of one another and can be called in any order
 * once the instance exists. The unchecked and deprecation warnings are silenced for the whole
 * class rather than per method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyPileOrderDaoImpl implements FamilyPileOrderDao {
  // The database every method runs against. Reads pass it to DBUtil.query. Writes call
  // beginTransaction, setTransactionSuccessful and endTransaction on it, so all work from one
  // instance goes to the same connection pool and transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder for all nineteen columns. It is used only
  // by insertAndReturnId in this class. Replacing rather than failing means a second insert of an
  // existing key overwrites the stored row instead of throwing.
  private final EntityInsertionAdapter<FamilyPileOrders> __insertionAdapterOfFamilyPileOrder;

  // Holds the delete-by-key statement, which binds only charge_order_no. Every other field of the
  // passed object is ignored when a row is deleted.
  private final EntityDeletionOrUpdateAdapter<FamilyPileOrders> __deletionAdapterOfFamilyPileOrder;

  // Holds the full-row update statement keyed on charge_order_no. Its bind step writes twenty
  // values: nineteen SET values plus the key again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FamilyPileOrders> __updateAdapterOfFamilyPileOrder;

  // The adapters are created eagerly here, each tied to the same database. Their SQL and bind
  // logic are therefore fixed for the life of the DAO, and a schema change means editing the
  // column lists in all three places plus the readers.
  public FamilyPileOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two things Room calls on every insert: the SQL text, and the
    // code that fills its nineteen placeholders from one FamilyPileOrders value.
    this.__insertionAdapterOfFamilyPileOrder = new EntityInsertionAdapter<FamilyPileOrders>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in a fixed order, and bind must fill placeholders 1 to 19 in exactly
        // this order. Adding a column means adding it here, adding a placeholder and adding a bind
        // step with the next index. OR REPLACE makes a uniqueness conflict delete the old row and
        // insert the new one.
        return "INSERT OR REPLACE INTO `family_pile_orders` (`charge_order_no`,`customer_id`,`phone`,`station_code`,`pile_code`,`gun_code`,`state`,`charge_beg_time`,`charge_end_time`,`request_time`,`charge_time_length`,`sharp_all_electricity`,`peak_all_electricity`,`flat_all_electricity`,`valley_all_electricity`,`charge_total_electricity`,`charge_end_reason`,`upload_status`,`pile_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each getter result is checked for null and bound as SQL NULL when missing, because
      // bindString does not accept a null argument. The null check keeps optional fields storable
      // as NULL rather than failing the insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyPileOrders value) {
        // Position 1 is charge_order_no, the value the delete and update adapters also use to find
        // a row. A null here is still inserted as NULL; it is not rejected by this code.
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
        // The time fields (begin, end, request) are stored as text exactly as the getters return
        // them. No parsing or formatting happens here, so later range filters compare these
        // strings as stored.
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
        // The four electricity amounts and the total go in as strings too. Any arithmetic on them
        // has to happen after reading them back; nothing in this DAO sums or converts them.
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
        // upload_status is written like any other field. getByUploadStatus later selects on an
        // exact match of this same string.
        if (value.getUploadStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUploadStatus());
        }
        // Position 19, pile_name, is the last placeholder. The count of bind steps must equal the
        // nineteen question marks, or SQLite reports a bind index out of range.
        if (value.getPileName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPileName());
        }
      }
    };
    // Deletion needs only the key, so this binder touches a single placeholder and ignores every
    // other field of the value.
    this.__deletionAdapterOfFamilyPileOrder = new EntityDeletionOrUpdateAdapter<FamilyPileOrders>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose charge_order_no equals the bound value are removed. With no match,
        // nothing is deleted and the affected count is zero.
        return "DELETE FROM `family_pile_orders` WHERE `charge_order_no` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyPileOrders value) {
        // A null key is bound as NULL, and NULL = NULL is never true in SQL, so deleting an object
        // whose order number is null removes no rows and delete returns 0.
        if (value.getChargeOrderNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChargeOrderNo());
        }
      }
    };
    // The update binder fills the nineteen SET placeholders in the same column order as the
    // insert, then one extra WHERE placeholder. Room runs this statement as an update and reports
    // the number of rows it changed.
    this.__updateAdapterOfFamilyPileOrder = new EntityDeletionOrUpdateAdapter<FamilyPileOrders>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and raise an error,
        // instead of replacing or ignoring. Because the SET list includes charge_order_no, the
        // row's key is rewritten too, with the same value used to find it.
        return "UPDATE OR ABORT `family_pile_orders` SET `charge_order_no` = ?,`customer_id` = ?,`phone` = ?,`station_code` = ?,`pile_code` = ?,`gun_code` = ?,`state` = ?,`charge_beg_time` = ?,`charge_end_time` = ?,`request_time` = ?,`charge_time_length` = ?,`sharp_all_electricity` = ?,`peak_all_electricity` = ?,`flat_all_electricity` = ?,`valley_all_electricity` = ?,`charge_total_electricity` = ?,`charge_end_reason` = ?,`upload_status` = ?,`pile_name` = ? WHERE `charge_order_no` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FamilyPileOrders value) {
        // Positions 1 to 19 mirror the insert binder exactly. A column added to the table must be
        // added here as well, or updates will keep the old value in that column.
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
        // Position 20 binds charge_order_no again for the WHERE clause. Both bindings come from
        // the same getter, so an update can never move a row to a different key. A null key here
        // matches no row and the update returns 0.
        if (value.getChargeOrderNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChargeOrderNo());
        }
      }
    };
  }

  // Returns an immutable empty list, so callers can read it but any attempt to add to it throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  // Reads the whole table into memory in one pass; the list size equals the row count. With an
  // empty table it returns an empty list, never null.
  @Override
  public List<FamilyPileOrders> getAll() {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields and should
    // not be relied on.
    final String _sql = "Select * from family_pile_orders";
    // The second argument is the number of placeholders, zero here. The query object comes from a
    // shared pool and must be handed back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checks the call is not made inside a suspending transaction before the blocking query runs.
    // The same guard appears before every read and before the update, delete and insertAndReturnId
    // paths.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index. A missing column throws here, before any objects are built; that surfaces a schema
      // mismatch immediately instead of yielding half-filled items.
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
      // The list is sized from the cursor's row count, so adding rows never triggers a resize.
      // getCount may itself make the cursor fill its window before the loop starts.
      final List<FamilyPileOrders> _result = new ArrayList<FamilyPileOrders>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0 and the loop ends
      // after the last row. An empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final FamilyPileOrders _item;
        _item = new FamilyPileOrders();
        final String _tmpChargeOrderNo;
        // The explicit isNull check keeps a NULL cell as a null field. The same pattern repeats
        // for each of the nineteen columns in every reader, so every field of a returned object
        // may be null.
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
        // state is copied as raw text. queryByConditions compares it for equality with the
        // caller's string, so case and spacing must match exactly.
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
        // Electricity values are read back as the same strings that were bound on write; no
        // numeric conversion or rounding happens on either side.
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
        // Each object is fully populated before it is added, so the list never holds a partially
        // filled item even if a later row fails.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on pile code, state and a request_time range in one query. Each filter is switched off
  // per argument, so any combination of the four can be used.
  @Override
  public List<FamilyPileOrders> queryByConditions(final String pileCode, final String state,
      final String startTime, final String endTime) {
    // An empty-string argument disables the corresponding filter.
    final String _sql = "SELECT * FROM family_pile_orders WHERE (pile_code = CASE WHEN ? = '' THEN pile_code ELSE ? END) AND (state = CASE WHEN ? = '' THEN state ELSE ? END) AND (request_time BETWEEN CASE WHEN ? = '' THEN request_time ELSE ? END AND CASE WHEN ? = '' THEN request_time ELSE ? END)";
    // The SQL has eight placeholders for four arguments, because each CASE uses its argument
    // twice: once in the test and once as the value. Binding is positional, so each argument is
    // bound twice, at 1-2, 3-4, 5-6 and 7-8.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // A null argument binds NULL into both of its slots. The test NULL = '' is then not true, so
    // the CASE picks the ELSE value, which is NULL, and column = NULL is never true. Passing null
    // for any of the four filters therefore returns an empty list.
    int _argIndex = 1;
    // pileCode fills slots 1 and 2. When it is the empty string, the clause becomes pile_code =
    // pile_code. That comparison is still false for rows whose pile_code is NULL, so such rows are
    // left out even with this filter off.
    if (pileCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pileCode);
    }
    // Second copy of pileCode, used as the comparison value when the filter is active. The first
    // copy only feeds the test in the CASE.
    _argIndex = 2;
    if (pileCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pileCode);
    }
    // state fills slots 3 and 4 with the same pattern. Rows with a NULL state never match,
    // whatever is passed here.
    _argIndex = 3;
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
    // startTime fills slots 5 and 6 as the lower bound of BETWEEN. An empty value makes the lower
    // bound the row's own request_time, so only the upper bound still filters.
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
    // endTime fills slots 7 and 8 as the upper bound. Example: startTime 'B' and endTime 'D' keep
    // request_time values 'B', 'C' and 'D', since BETWEEN includes both ends. Text is compared
    // character by character, so times must share a fixed format to sort correctly.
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
    // The database is not touched until all eight arguments are bound. The query then runs once
    // against the fully bound statement.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows are mapped exactly as in getAll. Only the WHERE clause differs, so the list holds
      // whole objects with all nineteen fields.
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
      // As in the other list readers, no ORDER BY is given, so matching rows come back in SQLite's
      // own order.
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
      // An empty list means no row matched all active filters, or at least one argument was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates the actual insert to FamilyPileOrderDaoDefaults, passing this DAO in so that code
  // can call back into its other methods. It wraps the call in a transaction, so every write made
  // through this DAO during the call commits together or, if it throws, rolls back together.
  @Override
  public void insert(final FamilyPileOrders pileOrders) {
    // beginTransaction must be paired with endTransaction in the finally block. The work is
    // committed only if setTransactionSuccessful was reached first.
    __db.beginTransaction();
    try {
      // The call passes this same DAO instance, so any reads or writes it makes join the open
      // transaction on the same database.
      FamilyPileOrderDaoDefaults.insert(FamilyPileOrderDaoImpl.this, pileOrders);
      // Reached only when the delegate returns normally. If it throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose charge_order_no equals the object's. Returns how many
  // rows changed: 0 when no row has that number or the number is null, and 1 for a match on a
  // unique key.
  @Override
  public int update(final FamilyPileOrders pileOrders) {
    __db.assertNotSuspendingTransaction();
    // The running total starts at zero and takes one handle result. It is returned as the number
    // of rows this call changed.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the twenty values and runs the UPDATE OR ABORT statement, returning the
      // affected row count. A constraint error throws here, which skips setTransactionSuccessful
      // so the transaction rolls back.
      _total +=__updateAdapterOfFamilyPileOrder.handle(pileOrders);
      __db.setTransactionSuccessful();
      // The return sits inside the try, yet the finally still runs endTransaction before the
      // caller receives the count, so the commit happens first.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Collects each pile_code that occurs in the table, once per value.
  @Override
  public List<String> getPileCodes() {
    // DISTINCT removes repeats and the WHERE drops NULLs, so the list has no nulls and no
    // duplicates. There is no ORDER BY, so the order is not fixed.
    final String _sql = "SELECT DISTINCT pile_code FROM family_pile_orders WHERE pile_code IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so it is read at index 0 and no name lookup is needed.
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

  // Counts all rows, including those with NULL fields, since COUNT(*) counts rows rather than
  // values.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM family_pile_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns exactly one row, even for an empty table, so the
      // first row exists and yields 0 there. The else branch returns 0 if no row is present.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one order by its number and returns a single object rather than a list. The result is
  // null when no row matches, so callers must check for null.
  @Override
  public FamilyPileOrders getByChargeOrderNo(final String chargeOrderNo) {
    // in (?) with one placeholder behaves like an equality test on charge_order_no. A null
    // argument matches nothing and yields null.
    final String _sql = "select * from family_pile_orders where charge_order_no in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      // Only the first row is read. If more than one row shares the number, the rest are ignored,
      // and which one comes first is not fixed without ORDER BY.
      if (_cursor.moveToFirst()) {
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
        // No matching row gives a null result rather than an empty object. The cursor and query
        // are still released by the finally block.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the row whose charge_order_no equals the object's and returns the number of rows
  // deleted. The result is 0 when nothing matches or the number is null.
  @Override
  public int delete(final FamilyPileOrders pileOrders) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds only the key and runs the DELETE. Any failure skips setTransactionSuccessful,
      // so endTransaction rolls the delete back.
      _total +=__deletionAdapterOfFamilyPileOrder.handle(pileOrders);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as getPileCodes but for pile_name. Each non-null name appears once, in no fixed
  // order.
  @Override
  public List<String> getPileNames() {
    // The IS NOT NULL filter keeps nulls out of the returned list. Names that differ only in case
    // count as separate values under SQLite's default comparison.
    final String _sql = "SELECT DISTINCT pile_name FROM family_pile_orders WHERE pile_name IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor count, which here is the number of distinct names, not
      // the number of orders.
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

  // Inserts one order and returns the new row's id from SQLite. If another row already holds the
  // same unique key, OR REPLACE deletes it first, so the call overwrites rather than fails.
  @Override
  public long insertAndReturnId(final FamilyPileOrders familyPileOrders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter binds all nineteen fields and executes the insert. The returned id
      // is held until after setTransactionSuccessful so it is only handed back for a committed
      // write.
      final long _result = __insertionAdapterOfFamilyPileOrder.insertAndReturnId(familyPileOrders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction whether the insert succeeded or threw, committing only when
      // setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  // Returns every order whose upload_status equals the argument exactly. The result is an empty
  // list when none match or the argument is null.
  @Override
  public List<FamilyPileOrders> getByUploadStatus(final String uploadStatus) {
    // As in getByChargeOrderNo, in (?) with a single placeholder is an equality test, so only
    // exact string matches are returned.
    final String _sql = "select * from family_pile_orders where upload_status in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status binds NULL, and NULL never equals anything, so rows with a NULL upload_status
    // cannot be fetched through this method.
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
      // The list is presized from the matching row count, and the loop builds one full object per
      // row, like getAll.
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
        // The upload_status read back is the same value the query matched on, since only exact
        // matches were selected.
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
      // Callers get a new ArrayList on each call and may change it without affecting the database
      // or later calls.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one order for the given pile code, wrapped in a list rather than as a single
  // object. The list is empty when no row matches or pileCode is null.
  @Override
  public List<FamilyPileOrders> getFirstByPileCode(final String pileCode) {
    // LIMIT 1 caps the result at one row. With no ORDER BY, which matching order comes back is
    // left to SQLite and may vary.
    final String _sql = "select * from family_pile_orders where pile_code in (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pileCode binds NULL, which matches no row, so the returned list is empty.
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
      // Because of LIMIT 1, getCount is 0 or 1 here, so the list is sized for a single item at
      // most.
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
      // Callers should test for an empty list rather than null; this method never returns null.
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to its pool after the cursor is closed. Every reader releases the
      // cursor and query in this order.
      _statement.release();
    }
  }
}
