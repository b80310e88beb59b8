/*
 * Stand-in for the klinelib chart library (not served here): keeps the candles it is given and draws
 * them plainly, one bar from low to high and a body from open to close per candle.
 */
package cn.allenex.klinelib.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import cn.allenex.klinelib.model.HisData

class KLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseView(context, attrs) {

    var data: List<HisData> = listOf()
        private set
    var isRedDown = false
        private set
    var dateFormat = "yyyy-MM-dd"
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun setIsRedDown(redDown: Boolean) {
        isRedDown = redDown
    }

    fun setDateFormat(format: String) {
        dateFormat = format
    }

    fun initData(list: List<HisData>) {
        data = ArrayList(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val max = data.maxOf { it.high ?: 0.0 }
        val min = data.minOf { it.low ?: 0.0 }
        val span = if (max > min) max - min else 1.0
        val step = width.toFloat() / data.size
        fun y(price: Double?) = (height * (max - (price ?: min)) / span).toFloat()
        data.forEachIndexed { i, candle ->
            val down = (candle.close ?: 0.0) < (candle.open ?: 0.0)
            paint.color = if (down == isRedDown) Color.RED else Color.GREEN
            val x = step * i + step / 2
            canvas.drawLine(x, y(candle.high), x, y(candle.low), paint)
            canvas.drawRect(x - step / 3, minOf(y(candle.open), y(candle.close)), x + step / 3,
                maxOf(y(candle.open), y(candle.close)) + 1, paint)
        }
    }
}
