/*
 * Builds and hands out the single Room database holding the TimeEntity table, with no type
 * converters registered. Callers go through getDao on the instance that provide returns.
 */
package com.telnemex.tradingrobot.data.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telnemex.tradingrobot.data.db.dao.TimeDao;
import com.telnemex.tradingrobot.data.db.entity.TimeEntity;

/**
 * The time database. provide gives one instance per process, built on first use.
 */
@Database(entities = {TimeEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseProviderTime extends RoomDatabase {
    // volatile, so the unlocked check in provide sees a complete instance.
    private static volatile DatabaseProviderTime instance;

    public abstract TimeDao getDao();

    public static DatabaseProviderTime provide(Context context) {
        if (instance == null) {
            synchronized (DatabaseProviderTime.class) {
                if (instance == null) {
                    // Holds the application context, not the caller's, so no Activity is kept. The
                    // first caller's context fixes the instance.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseProviderTime.class, "time_database").build();
                }
            }
        }
        return instance;
    }
}
