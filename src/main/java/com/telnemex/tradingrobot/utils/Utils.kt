/*
 * Collects top-level helpers used across the app: rounding and formatting of prices and
 * quantities, date parsing and formatting, HMAC request signing, coroutine launchers, and
 * conversion of OHLC bars into chart entries and candle data. Several extensions have a
 * plain-function twin whose JvmName keeps the two from compiling to the same JVM method.
 * secretKeyKraken chains sha256, stringToBytes, concatByteArrays and hmacSha512, while the other
 * two signers call Mac directly; the signers return an empty string or null on failure instead of
 * throwing. The only shared state is the two global references declared first.
 */
package com.telnemex.tradingrobot.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import cn.allenex.klinelib.model.HisData
import com.github.mikephil.charting.data.Entry
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.telnemex.tradingrobot.App
import com.telnemex.tradingrobot.MainActivity
import com.telnemex.tradingrobot.network.entity.OHLC
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Global references reachable from any code. Each starts as an instance constructed directly here,
 * not one created by the Android framework, and the annotation silences the lint warning about a
 * Context held in a static field.
 */
@SuppressLint("StaticFieldLeak")
var APP_ACTIVITY: MainActivity = MainActivity()
@SuppressLint("StaticFieldLeak")
var APP: App = App()


/**
 * Compares each slash-separated part with str lowercased in the default locale, but the parts
 * themselves are not lowercased. So "btc/usdt" matches "USDT", while an uppercase part such as
 * "BTC" never matches.
 */
fun String.containMarket(str: String): Boolean {
    this.split("/").forEach {
        if (it == str.toLowerCase()) {
            return true
        }
    }
    return false
}
/**
 * Without the JvmName, this function and the extension above would compile to the same static
 * method signature.
 */
@JvmName("containMarketOf") fun containMarket(pair: String, str: String) = pair.containMarket(str)

fun ImageView.downloadImageAndSet(url: Int, placeholder: Int) {
    Picasso.get()?.load(url)?.fit()?.placeholder(placeholder)?.into(this)
}
fun ImageView.downloadImageAndSet(url: String, placeholder: Int) {
    Picasso.get()?.load(url)?.fit()?.placeholder(placeholder)?.into(this)
}
@JvmName("downloadImageAndSetOf") fun downloadImageAndSet(view: ImageView, url: String, placeholder: Int) = view.downloadImageAndSet(url, placeholder)

/**
 * Whole values keep Kotlin's toString form, so 5.0 stays "5.0". Other values go through
 * DecimalFormat with up to twelve fraction digits, so 0.1 + 0.2 prints as "0.3" with the default
 * locale's separator.
 */
fun Double.formatDoubleToString(): String {
    return if (this % 1 == 0.0) {
        this.toString()
    } else DecimalFormat("#.############").format(this)
}
@JvmName("formatDoubleToStringOf") fun formatDoubleToString(x: Double) = x.formatDoubleToString()

fun timeNow(): Long {
   // Epoch milliseconds do not depend on the calendar's zone, so this is the current system time.
   val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    return calendar.timeInMillis
}

fun showToast(message: String, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Each call creates a new scope tied to no lifecycle, and the Job is discarded, so no caller can
 * cancel the task.
 */
fun launchIo(task: suspend () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { task() }
}


fun launchUi(task: suspend () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch { task() }
}

/**
 * Runs a blocking function on the IO dispatcher as a child of the receiver scope and returns the
 * Deferred for the caller to await.
 */
fun <T> CoroutineScope.asyncIO(ioFun: () -> T) = async(Dispatchers.IO) {
    ioFun()
}

/**
 * The key and message are encoded as UTF-8. The 32-byte MAC becomes 64 lowercase hex digits, and
 * %02x keeps leading zeros so each byte yields exactly two characters.
 */
fun secretKeyCurrency(message: String, secret: String): String {
    return try {
        val sha256HMAC = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(secret.toByteArray(), "HmacSHA256")
        sha256HMAC.init(secretKey)
        sha256HMAC.doFinal(message.toByteArray()).joinToString("") {
            "%02x".format(it)
        }
    } catch (e: Exception) {
        Log.e("hash", "${e.message}")
        ""
    }
}

/**
 * Same as secretKeyCurrency but uses HMAC-SHA512, giving 128 hex digits.
 */
fun secretKeyPolonex(message: String, secret: String): String {
    return try {
        val sha256HMAC = Mac.getInstance("HmacSHA512")
        val secretKey = SecretKeySpec(secret.toByteArray(), "HmacSHA512")
        sha256HMAC.init(secretKey)
        sha256HMAC.doFinal(message.toByteArray()).joinToString("") {
            "%02x".format(it)
        }
    } catch (e: Exception) {
        Log.e("hash", "${e.message}")
        ""
    }
}

/**
 * Hashes nonce followed by postData with SHA-256, then computes HMAC-SHA512 over the UTF-8 path
 * bytes followed by that digest. The key is the Base64-decoded apiSecret, and the result is
 * Base64-encoded. A null path or secret, bad Base64 or any other exception returns null.
 */
fun secretKeyKraken(nonce: String, postData: String, apiSecret: String?, path: String?): String? {
    return try {
        val np = nonce + postData
        val sha256Digest: ByteArray = sha256(np)!!
        val decodedSecret = java.util.Base64.getDecoder().decode(apiSecret)
        val hmacMessage = concatByteArrays(stringToBytes(path!!), sha256Digest)!!
        val hmacDigest = hmacSha512(decodedSecret, hmacMessage)!!
        java.util.Base64.getEncoder().encodeToString(hmacDigest)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The non-null assertion throws on a null message. Despite the nullable return type, the result is
 * a 32-byte array.
 */
@Throws(NoSuchAlgorithmException::class)
fun sha256(message: String?): ByteArray? {
    val digest = MessageDigest.getInstance("SHA-256")
    return digest.digest(stringToBytes(message!!))
}

fun stringToBytes(input: String): ByteArray {
    return input.toByteArray(StandardCharsets.UTF_8)
}

/**
 * A null argument makes write throw NullPointerException. Only IOException is caught here, so that
 * exception reaches the caller.
 */
fun concatByteArrays(a: ByteArray?, b: ByteArray?): ByteArray? {
    return try {
        ByteArrayOutputStream().use { outputStream ->
            outputStream.write(a)
            outputStream.write(b)
            outputStream.toByteArray()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Unlike the string signers, this throws on a bad key or missing algorithm, and SecretKeySpec
 * rejects a null key with IllegalArgumentException.
 */
@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
fun hmacSha512(key: ByteArray?, message: ByteArray?): ByteArray? {
    val mac = Mac.getInstance("HmacSHA512")
    val secretKeySpec = SecretKeySpec(key, "HmacSHA512")
    mac.init(secretKeySpec)
    return mac.doFinal(message)
}

fun Double.roundingPrice(value: Double): String {
    return if (value <= 1) {
        // The step comes from the decimal digits of value. With value 0.01 the factor is 100, so
        // 1.234 becomes ceil(123.4) / 100 = 1.24, always rounded up. Values above 1 round to the
        // nearest whole number instead.
        val countZeros = 10.0.pow(value.toBigDecimal().stripTrailingZeros().scale().toDouble())
        "${ceil(this * countZeros) / (countZeros)}"
    } else {
        // Ties round up, so 2.5 gives "3".
        this.roundToInt().toString()
    }
}
@JvmName("roundingPriceOf") fun roundingPrice(x: Double, value: Double) = x.roundingPrice(value)

/**
 * Always rounds up, with no whole-number branch. The Float is widened first, so 1.1f with step 0.1
 * gives 11.0000002 after scaling, which rounds up to 1.2.
 */
fun Float.rounding(value: Double): String {
    val countZeros = 10.0.pow(value.toBigDecimal().stripTrailingZeros().scale().toDouble())
    return "${ceil(this * countZeros) / (countZeros)}"
}
@JvmName("roundingOf") fun rounding(x: Float, value: Double) = x.rounding(value)

/**
 * Truncates toward zero instead of rounding up as roundingPrice does. toPlainString avoids
 * exponent forms such as 1E-7.
 */
fun Double.roundingQuantity(value: Double): String {

    return if (value <= 1) {
        val length = value.toBigDecimal().stripTrailingZeros().scale()
        // Cut to the step's decimal digits. With value 0.001, 0.12345 becomes "0.123".
        this.toBigDecimal().setScale(length, RoundingMode.DOWN).toPlainString()
    } else {
        this.roundToInt().toString()
    }
}

/**
 * Reads a zoneless timestamp as GMT. parse(String) may stop before the end of the text, so
 * trailing fractional seconds are ignored, but a mismatched start throws ParseException.
 */
@Throws(ParseException::class)
fun String.converterDateToMillisecondsUTC(): Long {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    val date = sdf.parse(this)
    return date?.time ?: 0
}

@Throws(ParseException::class)
fun String.converterDateToMilliseconds(patern: String): Long {
    val sdf = SimpleDateFormat(patern, Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    val date = sdf.parse(this)
    return date?.time ?: 0
}

/**
 * Produces ISO-8601 UTC text with milliseconds and a literal Z.
 */
fun Long.converterDateFromMilliseconds(): String {
    val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(this)
}

/**
 * format accepts a Number and uses its long value. Unlike the Long version, this uses the device's
 * default time zone.
 */
fun Float.converterDateFromMilliseconds(): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    return sdf.format(this)
}
@JvmName("converterDateFromMillisecondsOf") fun converterDateFromMilliseconds(x: Float) = x.converterDateFromMilliseconds()

@Throws(Throwable::class)
fun Any.getMyValue(vararg any: Any) = getMyLongValue(*any)

/**
 * No arguments throws NoSuchElementException and a non-Number throws Exception. Fractions are
 * truncated, so 3.9 gives 3.
 */
@Throws(Throwable::class)
fun getMyLongValue(vararg any: Any): Long {
    val long = any.first()
    if (long !is Number) throw Exception("not a number")
    return long.toLong()
}

fun ohlcToEntry(list: List<OHLC>): List<Entry> {
    val newList = mutableListOf<Entry>()
    list.forEach {
        it.time.toFloat().let { date ->
            newList.add(Entry(date, it.closePrice.toFloat()))
        }
    }
    return newList
}
@JvmName("ohlcToEntryOf") fun List<OHLC>.ohlcToEntry() = ohlcToEntry(this)

fun hisDataToEntry(list: List<HisData>): List<Entry> {
    val newList = mutableListOf<Entry>()
    list.forEach {
        // A null close becomes 0.
        newList.add(Entry(it.date.toFloat(), it.close?.toFloat() ?: 0f))
    }
    return newList
}
@JvmName("hisDataToEntryOf") fun List<HisData>.hisDataToEntry() = hisDataToEntry(this)

/**
 * "1min" gives "1" and "15min" gives "15". Input of length 0 or 1 throws.
 */
fun String.timeAbbreviated(): String {
    return if (this.length == 4) this.substring(0, 1) else this.substring(0, 2)
}
@JvmName("timeAbbreviatedOf") fun timeAbbreviated(s: String) = s.timeAbbreviated()

fun ohlcToHisData(list: List<OHLC>): List<HisData> {
    val hisData = mutableListOf<HisData>()
    list.forEach {
        hisData.add(HisData().apply {
            this.date = it.time
            high = it.highPrice.toDouble()
            low = it.lowPrice.toDouble()
            open = it.openPrice.toDouble()
            close = it.closePrice.toDouble()
            vol = it.volume
        })
    }
    return hisData
}

/** Доходность в обьеме*/
fun volumeRelative(list: List<OHLC>): Double {
    val relativePeriod = 14
    val current = list.lastIndex - 1
    // The window holds indices current-14 to current-1, so the bar being measured is never in its
    // own average. With 20 bars, current is 18 and the window is indices 4 to 17. The list needs
    // at least two bars, or list[current] throws.
    val averageHisData = list.filterIndexed { index, ohlc ->
        index > (current - 15) && index < current
    }
    var sum = 0.0
    averageHisData.forEach {
        sum += it.volume
    }
    // With window volumes summing to 1400, the average is 100, so a bar volume of 250 gives 2.5.
    return (list[current].volume / (sum / relativePeriod))
}
@JvmName("volumeRelativeOf") fun List<OHLC>.volumeRelative() = volumeRelative(this)

/**Доходность в процентах */
fun pricePercent(ohlc: List<OHLC>) = 100 * ohlc[ohlc.lastIndex - 1].closePrice.toDouble() /
        ohlc[ohlc.lastIndex - 1].openPrice.toDouble() - 100
/**
 * pricePercent reads the second-to-last bar, so it needs at least two bars. Open 100 and close 105
 * give 5.0.
 */
@JvmName("pricePercentOf") fun List<OHLC>.pricePercent() = pricePercent(this)

fun Long.timeMillisecondToString(): String {

    // A future timestamp makes this negative and falls through to the empty string.
    val timeNow = timeNow() - this
    return when {
        (0 <= timeNow && 59999 >= timeNow) -> {
            "Time now"
        }
        (60000 <= timeNow && 3599999 >= timeNow) -> {
            // The elapsed duration is formatted as a UTC instant, so its minute field equals the
            // elapsed minutes. 90000 ms gives "01 m ago".
            SimpleDateFormat("mm 'm ago'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(timeNow)
        }
        (3600000 <= timeNow && 86399999 >= timeNow) -> {
            // 5400000 ms gives "1 h 30 m".
            SimpleDateFormat("H 'h' mm 'm'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(timeNow)
        }
        (86400000 <= timeNow && 999999999999999999 >= timeNow) -> {
            // From one day on, this shows the timestamp's own day and month in the default zone.
            SimpleDateFormat("dd MMM", Locale.ENGLISH).format(this)
        }
        else -> ""
    }
}

/**
 * Snackbar.make looks up from this view for a suitable parent and throws IllegalArgumentException
 * if none exists.
 */
fun View.snackShow(text: String) {
    Snackbar.make(this@snackShow, text, Snackbar.LENGTH_SHORT).show()
}
@JvmName("snackShowOf") fun snackShow(view: View, text: String) = view.snackShow(text)
