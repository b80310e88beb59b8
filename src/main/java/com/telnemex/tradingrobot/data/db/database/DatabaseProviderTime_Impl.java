/*
 * Implements the time database on top of Room for the five-column TimeEntity table.
 * createOpenHelper gives SQLite a RoomOpenHelper whose delegate creates, drops and validates the
 * table and stores the schema hash that identifies the file. createInvalidationTracker registers
 * TimeEntity so observed queries refresh after writes. getDao creates one TimeDao_Impl on first
 * use and returns the same object afterwards.
 */
package com.telnemex.tradingrobot.data.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnemex.tradingrobot.data.db.dao.TimeDao;
import com.telnemex.tradingrobot.data.db.dao.TimeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of DatabaseProviderTime: the TimeEntity table's schema, checked on open, and the DAO.
 */
public final class DatabaseProviderTime_Impl extends DatabaseProviderTime {
    /**
     * Null until getDao first runs. volatile lets the unlocked read in getDao see the finished
     * DAO.
     */
    private volatile TimeDao _timeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must equal the @Database version. When an existing file opens, the hash in
        // room_master_table must match one of the two given here, or the open fails.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Executed only for a new file. All five columns are NOT NULL, and AUTOINCREMENT
                // stops deleted ids from being reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `abbreviated` TEXT NOT NULL, `isActive` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema hash that later opens compare against.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55e19375b81ca152533d793a5c678a9d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used during a destructive rebuild. Callbacks hear of it after TimeEntity is
                // dropped.
                _db.execSQL("DROP TABLE IF EXISTS `TimeEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs once the table exists on a new file, so callbacks may seed it.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle and invalidation tracker are ready before user callbacks run, because
                // those may query or observe TimeEntity.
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
                final HashMap<String, TableInfo.Column> _columnsTimeEntity = new HashMap<String, TableInfo.Column>(5);
        // id is primary key position 1. name, tag, abbreviated and isActive have position 0 and
        // are NOT NULL with no default.
        _columnsTimeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("abbreviated", new TableInfo.Column("abbreviated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTimeEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTimeEntity = new TableInfo("TimeEntity", _columnsTimeEntity, _foreignKeysTimeEntity, _indicesTimeEntity);
                // Reads the table as it exists in the opened file.
                final TableInfo _existingTimeEntity = TableInfo.read(_db, "TimeEntity");
                if (! _infoTimeEntity.equals(_existingTimeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TimeEntity(com.telnemex.tradingrobot.data.db.entity.TimeEntity).\n"
                            + " Expected:\n" + _infoTimeEntity + "\n"
                            + " Found:\n" + _existingTimeEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "55e19375b81ca152533d793a5c678a9d", "55e19375b81ca152533d793a5c678a9d");
        // Only the name and this callback are set. The factory in configuration chooses the SQLite
        // helper itself.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because there are no FTS tables and no views. TimeEntity alone is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TimeEntity");
    }

    @Override
    public void clearAllTables() {
        // The builder in DatabaseProviderTime does not allow main-thread queries, so calling this
        // on the main thread throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Clears every row but not the AUTOINCREMENT counter. Deleting ids 1 to 4 means the
            // next insert gets 5.
            _db.execSQL("DELETE FROM `TimeEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Always closes the transaction. If the delete threw, it is rolled back because
            // setTransactionSuccessful was skipped.
            super.endTransaction();
            // In WAL mode, copies the log into the main file. The cursor is only closed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run within a transaction, so it is skipped while the caller holds one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TimeDao getDao() {
        // Returns without locking once the DAO is set. The null check repeated inside the lock
        // stops racing first calls from creating two.
        if (_timeDao != null) {
            return _timeDao;
        } else {
            synchronized (this) {
                if (_timeDao == null) {
                    _timeDao = new TimeDao_Impl(this);
                }
                return _timeDao;
            }
        }
    }
}
