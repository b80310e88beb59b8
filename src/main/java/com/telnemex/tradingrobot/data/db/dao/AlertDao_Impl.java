/*
 * Keeps price alerts in the AlertEntity table through Room. The constructor builds three reusable
 * statements once, and the DAO methods borrow them. Each write runs as a suspending call through
 * CoroutinesRoom.execute, wrapped in its own transaction, so a failure part-way undoes everything
 * that call wrote. The one read, getDataAll, blocks its thread and maps rows back to AlertEntity
 * by column name. Insert and update bind the same ten columns in the same order, so a change to
 * AlertEntity's fields has to be mirrored in both bind methods, both SQL strings and the read
 * loop.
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

import com.telnemex.tradingrobot.data.db.entity.AlertEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AlertDao_Impl implements AlertDao {
    /**
     * Every statement below runs against this database, and its beginTransaction and
     * endTransaction calls bracket each write.
     */
    private final RoomDatabase __db;
    /**
     * Fills the INSERT built in createQuery; placeholder positions 1 to 10 follow the column list
     * in that SQL.
     */
    private final EntityInsertionAdapter<AlertEntity> __insertionAdapterOfAlertEntity;
    /**
     * A single DELETE statement shared across calls; each use must acquire it and then release it
     * so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteData;
    /**
     * Used here only for updates, which match rows on the id bound as the eleventh placeholder.
     */
    private final EntityDeletionOrUpdateAdapter<AlertEntity> __updateAdapterOfAlertEntity;

    public AlertDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAlertEntity = new EntityInsertionAdapter<AlertEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AlertEntity alertEntity) {
                // The SQL wraps this value in nullif(?, 0), so an alert built with id 0 is sent as
                // NULL rather than the literal 0.
                supportSQLiteStatement.bindLong(1, alertEntity.getId());
                // A null string has to go through bindNull, so each nullable field gets its own
                // branch.
                if (alertEntity.getExchange() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, alertEntity.getExchange());
                }
                if (alertEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, alertEntity.getIcon());
                }
                if (alertEntity.getPair() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, alertEntity.getPair());
                }
                supportSQLiteStatement.bindDouble(5, alertEntity.getPriceNow());
                supportSQLiteStatement.bindDouble(6, alertEntity.getPriceAlert());
                // Booleans are stored as 1 or 0; getDataAll turns them back with getInt != 0.
                supportSQLiteStatement.bindLong(7, alertEntity.isActive() ? 1L : 0L);
                supportSQLiteStatement.bindLong(8, alertEntity.isSelected() ? 1L : 0L);
                // timeAlert is a boxed Long, so a missing time is stored as NULL instead of 0.
                if (alertEntity.getTimeAlert() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, alertEntity.getTimeAlert().longValue());
                }
                if (alertEntity.getTrend() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, alertEntity.getTrend());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a conflict, such as a duplicate id, fail the statement with an
                // exception, which skips setTransactionSuccessful in the caller and rolls its
                // transaction back.
                return "INSERT OR ABORT INTO `AlertEntity` (`id`,`exchange`,`icon`,`pair`,`priceNow`,`priceAlert`,`isActive`,`isSelected`,`timeAlert`,`trend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfAlertEntity = new EntityDeletionOrUpdateAdapter<AlertEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AlertEntity alertEntity) {
                // Positions 1 to 10 fill the SET list, id included, and position 11 fills the
                // WHERE clause.
                supportSQLiteStatement.bindLong(1, alertEntity.getId());
                if (alertEntity.getExchange() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, alertEntity.getExchange());
                }
                if (alertEntity.getIcon() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, alertEntity.getIcon());
                }
                if (alertEntity.getPair() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, alertEntity.getPair());
                }
                supportSQLiteStatement.bindDouble(5, alertEntity.getPriceNow());
                supportSQLiteStatement.bindDouble(6, alertEntity.getPriceAlert());
                supportSQLiteStatement.bindLong(7, alertEntity.isActive() ? 1L : 0L);
                supportSQLiteStatement.bindLong(8, alertEntity.isSelected() ? 1L : 0L);
                if (alertEntity.getTimeAlert() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, alertEntity.getTimeAlert().longValue());
                }
                if (alertEntity.getTrend() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, alertEntity.getTrend());
                }
                // The same id is bound again for WHERE id = ?; an entity whose id has no row
                // changes nothing and raises no error.
                supportSQLiteStatement.bindLong(11, alertEntity.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `AlertEntity` SET `id` = ?,`exchange` = ?,`icon` = ?,`pair` = ?,`priceNow` = ?,`priceAlert` = ?,`isActive` = ?,`isSelected` = ?,`timeAlert` = ?,`trend` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Rows must match all three values exactly. A null pair or exchange binds NULL,
                // and because NULL = NULL is not true in SQL, such a call deletes nothing.
                return "DELETE FROM AlertEntity WHERE pair = ? AND exchange = ? AND priceAlert = ?";
            }
        };
    }

    @Override
    public Object setData(final AlertEntity alertEntity, Continuation<? super Unit> continuation) {
        // The callable runs on Room's background executor, and the coroutine resumes with Unit
        // once it finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AlertDao_Impl.this.__db.beginTransaction();
                try {
                    AlertDao_Impl.this.__insertionAdapterOfAlertEntity.insert(alertEntity);
                    // This is reached only if insert did not throw; without it, endTransaction
                    // would roll the insert back.
                    AlertDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlertDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateData(final List<AlertEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AlertDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs the update once per list element inside one transaction. If any element
                    // throws, none of the list's updates are kept. An empty list commits nothing.
                    AlertDao_Impl.this.__updateAdapterOfAlertEntity.handleMultiple(list);
                    AlertDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlertDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAlert(final AlertEntity alertEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AlertDao_Impl.this.__db.beginTransaction();
                try {
                    // Updates the one row whose id equals the entity's id.
                    AlertDao_Impl.this.__updateAdapterOfAlertEntity.handle(alertEntity);
                    AlertDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlertDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteData(final String pair, final String exchange, final double priceAlert, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared statement. Parameters are bound before the transaction opens,
                // because binding does not touch the table.
                SupportSQLiteStatement supportSQLiteStatementAcquire = AlertDao_Impl.this.__preparedStmtOfDeleteData.acquire();
                String pairValue = pair;
                if (pairValue == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindString(1, pairValue);
                }
                String exchangeValue = exchange;
                if (exchangeValue == null) {
                    supportSQLiteStatementAcquire.bindNull(2);
                } else {
                    supportSQLiteStatementAcquire.bindString(2, exchangeValue);
                }
                supportSQLiteStatementAcquire.bindDouble(3, priceAlert);
                AlertDao_Impl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    AlertDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AlertDao_Impl.this.__db.endTransaction();
                    // Released after endTransaction inside finally, even on failure, so the next
                    // deleteData can take the statement again.
                    AlertDao_Impl.this.__preparedStmtOfDeleteData.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation);
    }

    @Override
    public List<AlertEntity> getDataAll() {
        // There are no parameters, so the argument count is 0, and rows come back in ascending id
        // order.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM AlertEntity ORDER BY id", 0);
        // Room rejects this blocking read when it is called from inside a suspending transaction,
        // because the query would run on the caller's thread.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            // Indexes are looked up by column name, so the column order of SELECT * does not
            // matter; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "exchange");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "icon");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pair");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "priceNow");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "priceAlert");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isActive");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isSelected");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "timeAlert");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "trend");
            // Sized from the row count. An empty table gives an empty list, never null.
            ArrayList<AlertEntity> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                long id = cursorQuery.getLong(columnIndexOrThrow);
                String exchange = cursorQuery.getString(columnIndexOrThrow2);
                String icon = cursorQuery.getString(columnIndexOrThrow3);
                String pair = cursorQuery.getString(columnIndexOrThrow4);
                double priceNow = cursorQuery.getDouble(columnIndexOrThrow5);
                double priceAlert = cursorQuery.getDouble(columnIndexOrThrow6);
                boolean isActive = cursorQuery.getInt(columnIndexOrThrow7) != 0;
                boolean isSelected = cursorQuery.getInt(columnIndexOrThrow8) != 0;
                // isNull is checked first because getLong returns 0 for a NULL column, which would
                // turn an unset time into 0.
                Long timeAlert = cursorQuery.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow9));
                String trend = cursorQuery.getString(columnIndexOrThrow10);
                arrayList.add(new AlertEntity(id, exchange, icon, pair, priceNow, priceAlert, isActive, isSelected, timeAlert, trend));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query object is returned to Room's pool whether the
            // mapping finished or threw.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
