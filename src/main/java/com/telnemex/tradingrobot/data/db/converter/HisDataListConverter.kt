package com.telnemex.tradingrobot.data.db.converter

import androidx.room.TypeConverter
import cn.allenex.klinelib.model.HisData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a favourite's candles as one JSON text column; a null list stays NULL.
 */
object HisDataListConverter {

    @TypeConverter
    @JvmStatic
    fun listToString(list: List<HisData>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToList(value: String?): List<HisData>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<HisData>>() {}.type) }
}
