package com.lanrivia.chargingpile.room.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FamilyPileOrderDao;
import unnamed.FamilyPileOrderDaoImpl;
import unnamed.fb1;
import androidx.annotation.NonNull;
import unnamed.ka1;
import unnamed.kb1;
import unnamed.la1;
import unnamed.r91;
import unnamed.t81;
import unnamed.x71;
import unnamed.yb1;
import unnamed.zb1;

/**
 * The CREATE TABLE statement, the column map in g and the hash strings all describe
 * FamilyPileOrders and must change together with it.
 */
public final class FamilyPileDataBase_Impl extends FamilyPileDataBase {
  private volatile FamilyPileOrderDao _familyPileOrderDao;

  @Override
  public zb1 h(x71 configuration) {
    final r91 _openHelper = new r91(configuration, new r91.a(1) {
      @Override
      public void a(yb1 _db) {
        // charge_order_no is the only NOT NULL column and the primary key, so two orders with the
        // same number collide on it.
        _db.A("CREATE TABLE IF NOT EXISTS `family_pile_orders` (`charge_order_no` TEXT NOT NULL, `customer_id` TEXT, `phone` TEXT, `station_code` TEXT, `pile_code` TEXT, `gun_code` TEXT, `state` TEXT, `charge_beg_time` TEXT, `charge_end_time` TEXT, `request_time` TEXT, `charge_time_length` TEXT, `sharp_all_electricity` TEXT, `peak_all_electricity` TEXT, `flat_all_electricity` TEXT, `valley_all_electricity` TEXT, `charge_total_electricity` TEXT, `charge_end_reason` TEXT, `upload_status` TEXT, `pile_name` TEXT, PRIMARY KEY(`charge_order_no`))");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This value must equal the first string passed to r91 below; if the two differ, the
        // stored value and the expected one no longer agree.
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c9e09c8224368aeb37c404a147927fd')");
      }

      @Override
      public void b(yb1 _db) {
        // Drops the only table, then runs each callback in j, if any were registered.
        _db.A("DROP TABLE IF EXISTS `family_pile_orders`");
        if (j != null) {
          for (int _i = 0, _size = j.size(); _i < _size; _i++) {
            j.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(yb1 _db) {
        if (j != null) {
          for (int _i = 0, _size = j.size(); _i < _size; _i++) {
            j.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(yb1 _db) {
        // Keep the opened database and start invalidation tracking on it.
        c_3 = _db;
        y(_db);
        if (j != null) {
          for (int _i = 0, _size = j.size(); _i < _size; _i++) {
            j.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(yb1 _db) {
      }

      @Override
      public void f(yb1 _db) {
        fb1.b(_db);
      }

      @Override
      public r91.b g(yb1 _db) {
        // Capacity 19 matches the 19 columns created above. Each entry mirrors one column: only
        // charge_order_no is non-null, with primary key position 1; every other column has 0.
        final HashMap<String, kb1.a> _columnsFamilyPileOrders = new HashMap<String, kb1.a>(19);
        _columnsFamilyPileOrders.put("charge_order_no", new kb1.a("charge_order_no", "TEXT", true, 1, null, 1));
        _columnsFamilyPileOrders.put("customer_id", new kb1.a("customer_id", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("phone", new kb1.a("phone", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("station_code", new kb1.a("station_code", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("pile_code", new kb1.a("pile_code", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("gun_code", new kb1.a("gun_code", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("state", new kb1.a("state", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_beg_time", new kb1.a("charge_beg_time", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_end_time", new kb1.a("charge_end_time", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("request_time", new kb1.a("request_time", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_time_length", new kb1.a("charge_time_length", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("sharp_all_electricity", new kb1.a("sharp_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("peak_all_electricity", new kb1.a("peak_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("flat_all_electricity", new kb1.a("flat_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("valley_all_electricity", new kb1.a("valley_all_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_total_electricity", new kb1.a("charge_total_electricity", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("charge_end_reason", new kb1.a("charge_end_reason", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("upload_status", new kb1.a("upload_status", "TEXT", false, 0, null, 1));
        _columnsFamilyPileOrders.put("pile_name", new kb1.a("pile_name", "TEXT", false, 0, null, 1));
        final HashSet<kb1.b> _foreignKeysFamilyPileOrders = new HashSet<kb1.b>(0);
        final HashSet<kb1.d> _indicesFamilyPileOrders = new HashSet<kb1.d>(0);
        final kb1 _infoFamilyPileOrders = new kb1("family_pile_orders", _columnsFamilyPileOrders, _foreignKeysFamilyPileOrders, _indicesFamilyPileOrders);
        final kb1 _existingFamilyPileOrders = kb1.a(_db, "family_pile_orders");
        // Any difference in columns, foreign keys or indices from the live table yields a failed
        // result. The message names the entity class and shows both the expected and the found
        // layouts.
        if (! _infoFamilyPileOrders.equals(_existingFamilyPileOrders)) {
          return new r91.b(false, "family_pile_orders(com.lanrivia.chargingpile.room.entity.FamilyPileOrders).\n"
                  + " Expected:\n" + _infoFamilyPileOrders + "\n"
                  + " Found:\n" + _existingFamilyPileOrders);
        }
        return new r91.b(true, null);
      }
    }, "9c9e09c8224368aeb37c404a147927fd", "ba19359c10d65bebdd607cd51f43a479");
    final zb1.b _sqCfgBuilder = zb1.b.a(configuration.b)
        .c(configuration.c)
        .b(_openHelper)
        .a();
    final zb1 _helper = configuration.a.a(_sqCfgBuilder);
    return _helper;
  }

  @Override
  public t81 g() {
    // No shadow tables or views, so family_pile_orders is the only table passed on.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new t81(this, _shadowTablesMap, _viewTables, "family_pile_orders");
  }

  @Override
  public void d() {
    // Empties the table in a transaction, then checkpoints the WAL and vacuums outside of it.
    super.a();
    final yb1 _db = super.n().A0();
    try {
      super.c();
      _db.A("DELETE FROM `family_pile_orders`");
      super.K();
    } finally {
      super.i();
      _db.C0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.o1()) {
        _db.A("VACUUM");
      }
    }
  }

  @Override
  public List<la1> j(
      @NonNull Map<Class<? extends ka1>, ka1> autoMigrationSpecsMap) {
    // No auto-migrations at schema version 1.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends ka1>> p() {
    final HashSet<Class<? extends ka1>> _autoMigrationSpecsSet = new HashSet<Class<? extends ka1>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FamilyPileOrderDao.class, FamilyPileOrderDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public FamilyPileOrderDao getOrderDao() {
    // One DAO per database. The volatile field and the second null check inside the lock keep two
    // threads from building separate instances.
    if (_familyPileOrderDao != null) {
      return _familyPileOrderDao;
    } else {
      synchronized(this) {
        if(_familyPileOrderDao == null) {
          _familyPileOrderDao = new FamilyPileOrderDaoImpl(this);
        }
        return _familyPileOrderDao;
      }
    }
  }
}
