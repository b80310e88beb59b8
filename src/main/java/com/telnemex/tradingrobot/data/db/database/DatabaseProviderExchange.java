/*
 * Builds and hands out the single Room database holding the ExchangeEntity table, with
 * MapTypeConverter registered for its column conversions. Callers reach the table only through
 * getDao on the instance that provide returns.
 */
package com.telnemex.tradingrobot.data.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.telnemex.tradingrobot.data.db.converter.MapTypeConverter;
import com.telnemex.tradingrobot.data.db.dao.ExchangeDao;
import com.telnemex.tradingrobot.data.db.entity.ExchangeEntity;

/**
 * The exchange database. provide gives one instance per process, built on first use.
 */
@Database(entities = {ExchangeEntity.class}, version = 1, exportSchema = false)
@TypeConverters(MapTypeConverter.class)
public abstract class DatabaseProviderExchange extends RoomDatabase {
    // volatile, so a thread that skips the lock in provide still sees a fully built instance.
    private static volatile DatabaseProviderExchange instance;

    public abstract ExchangeDao getDao();

    public static DatabaseProviderExchange provide(Context context) {
        if (instance == null) {
            synchronized (DatabaseProviderExchange.class) {
                if (instance == null) {
                    // Keeps only the application context, so the cached instance holds no
                    // Activity. The first call's context wins and later ones are ignored.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseProviderExchange.class, "exchange_database").build();
                }
            }
        }
        return instance;
    }
}
