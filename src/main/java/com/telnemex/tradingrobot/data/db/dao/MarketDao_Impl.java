/*
 * Carries out MarketDao's calls on the MarketEntity table. The constructor prepares one insert
 * adapter and one update adapter. setData and editData each run their adapter inside a transaction
 * that commits only if the statement completes. getDataAll reads every row in id order into new
 * MarketEntity objects, and isActive goes in as the integer 1 or 0.
 */
package com.telnemex.tradingrobot.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnemex.tradingrobot.data.db.entity.MarketEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for MarketEntity rows.
 */
public final class MarketDao_Impl implements MarketDao {
    /**
     * The database that all three methods use; each write begins and ends its transaction on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<MarketEntity> __insertionAdapterOfMarketEntity;
    private final EntityDeletionOrUpdateAdapter<MarketEntity> __updateAdapterOfMarketEntity;

    public MarketDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMarketEntity = new EntityInsertionAdapter<MarketEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MarketEntity marketEntity) {
                // Slot 1 is the id. Through the insert's nullif, 0 means SQLite assigns the next
                // free row id.
                supportSQLiteStatement.bindLong(1, marketEntity.getId());
                if (marketEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, marketEntity.getName());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                supportSQLiteStatement.bindLong(3, marketEntity.isActive() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // A market with id 3 keeps id 3, and if row 3 already exists, OR ABORT fails the
                // insert with a constraint error. A market with id 0 gets a fresh id.
                return "INSERT OR ABORT INTO `MarketEntity` (`id`,`name`,`isActive`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.__updateAdapterOfMarketEntity = new EntityDeletionOrUpdateAdapter<MarketEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MarketEntity marketEntity) {
                supportSQLiteStatement.bindLong(1, marketEntity.getId());
                if (marketEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, marketEntity.getName());
                }
                supportSQLiteStatement.bindLong(3, marketEntity.isActive() ? 1L : 0L);
                // Slot 4 feeds the WHERE clause, so the row is matched by its id. If no row
                // matches, nothing is updated and no error is raised.
                supportSQLiteStatement.bindLong(4, marketEntity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `MarketEntity` SET `id` = ?,`name` = ?,`isActive` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object setData(final List<MarketEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MarketDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list goes in under one transaction, so a failing row undoes the
                    // rows inserted before it. An empty list inserts nothing.
                    MarketDao_Impl.this.__insertionAdapterOfMarketEntity.insert(list);
                    MarketDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always runs. If setTransactionSuccessful was not reached, the transaction is
                    // rolled back and the exception reaches the caller.
                    MarketDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object editData(final MarketEntity marketEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MarketDao_Impl.this.__db.beginTransaction();
                try {
                    // Updates one entity in its own transaction; a constraint error stops it
                    // before the commit.
                    MarketDao_Impl.this.__updateAdapterOfMarketEntity.handle(marketEntity);
                    MarketDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MarketDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getDataAll(Continuation<? super List<MarketEntity>> continuation) {
        // Taken from Room's query pool with no arguments, and released in the finally block once
        // the cursor is closed.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM MarketEntity ORDER BY id", 0);
        // false: a single read runs without a transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<MarketEntity>>() {
            @Override
            public List<MarketEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(MarketDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Positions are looked up by name before the loop, so a missing column throws
                    // before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isActive");
                    ArrayList<MarketEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Only a stored 0 reads as inactive, so a stored 2 would read as true. A
                        // NULL name comes back as null.
                        arrayList.add(new MarketEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3) != 0));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    // Returns the query object to the pool after the cursor has been closed.
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
