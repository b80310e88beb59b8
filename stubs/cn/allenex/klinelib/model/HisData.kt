/*
 * Stand-in for the klinelib chart library (not served here): one candle as the app reads and writes it.
 */
package cn.allenex.klinelib.model

class HisData {
    var date: Long = 0
    var open: Double? = null
    var high: Double? = null
    var low: Double? = null
    var close: Double? = null
    var vol: Double = 0.0
}
