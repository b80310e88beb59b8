/*
 * Builds and hands out the single Room database holding the MarketEntity table, with no type
 * converters registered. Callers use getDao on the instance that provide returns.
 */
package com.telnemex.tradingrobot.data.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telnemex.tradingrobot.data.db.dao.MarketDao;
import com.telnemex.tradingrobot.data.db.entity.MarketEntity;

/**
 * The market database. provide gives one instance per process, built on first use.
 */
@Database(entities = {MarketEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseProviderMarket extends RoomDatabase {
    // volatile, so a reader outside the lock in provide sees a complete instance.
    private static volatile DatabaseProviderMarket instance;

    public abstract MarketDao getDao();

    public static DatabaseProviderMarket provide(Context context) {
        if (instance == null) {
            synchronized (DatabaseProviderMarket.class) {
                if (instance == null) {
                    // The application context avoids holding an Activity. Only the first caller's
                    // context is used, and later calls return the cached instance.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseProviderMarket.class, "market_database").build();
                }
            }
        }
        return instance;
    }
}
