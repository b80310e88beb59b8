/*
 * Declares the alert Room database: a single AlertEntity table at schema version 1, reached
 * through the AlertDao that getDao returns.
 */
package com.telnemex.tradingrobot.data.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telnemex.tradingrobot.data.db.dao.AlertDao;
import com.telnemex.tradingrobot.data.db.entity.AlertEntity;

/**
 * The alert database. provide gives one instance per process, built on first use.
 */
@Database(entities = {AlertEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseProviderAlert extends RoomDatabase {
    // volatile makes a fully built database visible to every thread once it is assigned, and the
    // unlocked first check relies on that.
    private static volatile DatabaseProviderAlert instance;

    public abstract AlertDao getDao();

    public static DatabaseProviderAlert provide(Context context) {
        if (instance == null) {
            synchronized (DatabaseProviderAlert.class) {
                if (instance == null) {
                    // Uses the application context so the database does not hold on to an Activity
                    // that was passed in. Once the instance exists, later calls ignore their
                    // context.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseProviderAlert.class, "alert_database").build();
                }
            }
        }
        return instance;
    }
}
