/*
 * Carries out TimeDao's calls on the TimeEntity table. The constructor prepares an insert adapter
 * and an update adapter that bind the same five columns in the same order; the update binds the id
 * once more for its WHERE clause. setData and editData each run a whole list through their adapter
 * inside one transaction. getDataAll reads every row in id order into new TimeEntity objects and
 * turns the stored isActive integer back into a Boolean.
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

import com.telnemex.tradingrobot.data.db.entity.TimeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for TimeEntity rows.
 */
public final class TimeDao_Impl implements TimeDao {
    /**
     * The database that all three methods use; each write begins and ends its transaction on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TimeEntity> __insertionAdapterOfTimeEntity;
    private final EntityDeletionOrUpdateAdapter<TimeEntity> __updateAdapterOfTimeEntity;

    public TimeDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTimeEntity = new EntityInsertionAdapter<TimeEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TimeEntity timeEntity) {
                // Slot 1 is the id. Through the insert's nullif, 0 means SQLite chooses a new row
                // id.
                supportSQLiteStatement.bindLong(1, timeEntity.getId());
                // name, tag and abbreviated each bind NULL when absent, because bindString does
                // not accept null.
                if (timeEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, timeEntity.getName());
                }
                if (timeEntity.getTag() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, timeEntity.getTag());
                }
                if (timeEntity.getAbbreviated() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, timeEntity.getAbbreviated());
                }
                // true binds 1 and false binds 0.
                supportSQLiteStatement.bindLong(5, timeEntity.isActive() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // An entry with id 0 gets the next free id. An entry with id 4 is stored as 4, and
                // if row 4 already exists, OR ABORT fails the insert with a constraint error.
                return "INSERT OR ABORT INTO `TimeEntity` (`id`,`name`,`tag`,`abbreviated`,`isActive`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__updateAdapterOfTimeEntity = new EntityDeletionOrUpdateAdapter<TimeEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TimeEntity timeEntity) {
                supportSQLiteStatement.bindLong(1, timeEntity.getId());
                if (timeEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, timeEntity.getName());
                }
                if (timeEntity.getTag() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, timeEntity.getTag());
                }
                if (timeEntity.getAbbreviated() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, timeEntity.getAbbreviated());
                }
                supportSQLiteStatement.bindLong(5, timeEntity.isActive() ? 1L : 0L);
                // Slot 6 feeds the WHERE clause, so each row is matched by its own id, and slot 1
                // writes that same id back.
                supportSQLiteStatement.bindLong(6, timeEntity.getId());
            }

            @Override
            public String createQuery() {
                // An entity whose id matches no row is skipped without an error.
                return "UPDATE OR ABORT `TimeEntity` SET `id` = ?,`name` = ?,`tag` = ?,`abbreviated` = ?,`isActive` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object setData(final List<TimeEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TimeDao_Impl.this.__db.beginTransaction();
                try {
                    // All rows go in under one transaction, so one failing row undoes the rows
                    // inserted before it. An empty list inserts nothing.
                    TimeDao_Impl.this.__insertionAdapterOfTimeEntity.insert(list);
                    TimeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always runs. If setTransactionSuccessful was not reached, the inserts are
                    // rolled back and the exception reaches the caller.
                    TimeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object editData(final List<TimeEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TimeDao_Impl.this.__db.beginTransaction();
                try {
                    // Each entity is updated by id in turn within the one transaction. Either
                    // every matched row changes or, after an error, none does.
                    TimeDao_Impl.this.__updateAdapterOfTimeEntity.handleMultiple(list);
                    TimeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TimeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getDataAll(Continuation<? super List<TimeEntity>> continuation) {
        // Taken from Room's query pool with no arguments, and released in the finally block after
        // the cursor is closed.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM TimeEntity ORDER BY id", 0);
        // false: a plain read runs without a transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<TimeEntity>>() {
            @Override
            public List<TimeEntity> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(TimeDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Positions are looked up by name before the loop, so a missing column throws
                    // before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "tag");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "abbreviated");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isActive");
                    // Sized to the row count, so an empty table yields an empty list.
                    ArrayList<TimeEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Only a stored 0 reads as inactive, and any other integer reads as
                        // active. NULL text columns come back as null.
                        arrayList.add(new TimeEntity(cursorQuery.getLong(columnIndexOrThrow), cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0));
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
