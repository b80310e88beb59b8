/*
 * Implements the favorite database on top of Room. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates the single FavoriteEntity table, whose price columns are
 * REAL and whose ohlc column is nullable TEXT. createInvalidationTracker watches that table so
 * observed queries refresh after writes. getDao builds one FavoriteDao_Impl on first use and
 * reuses it. The hash stored in room_master_table must equal the one passed to RoomOpenHelper,
 * otherwise opening an existing file fails.
 */
package com.telnemex.tradingrobot.data.db.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telnemex.tradingrobot.data.db.dao.FavoriteDao;
import com.telnemex.tradingrobot.data.db.dao.FavoriteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of DatabaseProviderFavorite: the FavoriteEntity table's schema, checked on open, and the DAO.
 */
public final class DatabaseProviderFavorite_Impl extends DatabaseProviderFavorite {
    /**
     * Stays null until getDao first runs, and holds the single DAO after that. volatile makes the
     * lock-free read in getDao see the finished object.
     */
    private volatile FavoriteDao _favoriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 here must equal the @Database version. The hash appears twice as current and
        // legacy identity, and either one matching the stored value lets an existing file open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs only when the file is new. ohlc is the only column created without NOT
                // NULL. AUTOINCREMENT keeps deleted ids from being reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pair` TEXT NOT NULL, `icon` TEXT NOT NULL, `exchange` TEXT NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `pricePercent` REAL NOT NULL, `ohlc` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records this schema's hash so that later opens can tell whether the file still
                // matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee96216c4802a680b5ec716df36bac03')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for a destructive rebuild. Registered callbacks are notified after the
                // drop, so they see the database without the table.
                _db.execSQL("DROP TABLE IF EXISTS `FavoriteEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Invoked after createAllTables on a fresh file, so callbacks can seed or read
                // FavoriteEntity.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database handle and invalidation tracker are set up before any user
                // callback, because callbacks may query or observe the table.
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
                final HashMap<String, TableInfo.Column> _columnsFavoriteEntity = new HashMap<String, TableInfo.Column>(8);
        // id is the sole primary key column (position 1). Every other column has position 0.
        _columnsFavoriteEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntity.put("pair", new TableInfo.Column("pair", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntity.put("exchange", new TableInfo.Column("exchange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntity.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntity.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteEntity.put("pricePercent", new TableInfo.Column("pricePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the missing NOT NULL on ohlc in CREATE TABLE. Changing either alone
        // makes validation fail.
        _columnsFavoriteEntity.put("ohlc", new TableInfo.Column("ohlc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteEntity = new TableInfo("FavoriteEntity", _columnsFavoriteEntity, _foreignKeysFavoriteEntity, _indicesFavoriteEntity);
                // TableInfo.read inspects the table actually present in the opened file.
                final TableInfo _existingFavoriteEntity = TableInfo.read(_db, "FavoriteEntity");
                if (! _infoFavoriteEntity.equals(_existingFavoriteEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavoriteEntity(com.telnemex.tradingrobot.data.db.entity.FavoriteEntity).\n"
                            + " Expected:\n" + _infoFavoriteEntity + "\n"
                            + " Found:\n" + _existingFavoriteEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ee96216c4802a680b5ec716df36bac03", "ee96216c4802a680b5ec716df36bac03");
        // Only the name and callback come from here. The helper factory in configuration decides
        // which SQLite helper is created.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so the tracker watches FavoriteEntity alone.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteEntity");
    }

    @Override
    public void clearAllTables() {
        // The builder in DatabaseProviderFavorite does not enable main-thread queries, so a
        // main-thread call throws before anything is deleted.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every favorite row, but the AUTOINCREMENT counter survives. After deleting
            // ids 1 to 5, the next favorite gets id 6.
            _db.execSQL("DELETE FROM `FavoriteEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction. If the delete failed, setTransactionSuccessful was
            // never reached and the rows stay.
            super.endTransaction();
            // In WAL mode, moves logged changes into the main file before VACUUM. The returned
            // cursor is closed immediately.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only when no outer transaction is
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FavoriteDao getDao() {
        // Returns without locking once the DAO exists. The null check repeated under the lock
        // keeps concurrent first calls from building two DAOs.
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized (this) {
                if (_favoriteDao == null) {
                    _favoriteDao = new FavoriteDao_Impl(this);
                }
                return _favoriteDao;
            }
        }
    }
}
