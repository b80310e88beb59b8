/*
 * Implements the market database on top of Room for the three-column MarketEntity table.
 * createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates, drops and checks that
 * table and writes the schema hash used to recognise the file. createInvalidationTracker registers
 * the table so observed queries are refreshed after writes. getDao lazily builds and caches one
 * MarketDao_Impl bound to this database.
 */
package com.telnemex.tradingrobot.data.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnemex.tradingrobot.data.db.dao.MarketDao;
import com.telnemex.tradingrobot.data.db.dao.MarketDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of DatabaseProviderMarket: the MarketEntity table's schema, checked on open, and the DAO.
 */
public final class DatabaseProviderMarket_Impl extends DatabaseProviderMarket {
    /**
     * Null until the first getDao. volatile gives the unlocked read in getDao a fully built
     * object.
     */
    private volatile MarketDao _marketDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 matches @Database. The stored hash in room_master_table is checked against the
        // two given here when an existing file opens, and a mismatch stops the open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a new file. AUTOINCREMENT keeps SQLite from handing out a deleted
                // id again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MarketEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the schema hash for the identity check made on later opens.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1647c519b4a52ff892f1317ac8a3d67c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Part of a destructive rebuild. Callbacks are notified after the table is
                // dropped.
                _db.execSQL("DROP TABLE IF EXISTS `MarketEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs after the tables are created on a new file, so callbacks can use
                // MarketEntity.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Sets the handle and starts the invalidation tracker ahead of user callbacks,
                // which may query or observe.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsMarketEntity = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, NOT NULL flag, primary key position (1 for id, 0 otherwise),
        // default value and source. All three columns are NOT NULL.
        _columnsMarketEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMarketEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMarketEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMarketEntity = new TableInfo("MarketEntity", _columnsMarketEntity, _foreignKeysMarketEntity, _indicesMarketEntity);
                final TableInfo _existingMarketEntity = TableInfo.read(_db, "MarketEntity");
                if (! _infoMarketEntity.equals(_existingMarketEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MarketEntity(com.telnemex.tradingrobot.data.db.entity.MarketEntity).\n"
                            + " Expected:\n" + _infoMarketEntity + "\n"
                            + " Found:\n" + _existingMarketEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1647c519b4a52ff892f1317ac8a3d67c", "1647c519b4a52ff892f1317ac8a3d67c");
        // Passes the file name and this callback to the SQLite helper, so every lifecycle event
        // goes through RoomOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so MarketEntity is the only tracked table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MarketEntity");
    }

    @Override
    public void clearAllTables() {
        // The builder in DatabaseProviderMarket does not allow main-thread queries, so a
        // main-thread call throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row but keeps the AUTOINCREMENT counter. After ids 1 and 2 are
            // removed, the next insert gets 3.
            _db.execSQL("DELETE FROM `MarketEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction never stays open. A failed delete
            // is rolled back.
            super.endTransaction();
            // In WAL mode, copies the log into the main file. The cursor is closed straight away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is refused inside a transaction, so it only runs when no outer transaction is
            // active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MarketDao getDao() {
        // Lock-free fast path once the DAO exists. The check repeated under the lock prevents two
        // DAOs from being built.
        if (_marketDao != null) {
            return _marketDao;
        } else {
            synchronized (this) {
                if (_marketDao == null) {
                    _marketDao = new MarketDao_Impl(this);
                }
                return _marketDao;
            }
        }
    }
}
