/*
 * Gives the alert database its schema handling, change tracking, table clearing and DAO.
 * createOpenHelper pairs the configured SQLite factory with a RoomOpenHelper delegate. The
 * delegate creates the AlertEntity table and Room's master table, drops the table on a destructive
 * migration, and checks the real table against an expected column list when asked to validate.
 * createInvalidationTracker registers AlertEntity as the one observed table. clearAllTables
 * empties it and compacts the file, and getDao builds a single AlertDao_Impl on first use and
 * returns it afterwards.
 */
package com.telnemex.tradingrobot.data.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnemex.tradingrobot.data.db.dao.AlertDao;
import com.telnemex.tradingrobot.data.db.dao.AlertDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of DatabaseProviderAlert: the AlertEntity table's schema, checked on open, and the DAO.
 */
public final class DatabaseProviderAlert_Impl extends DatabaseProviderAlert {
    /**
     * Built on the first getDao call and then reused; volatile so that other threads see the
     * finished object.
     */
    private volatile AlertDao _alertDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the schema version the open helper compares the file with. The callbacks
        // below run when the database is created, opened, migrated and validated.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types and NOT NULL flags here must agree with the expected list in
                // onValidateSchema, or validation reports a mismatch. Only timeAlert may hold
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AlertEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exchange` TEXT NOT NULL, `icon` TEXT NOT NULL, `pair` TEXT NOT NULL, `priceNow` REAL NOT NULL, `priceAlert` REAL NOT NULL, `isActive` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `timeAlert` INTEGER, `trend` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records this schema's identity string. On later opens RoomOpenHelper compares
                // the stored value with the one passed to its constructor, so changing one without
                // the other makes the open fail.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e878bba38f37cb16ed5cab7b9268d786')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs during a destructive migration: the table and its data are removed, and
                // then each registered callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `AlertEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open database and starts change tracking on it before any registered
                // callback's onOpen runs.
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
                // Drops any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of AlertEntity. Each Column gives a name, a type, a
                // NOT NULL flag and a primary key position, so id has key position 1 and every
                // other column has 0.
                final HashMap<String, TableInfo.Column> _columnsAlertEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsAlertEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("exchange", new TableInfo.Column("exchange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("pair", new TableInfo.Column("pair", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("priceNow", new TableInfo.Column("priceNow", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("priceAlert", new TableInfo.Column("priceAlert", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("timeAlert", new TableInfo.Column("timeAlert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEntity.put("trend", new TableInfo.Column("trend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlertEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlertEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlertEntity = new TableInfo("AlertEntity", _columnsAlertEntity, _foreignKeysAlertEntity, _indicesAlertEntity);
                // Reads the real table from the open file for the comparison.
                final TableInfo _existingAlertEntity = TableInfo.read(_db, "AlertEntity");
                // Any difference in columns, types, nullability, keys or indices fails validation,
                // and the message shows both shapes; Room then refuses to open the database.
                if (! _infoAlertEntity.equals(_existingAlertEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AlertEntity(com.telnemex.tradingrobot.data.db.entity.AlertEntity).\n"
                            + " Expected:\n" + _infoAlertEntity + "\n"
                            + " Found:\n" + _existingAlertEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e878bba38f37cb16ed5cab7b9268d786", "e878bba38f37cb16ed5cab7b9268d786");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory builds the SQLite open helper that calls back into the delegate
        // above.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only AlertEntity is observed, with no views or shadow tables, so writes to it notify
        // observers of that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlertEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws if this is called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction, so the table is either emptied completely or
            // left as it was.
            _db.execSQL("DELETE FROM `AlertEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in the finally block, so the write-ahead log is checkpointed even when the
            // delete fails.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AlertDao getDao() {
        // Once the DAO exists, it is returned without taking the lock.
        if (_alertDao != null) {
            return _alertDao;
        } else {
            // The second null check under the lock stops two threads from each building a DAO.
            synchronized (this) {
                if (_alertDao == null) {
                    _alertDao = new AlertDao_Impl(this);
                }
                return _alertDao;
            }
        }
    }
}
