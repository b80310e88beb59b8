/*
 * Turns each FavoriteDao call into SQLite statements on the FavoriteEntity table. The constructor
 * prepares an insert adapter, an update adapter and a shared delete statement. The insert and the
 * update both fill their first eight slots through bindFavorite, so the two always use the same
 * column order. Every method hands a Callable to CoroutinesRoom.execute, which suspends the caller
 * while the work runs. Writes open their own transaction and commit only if the statement
 * finishes, and reads turn each cursor row back into a FavoriteEntity.
 */
package com.telnemex.tradingrobot.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnemex.tradingrobot.data.db.converter.HisDataListConverter;
import com.telnemex.tradingrobot.data.db.entity.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for FavoriteEntity rows. The candle list is stored as a single text column
 * through HisDataListConverter.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
    /**
     * The database every statement runs on; each write begins and ends its transaction here.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;
    /**
     * One statement shared by every deleteData call: a call acquires it, binds pair and exchange,
     * and releases it when done so that the next call can take it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;
    /**
     * Binds nine slots for each entity; the ninth is the id to match.
     */
    private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __updateAdapterOfFavoriteEntity;

    public FavoriteDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteEntity favoriteEntity) {
                bindFavorite(supportSQLiteStatement, favoriteEntity);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks the next free row id. A
                // favourite with id 7 is stored as 7, and if row 7 already exists, OR ABORT stops
                // the insert with a constraint error.
                return "INSERT OR ABORT INTO `FavoriteEntity` (`id`,`pair`,`icon`,`exchange`,`price`,`volume`,`pricePercent`,`ohlc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteEntity favoriteEntity) {
                bindFavorite(supportSQLiteStatement, favoriteEntity);
                // Slot 9 feeds the WHERE clause, so each row is found by the entity's own id. An
                // entity whose id matches no row changes nothing and raises no error.
                supportSQLiteStatement.bindLong(9, favoriteEntity.getId());
            }

            @Override
            public String createQuery() {
                // Slot 1 sets id to the same value it is matched on, so an update never moves a
                // row to another id.
                return "UPDATE OR ABORT `FavoriteEntity` SET `id` = ?,`pair` = ?,`icon` = ?,`exchange` = ?,`price` = ?,`volume` = ?,`pricePercent` = ?,`ohlc` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With a NULL pair or exchange the equality is never true in SQL, so such a call
                // deletes no rows.
                return "DELETE FROM FavoriteEntity WHERE pair = ? AND exchange = ?";
            }
        };
    }

    // Slots 1 to 8 follow the column list of both the insert and the update.
    private static void bindFavorite(SupportSQLiteStatement supportSQLiteStatement, FavoriteEntity favoriteEntity) {
        supportSQLiteStatement.bindLong(1, favoriteEntity.getId());
        // Each text field binds NULL when it is absent, because bindString does not accept null.
        if (favoriteEntity.getPair() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, favoriteEntity.getPair());
        }
        if (favoriteEntity.getIcon() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, favoriteEntity.getIcon());
        }
        if (favoriteEntity.getExchange() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, favoriteEntity.getExchange());
        }
        supportSQLiteStatement.bindDouble(5, favoriteEntity.getPrice());
        supportSQLiteStatement.bindDouble(6, favoriteEntity.getVolume());
        supportSQLiteStatement.bindDouble(7, favoriteEntity.getPricePercent());
        // The whole candle list becomes one JSON string. A null list gives null and is stored as
        // NULL, so reading it back returns null rather than an empty list.
        String strListToString = HisDataListConverter.listToString(favoriteEntity.getOhlc());
        if (strListToString == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, strListToString);
        }
    }

    @Override
    public Object setData(final FavoriteEntity favoriteEntity, Continuation<? super Unit> continuation) {
        // Passing true makes Room run this write on its transaction executor, and the caller stays
        // suspended until the Callable returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                FavoriteDao_Impl.this.__db.beginTransaction();
                try {
                    FavoriteDao_Impl.this.__insertionAdapterOfFavoriteEntity.insert(favoriteEntity);
                    // Reached only after insert returns; if the insert throws, endTransaction
                    // rolls it back and the exception reaches the caller.
                    FavoriteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateData(final List<FavoriteEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                FavoriteDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is updated inside one transaction, so a failure on any row
                    // also undoes the rows updated before it. An empty list changes nothing.
                    FavoriteDao_Impl.this.__updateAdapterOfFavoriteEntity.handleMultiple(list);
                    FavoriteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteData(final String pair, final String exchange, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The values are bound before the transaction starts, and the statement stays
                // checked out until the finally block releases it.
                SupportSQLiteStatement supportSQLiteStatementAcquire = FavoriteDao_Impl.this.__preparedStmtOfDeleteData.acquire();
                if (pair == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindString(1, pair);
                }
                if (exchange == null) {
                    supportSQLiteStatementAcquire.bindNull(2);
                } else {
                    supportSQLiteStatementAcquire.bindString(2, exchange);
                }
                FavoriteDao_Impl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    FavoriteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction, so the shared statement is returned even when
                    // the delete throws.
                    FavoriteDao_Impl.this.__preparedStmtOfDeleteData.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getDataAll(Continuation<? super List<FavoriteEntity>> continuation) {
        // The query object comes from Room's pool before the work is scheduled and must be
        // released after the cursor is done; 0 means the query takes no arguments.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteEntity ORDER BY id", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<FavoriteEntity>>() {
            @Override
            public List<FavoriteEntity> call() throws Exception {
                // false skips copying the cursor, and null means there is no cancellation signal.
                Cursor cursorQuery = DBUtil.query(FavoriteDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so a missing
                    // column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pair");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "icon");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "exchange");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "price");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "volume");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pricePercent");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ohlc");
                    // Sized to the row count, so an empty table gives an empty list, never null.
                    ArrayList<FavoriteEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Rows arrive in id order. NULL text columns come back as null, and the
                        // ohlc text goes through stringToList.
                        arrayList.add(new FavoriteEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getDouble(columnIndexOrThrow5), cursorQuery.getDouble(columnIndexOrThrow6), cursorQuery.getDouble(columnIndexOrThrow7), HisDataListConverter.stringToList(cursorQuery.getString(columnIndexOrThrow8))));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    // Returns the query object to the pool; the cursor has already been closed.
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
