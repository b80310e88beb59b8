/*
 * Implements the exchange database on top of Room. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and checks the single ExchangeEntity table. createInvalidationTracker
 * registers that table for change notifications, and getDao lazily builds one ExchangeDao_Impl
 * bound to this database. The identity hash written to room_master_table ties the file on disk to
 * this schema, so a file holding a different schema is caught when it is opened.
 */
package com.telnemex.tradingrobot.data.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnemex.tradingrobot.data.db.dao.ExchangeDao;
import com.telnemex.tradingrobot.data.db.dao.ExchangeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of DatabaseProviderExchange: the ExchangeEntity table's schema, checked on open, and the DAO.
 */
public final class DatabaseProviderExchange_Impl extends DatabaseProviderExchange {
    /**
     * Null until the first getDao call. volatile lets the unlocked read in getDao see a fully
     * constructed DAO.
     */
    private volatile ExchangeDao _exchangeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version. The same hash, passed as current and
        // legacy identity, is compared with the one stored in room_master_table whenever an
        // existing file opens, and a mismatch stops the open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT makes SQLite never reuse an id, even after its row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `pair` TEXT NOT NULL, `icon` TEXT NOT NULL)");
                // The master table row records this schema's hash for the identity check on later
                // opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3684b91a03292514b904029a9e3a9d90')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when Room rebuilds the schema destructively. Each registered callback is
                // told only after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `ExchangeEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Called once the tables exist on a new file, so callbacks may rely on
                // ExchangeEntity being there.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback that queries or observes finds them ready.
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
                // Describes the table as the entity expects it and compares it with what
                // TableInfo.read finds in the file. On a mismatch, both forms go into the message
                // that RoomOpenHelper reports.
                final HashMap<String, TableInfo.Column> _columnsExchangeEntity = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQLite type, NOT NULL flag, position in the primary key (1
        // for id, 0 for columns outside it), default value and source. Every column here is NOT
        // NULL.
        _columnsExchangeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeEntity.put("pair", new TableInfo.Column("pair", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExchangeEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExchangeEntity = new TableInfo("ExchangeEntity", _columnsExchangeEntity, _foreignKeysExchangeEntity, _indicesExchangeEntity);
                // Reads the live table's columns, keys and indices from the opened file.
                final TableInfo _existingExchangeEntity = TableInfo.read(_db, "ExchangeEntity");
                if (! _infoExchangeEntity.equals(_existingExchangeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExchangeEntity(com.telnemex.tradingrobot.data.db.entity.ExchangeEntity).\n"
                            + " Expected:\n" + _infoExchangeEntity + "\n"
                            + " Found:\n" + _existingExchangeEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3684b91a03292514b904029a9e3a9d90", "3684b91a03292514b904029a9e3a9d90");
        // The SQLite helper gets the file name from configuration and this callback, so create,
        // open and migrate events all pass through RoomOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views. Only
        // ExchangeEntity is tracked, and writes to it notify observers of queries on it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExchangeEntity");
    }

    @Override
    public void clearAllTables() {
        // The builder in DatabaseProviderExchange does not allow main-thread queries, so a call
        // from the main thread throws here.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE leaves the AUTOINCREMENT counter as it was. If ids 1 to 3 existed, the next
            // insert still gets 4.
            _db.execSQL("DELETE FROM `ExchangeEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws. Without setTransactionSuccessful, the delete is
            // rolled back.
            super.endTransaction();
            // In WAL mode, this copies the log into the main file. The cursor is closed at once
            // because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ExchangeDao getDao() {
        // Once the DAO exists, it is returned without locking. The second null check inside the
        // lock stops two racing threads from each creating one.
        if (_exchangeDao != null) {
            return _exchangeDao;
        } else {
            synchronized (this) {
                if (_exchangeDao == null) {
                    _exchangeDao = new ExchangeDao_Impl(this);
                }
                return _exchangeDao;
            }
        }
    }
}
