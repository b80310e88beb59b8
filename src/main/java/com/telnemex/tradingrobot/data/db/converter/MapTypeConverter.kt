package com.telnemex.tradingrobot.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an exchange's pair map as one JSON text column.
 */
object MapTypeConverter {

    @TypeConverter
    @JvmStatic
    fun mapToString(map: HashMap<String, Int>): String = Gson().toJson(map)

    @TypeConverter
    @JvmStatic
    fun stringToMap(value: String): HashMap<String, Int> =
        Gson().fromJson(value, object : TypeToken<HashMap<String, Int>>() {}.type)
}
