/*
 * Formats epoch-millisecond timestamps as date, date-time or clock-time strings using the device's
 * default locale and time zone.
 */
package cn.allenex.klinelib.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    /**
     * Each call builds a new SimpleDateFormat, so no formatter is shared between calls.
     */
    fun formatDate(time: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(time)

    fun formatDate(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)

    fun formatDateTime(date: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)

    fun formatTime(millis: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(millis)
}
