/*
 * Persists exchange records in the ExchangeEntity table through Room, with a batch insert, a
 * single-row update and a suspending read sorted by name. The constructor builds the insert and
 * update adapters once, and the DAO methods reuse them inside CoroutinesRoom.execute. The pair
 * field is not stored as is: MapTypeConverter.mapToString turns it into a string column on write,
 * and stringToMap rebuilds it on read, so both directions must stay in step. Each write opens its
 * own transaction, so a failing row undoes the whole call.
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

import com.telnemex.tradingrobot.data.db.converter.MapTypeConverter;
import com.telnemex.tradingrobot.data.db.entity.ExchangeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExchangeDao_Impl implements ExchangeDao {
    private final RoomDatabase __db;
    /**
     * Binds an entity into the five-column INSERT; positions 1 to 5 follow the SQL's column list.
     */
    private final EntityInsertionAdapter<ExchangeEntity> __insertionAdapterOfExchangeEntity;
    /**
     * Binds the same five columns, then the id again as the sixth placeholder for the WHERE
     * clause.
     */
    private final EntityDeletionOrUpdateAdapter<ExchangeEntity> __updateAdapterOfExchangeEntity;

    public ExchangeDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExchangeEntity = new EntityInsertionAdapter<ExchangeEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExchangeEntity exchangeEntity) {
                // Because the SQL applies nullif(?, 0), an id of 0 is sent as NULL rather than 0.
                supportSQLiteStatement.bindLong(1, exchangeEntity.getId());
                if (exchangeEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, exchangeEntity.getName());
                }
                // isActive is stored as 1 or 0, and getDataAll reads it back with getInt != 0.
                supportSQLiteStatement.bindLong(3, exchangeEntity.isActive() ? 1L : 0L);
                // The converter's result decides the binding: a null string becomes NULL in column
                // 4, and any other string is stored as text.
                String strMapToString = MapTypeConverter.mapToString(exchangeEntity.getPair());
                if (strMapToString == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, strMapToString);
                }
                if (exchangeEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, exchangeEntity.getIcon());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT turns a conflict such as a duplicate id into an exception, which ends
                // setData without committing.
                return "INSERT OR ABORT INTO `ExchangeEntity` (`id`,`name`,`isActive`,`pair`,`icon`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__updateAdapterOfExchangeEntity = new EntityDeletionOrUpdateAdapter<ExchangeEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExchangeEntity exchangeEntity) {
                supportSQLiteStatement.bindLong(1, exchangeEntity.getId());
                if (exchangeEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, exchangeEntity.getName());
                }
                supportSQLiteStatement.bindLong(3, exchangeEntity.isActive() ? 1L : 0L);
                // The converter runs again here, so an update rewrites the stored pair string from
                // the entity's current value.
                String strMapToString = MapTypeConverter.mapToString(exchangeEntity.getPair());
                if (strMapToString == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, strMapToString);
                }
                if (exchangeEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, exchangeEntity.getIcon());
                }
                // The id is bound a second time for WHERE id = ?; if no row has that id, nothing
                // changes and nothing is thrown.
                supportSQLiteStatement.bindLong(6, exchangeEntity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ExchangeEntity` SET `id` = ?,`name` = ?,`isActive` = ?,`pair` = ?,`icon` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object setData(final List<ExchangeEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExchangeDao_Impl.this.__db.beginTransaction();
                try {
                    // Inserts every element of the list in one transaction. If one row aborts, the
                    // exception skips setTransactionSuccessful, and endTransaction rolls back the
                    // rows already inserted in this batch.
                    ExchangeDao_Impl.this.__insertionAdapterOfExchangeEntity.insert(list);
                    ExchangeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExchangeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object editData(final ExchangeEntity exchangeEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExchangeDao_Impl.this.__db.beginTransaction();
                try {
                    // Updates the one row whose id matches the entity's id.
                    ExchangeDao_Impl.this.__updateAdapterOfExchangeEntity.handle(exchangeEntity);
                    ExchangeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExchangeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getDataAll(Continuation<? super List<ExchangeEntity>> continuation) {
        // The query is acquired before the callable runs and released inside it, so each call to
        // getDataAll needs its own acquire.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM ExchangeEntity ORDER BY name", 0);
        // false means the read runs without a transaction; the coroutine resumes with the mapped
        // list.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<ExchangeEntity>>() {
            @Override
            public List<ExchangeEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(ExchangeDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isActive");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pair");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "icon");
                    ArrayList<ExchangeEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Each row is rebuilt in constructor order (id, name, isActive, pair,
                        // icon), and stringToMap turns the stored text back into the pair field.
                        arrayList.add(new ExchangeEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3) != 0, MapTypeConverter.stringToMap(cursorQuery.getString(columnIndexOrThrow4)), cursorQuery.getString(columnIndexOrThrow5)));
                    }
                    // An empty table gives an empty list, never null.
                    return arrayList;
                } finally {
                    // The cursor is closed and the query object is released even if mapping a row
                    // throws.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
