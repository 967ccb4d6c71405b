/*
 * Concrete subclass of FamilyPileDataBase that supplies Room with the pieces it needs. It provides
 * an open helper that creates the family_pile_orders table, stores an identity hash and checks on
 * open that the existing table still has the expected 19 columns. It also sets up an invalidation
 * tracker on that table, a clearAllTables that empties it and a lazily created DAO. The database
 * opens through the configured helper factory, whose callback is a RoomOpenHelper, and that helper
 * calls the create, open and validate hooks of the delegate below; each hook then forwards to any
 * registered callbacks.
 */
package com.lanrivia.chargingpile.room.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.FamilyPileOrderDao;
import unnamed.FamilyPileOrderDaoImpl;

public final class FamilyPileDataBase_Impl extends FamilyPileDataBase {
  /**
   * Volatile so the unlocked null check in getOrderDao sees a fully built DAO when another thread
   * has just published it.
   */
  private volatile FamilyPileOrderDao _familyPileOrderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and matches the version declared on FamilyPileDataBase.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // charge_order_no is the text primary key and the only NOT NULL column, and the other 18
        // columns are nullable TEXT. IF NOT EXISTS means a repeated run leaves existing data in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_pile_orders` (`charge_order_no` TEXT NOT NULL, `customer_id` TEXT, `phone` TEXT, `station_code` TEXT, `pile_code` TEXT, `gun_code` TEXT, `state` TEXT, `charge_beg_time` TEXT, `charge_end_time` TEXT, `request_time` TEXT, `charge_time_length` TEXT, `sharp_all_electricity` TEXT, `peak_all_electricity` TEXT, `flat_all_electricity` TEXT, `valley_all_electricity` TEXT, `charge_total_electricity` TEXT, `charge_end_reason` TEXT, `upload_status` TEXT, `pile_name` TEXT, PRIMARY KEY(`charge_order_no`))");
        // Single-row bookkeeping table that holds the identity hash, which is compared on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This value must equal the first string passed to RoomOpenHelper below; if the two differ, the
        // stored value and the expected one no longer agree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c9e09c8224368aeb37c404a147927fd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the only table, then runs each callback in mCallbacks, if any were registered.
        _db.execSQL("DROP TABLE IF EXISTS `family_pile_orders`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables, so callbacks see the finished schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keep the opened database and start invalidation tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run; this schema declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description in code. The arguments to each Column are name,
        // type, not-null, primary key position and default value, and only charge_order_no is
        // not-null with position 1.
        final HashMap<String, TableInfo.Column> _columnsFamilyPileOrders = new HashMap<String, TableInfo.Column>(19);
        _columnsFamilyPileOrders.put("charge_order_no", new TableInfo.Column("charge_order_no", "TEXT", true, 1, null, 1));
        _columnsFamilyPileOrders.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("station_code", new TableInfo.Column("station_code", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("pile_code", new TableInfo.Column("pile_code", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("gun_code", new TableInfo.Column("gun_code", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_beg_time", new TableInfo.Column("charge_beg_time", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_end_time", new TableInfo.Column("charge_end_time", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("request_time", new TableInfo.Column("request_time", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_time_length", new TableInfo.Column("charge_time_length", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("sharp_all_electricity", new TableInfo.Column("sharp_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("peak_all_electricity", new TableInfo.Column("peak_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("flat_all_electricity", new TableInfo.Column("flat_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("valley_all_electricity", new TableInfo.Column("valley_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_total_electricity", new TableInfo.Column("charge_total_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_end_reason", new TableInfo.Column("charge_end_reason", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("upload_status", new TableInfo.Column("upload_status", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("pile_name", new TableInfo.Column("pile_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyPileOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyPileOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyPileOrders = new TableInfo("family_pile_orders", _columnsFamilyPileOrders, _foreignKeysFamilyPileOrders, _indicesFamilyPileOrders);
        // Reads the table as it exists on disk. equals compares columns, foreign keys and indices,
        // so a column that was renamed, dropped or retyped (for example TEXT changed to INTEGER)
        // makes the two unequal.
        final TableInfo _existingFamilyPileOrders = TableInfo.read(_db, "family_pile_orders");
        if (! _infoFamilyPileOrders.equals(_existingFamilyPileOrders)) {
          // Returns failure with both descriptions in the message, so the expected and found
          // schema can be compared directly.
          return new RoomOpenHelper.ValidationResult(false, "family_pile_orders(com.lanrivia.chargingpile.room.entity.FamilyPileOrders).\n"
                  + " Expected:\n" + _infoFamilyPileOrders + "\n"
                  + " Found:\n" + _existingFamilyPileOrders);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c9e09c8224368aeb37c404a147927fd", "ba19359c10d65bebdd607cd51f43a479");
    // Names the database file and sets the RoomOpenHelper as the callback, which is how the
    // delegate hooks above get called when the file is created or opened.
    final SupportSQLiteOpenHelper.Configuration _sqCfgBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the builder configuration, so the helper type is chosen there rather
    // than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqCfgBuilder);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker only reports changes to
    // family_pile_orders.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "family_pile_orders");
  }

  @Override
  public void clearAllTables() {
    // Empties the table in a transaction, then checkpoints the WAL and vacuums outside of it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `family_pile_orders`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction because the checkpoint and VACUUM both need to run outside the
      // delete transaction; the cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If an outer transaction is still open, VACUUM would fail inside it, so it is skipped and
      // only the delete and checkpoint take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations, so only the version-1 schema is known.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records that FamilyPileOrderDao needs no type converters, so no converter instances have to
    // be supplied for it.
    _typeConvertersMap.put(FamilyPileOrderDao.class, FamilyPileOrderDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public FamilyPileOrderDao getOrderDao() {
    // Fast path without locking once the DAO exists.
    if (_familyPileOrderDao != null) {
      return _familyPileOrderDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null create only one DAO, and
        // every caller gets the same instance.
        if(_familyPileOrderDao == null) {
          _familyPileOrderDao = new FamilyPileOrderDaoImpl(this);
        }
        return _familyPileOrderDao;
      }
    }
  }
}
