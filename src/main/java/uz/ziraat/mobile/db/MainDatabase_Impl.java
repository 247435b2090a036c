/*
 * Room database implementation for schema version 1, with two tables: currency_table and
 * exchange_table. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and
 * validates those tables and forwards lifecycle events to the registered callbacks. The open
 * helper compares the hash stored in room_master_table with the expected one before it trusts the
 * file. createInvalidationTracker watches both tables so observers are told of writes, and
 * clearAllTables empties them in one transaction. getCurrencyDao creates its DAO lazily and shares
 * that one instance across threads.
 */
package uz.ziraat.mobile.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sizing.impl.ObjectSizeEstimator;

import uz.ziraat.mobile.db.currency.CurrencyDao;
import uz.ziraat.mobile.db.currency.CurrencyDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {

    public volatile CurrencyDaoImpl _currencyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. RoomOpenHelper calls the methods below on create,
        // open and migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Every currency_table column is NOT NULL, while exchange_table leaves all columns
                // nullable except the autoincrement _id key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `currency_table` (`code` TEXT NOT NULL, `codeLabel` TEXT NOT NULL, `name` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_table` (`course_type` TEXT, `course_type_name` TEXT, `currency` TEXT, `scale` INTEGER, `course` INTEGER, `flag` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table holds one row, id 42, with the same hash string that is passed
                // as the expected identity hash below. On open the two must match, or the schema
                // is treated as changed.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9b218a43703b7b371a6439bfe1f8198')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `currency_table`");
                _db.execSQL("DROP TABLE IF EXISTS `exchange_table`");
                // mCallbacks is null when no callbacks were registered. Each callback is told of
                // the destructive migration only after both tables are dropped.
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MainDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MainDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MainDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MainDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker is set up before the
                // user callbacks run, so those callbacks see a ready database.
                MainDatabase_Impl.this.mDatabase = _db;
                MainDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MainDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MainDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        MainDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // FTS sync triggers are removed before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary-key position, default value
                // and created-from. Only _id has key position 1; every other column has 0, meaning
                // it is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsCurrencyTable = new HashMap<String, TableInfo.Column>(4);
                _columnsCurrencyTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsCurrencyTable.put("codeLabel", new TableInfo.Column("codeLabel", "TEXT", true, 0, null, 1));
                _columnsCurrencyTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCurrencyTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysCurrencyTable = new HashSet<>(0);
                final HashSet _indicesCurrencyTable = new HashSet<>(0);
                final TableInfo _infoCurrencyTable = new TableInfo("currency_table", _columnsCurrencyTable, _foreignKeysCurrencyTable, _indicesCurrencyTable);
                // The live schema is read from SQLite and compared with the expected TableInfo,
                // including the empty foreign-key and index sets.
                final TableInfo _existingCurrencyTable = TableInfo.read(_db, "currency_table");
                if (!_infoCurrencyTable.equals(_existingCurrencyTable)) {
                    // currency_table is checked first, and exchange_table only if it matches, so
                    // at most one mismatch is reported, with both descriptions in the message.
                    return new RoomOpenHelper.ValidationResult(false, "currency_table(uz.ziraat.mobile.db.currency.CurrencyEntity).\n"
                            + " Expected:\n" + _infoCurrencyTable + "\n"
                            + " Found:\n" + _existingCurrencyTable);
                } else {
                    final HashMap<String, TableInfo.Column> _columnsExchangeTable = new HashMap<String, TableInfo.Column>(7);
                    _columnsExchangeTable.put("course_type", new TableInfo.Column("course_type", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("course_type_name", new TableInfo.Column("course_type_name", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("scale", new TableInfo.Column("scale", "INTEGER", false, 0, null, 1));
                    _columnsExchangeTable.put("course", new TableInfo.Column("course", "INTEGER", false, 0, null, 1));
                    _columnsExchangeTable.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
                    _columnsExchangeTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                    final HashSet _foreignKeysExchangeTable = new HashSet<>(0);
                    final HashSet _indicesExchangeTable = new HashSet<>(0);
                    final TableInfo _infoExchangeTable = new TableInfo("exchange_table", _columnsExchangeTable, _foreignKeysExchangeTable, _indicesExchangeTable);
                    final TableInfo _existingExchangeTable = TableInfo.read(_db, "exchange_table");
                    if (!_infoExchangeTable.equals(_existingExchangeTable)) {
                        return new RoomOpenHelper.ValidationResult(false, "exchange_table(uz.ziraat.mobile.db.exchange.ExchangeEntity).\n"
                                + " Expected:\n" + _infoExchangeTable + "\n"
                                + " Found:\n" + _existingExchangeTable);
                    }
                    // Both tables match, so the schema is accepted with no message.
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "c9b218a43703b7b371a6439bfe1f8198", "4d8b152b10026483dacec2d7d6f98841");
        final Context _context = configuration.context;
        // The helper is built through the configured factory, so the file name comes from
        // configuration.name; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and the tracker observes
        // only the two named tables.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "currency_table", "exchange_table");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            beginTransaction();
            _db.execSQL("DELETE FROM `currency_table`");
            _db.execSQL("DELETE FROM `exchange_table`");
            setTransactionSuccessful();
        } finally {
            // The transaction is always ended, even if a delete throws. A full WAL checkpoint then
            // flushes the log into the main file.
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the call came from within an outer
            // transaction, that transaction is still open, so the space is not reclaimed here.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each listed class maps to an empty list, so it needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CurrencyDao.class, Collections.emptyList());
        _typeConvertersMap.put(ObjectSizeEstimator.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CurrencyDao getCurrencyDao() {
        // The volatile field lets the fast path return without locking. When the DAO is missing,
        // the check is repeated under the lock so that racing threads still share one
        // CurrencyDaoImpl.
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
