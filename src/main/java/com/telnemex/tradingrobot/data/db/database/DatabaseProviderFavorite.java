/*
 * Builds and hands out the single Room database holding the FavoriteEntity table, registering
 * HisDataListConverter for its conversions. The rest of the code reads and writes favorites
 * through getDao on the instance that provide returns.
 */
package com.telnemex.tradingrobot.data.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telnemex.tradingrobot.data.db.converter.HisDataListConverter;
import com.telnemex.tradingrobot.data.db.dao.FavoriteDao;
import com.telnemex.tradingrobot.data.db.entity.FavoriteEntity;

/**
 * The favorite database. provide gives one instance per process, built on first use.
 */
@Database(entities = {FavoriteEntity.class}, version = 1, exportSchema = false)
@TypeConverters(HisDataListConverter.class)
public abstract class DatabaseProviderFavorite extends RoomDatabase {
    // volatile, so the unlocked null check in provide never sees a half-built database.
    private static volatile DatabaseProviderFavorite instance;

    public abstract FavoriteDao getDao();

    public static DatabaseProviderFavorite provide(Context context) {
        if (instance == null) {
            synchronized (DatabaseProviderFavorite.class) {
                if (instance == null) {
                    // Keeps only the application context, so no Activity is held by the cache.
                    // build does not open the file; Room opens it on the first query.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseProviderFavorite.class, "favorite_database").build();
                }
            }
        }
        return instance;
    }
}
