package uz.ziraat.mobile.db;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p1.h_2;
import p1.u_2;

import app.sizing.impl.ObjectSizeEstimator;

import uz.ziraat.mobile.db.currency.CurrencyDao;
import uz.ziraat.mobile.db.currency.CurrencyDaoImpl;

/**
 * Room implementation of MainDatabase with two tables at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {

    // Volatile so the unlocked read in getCurrencyDao sees a fully constructed DAO.
    public volatile CurrencyDaoImpl _currencyDao;

    @Override
    public u1.c_2 f(final p1.b_2 configuration) {
        // The 1 passed here is the schema version that Room stores and compares on open.
        final u_2 _openCallback = new u_2(configuration, new u_2.a_2(1) {
            @Override
            public void a(final FrameworkSQLiteDatabase _db) {
                _db.o("CREATE TABLE IF NOT EXISTS `currency_table` (`code` TEXT NOT NULL, `codeLabel` TEXT NOT NULL, `name` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.o("CREATE TABLE IF NOT EXISTS `exchange_table` (`course_type` TEXT, `course_type_name` TEXT, `currency` TEXT, `scale` INTEGER, `course` INTEGER, `flag` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row with id 42 holds the identity hash. It must equal the first hash
                // passed at the end of this constructor, or opening the database fails.
                _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9b218a43703b7b371a6439bfe1f8198')");
            }

            @Override
            public void b(final FrameworkSQLiteDatabase _db) {
                // Drops both tables so the create statements above can run again on an empty
                // schema.
                _db.o("DROP TABLE IF EXISTS `currency_table`");
                _db.o("DROP TABLE IF EXISTS `exchange_table`");
                if (MainDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = MainDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        MainDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final FrameworkSQLiteDatabase _db) {
                if (MainDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = MainDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        MainDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final FrameworkSQLiteDatabase _db) {
                // The open database is stored before n(_db) and the callbacks run, so they can
                // already reach it.
                MainDatabase_Impl.this.a = _db;
                MainDatabase_Impl.this.n(_db);
                if (MainDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = MainDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        MainDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final FrameworkSQLiteDatabase _db) {
                a6.c_2.n(_db);
            }

            @Override
            public u_2.b_2 g(final FrameworkSQLiteDatabase _db) {
                // The expected columns mirror the CREATE TABLE statement above. Change the two
                // together, or validation fails on every open.
                final HashMap<String, r1.a_2.a_3> _columnsCurrencyTable = new HashMap<String, r1.a_2.a_3>(4);
                _columnsCurrencyTable.put("code", new r1.a_2.a_3("code", "TEXT", true, 0, null, 1));
                _columnsCurrencyTable.put("codeLabel", new r1.a_2.a_3("codeLabel", "TEXT", true, 0, null, 1));
                _columnsCurrencyTable.put("name", new r1.a_2.a_3("name", "TEXT", true, 0, null, 1));
                _columnsCurrencyTable.put("_id", new r1.a_2.a_3("_id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysCurrencyTable = new HashSet<>(0);
                final HashSet _indicesCurrencyTable = new HashSet<>(0);
                final r1.a_2 _infoCurrencyTable = new r1.a_2("currency_table", _columnsCurrencyTable, _foreignKeysCurrencyTable, _indicesCurrencyTable);
                final r1.a_2 _existingCurrencyTable = r1.a_2.a(_db, "currency_table");
                // The exchange table is only checked once the currency table matches, so only the
                // first mismatch gets reported. The false flag marks the result as invalid.
                if (!_infoCurrencyTable.equals(_existingCurrencyTable)) {
                    return new u_2.b_2("currency_table(uz.ziraat.mobile.db.currency.CurrencyEntity).\n"
                            + " Expected:\n" + _infoCurrencyTable + "\n"
                            + " Found:\n" + _existingCurrencyTable, false);
                } else {
                    final HashMap<String, r1.a_2.a_3> _columnsExchangeTable = new HashMap<String, r1.a_2.a_3>(7);
                    _columnsExchangeTable.put("course_type", new r1.a_2.a_3("course_type", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("course_type_name", new r1.a_2.a_3("course_type_name", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("currency", new r1.a_2.a_3("currency", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("scale", new r1.a_2.a_3("scale", "INTEGER", false, 0, null, 1));
                    _columnsExchangeTable.put("course", new r1.a_2.a_3("course", "INTEGER", false, 0, null, 1));
                    _columnsExchangeTable.put("flag", new r1.a_2.a_3("flag", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("_id", new r1.a_2.a_3("_id", "INTEGER", true, 1, null, 1));
                    final HashSet _foreignKeysExchangeTable = new HashSet<>(0);
                    final HashSet _indicesExchangeTable = new HashSet<>(0);
                    final r1.a_2 _infoExchangeTable = new r1.a_2("exchange_table", _columnsExchangeTable, _foreignKeysExchangeTable, _indicesExchangeTable);
                    final r1.a_2 _existingExchangeTable = r1.a_2.a(_db, "exchange_table");
                    if (!_infoExchangeTable.equals(_existingExchangeTable)) {
                        return new u_2.b_2("exchange_table(uz.ziraat.mobile.db.exchange.ExchangeEntity).\n"
                                + " Expected:\n" + _infoExchangeTable + "\n"
                                + " Found:\n" + _existingExchangeTable, false);
                    }
                    // A null message with true means both tables matched.
                    return new u_2.b_2(null, true);
                }
            }
        }, "c9b218a43703b7b371a6439bfe1f8198", "4d8b152b10026483dacec2d7d6f98841");
        final Context _context = configuration.a;
        final u1.c_2.b_2 _sqliteConfig = new u1.c_2.b_2(_context, configuration.b, _openCallback, false, false);
        final u1.c_2 _helper = configuration.c.d(_sqliteConfig);
        return _helper;
    }

    @Override
    public h_2 e() {
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        // Lists every table to track. A table left out here is not observed for changes.
        return new h_2(this, _shadowTablesMap, _viewTables, "currency_table", "exchange_table");
    }

    @Override
    public void d() {
        a();
        final u1.b_2 _db = h().L();
        try {
            c();
            // Neither table declares foreign keys, so the order of these deletes does not matter.
            _db.o("DELETE FROM `currency_table`");
            _db.o("DELETE FROM `exchange_table`");
            r();
        } finally {
            // The finally block runs even when a DELETE throws. The checkpoint cursor is closed at
            // once because only its side effect is wanted.
            m();
            _db.M("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.d0()) {
                _db.o("VACUUM");
            }
        }
    }

    @Override
    public List g(final LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is always empty.
        return Arrays.asList(new q1.a_2[0]);
    }

    @Override
    public Set<Class<? extends a6.c_2>> i() {
        final HashSet<Class<? extends a6.c_2>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither class has any type converters, so both map to empty lists.
        _typeConvertersMap.put(CurrencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(ObjectSizeEstimator.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CurrencyDao getCurrencyDao() {
        // This is double-checked lazy initialisation. The lock is taken only while the DAO is
        // still null, and at most one CurrencyDaoImpl is ever created per database.
        if (_currencyDao != null) {
            return _currencyDao;
        } else {
            synchronized (this) {
                if(_currencyDao == null) {
                    _currencyDao = new CurrencyDaoImpl(this);
                }
                return _currencyDao;
            }
        }
    }
}
