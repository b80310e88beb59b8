/*
 * Stand-in for the klinelib chart library (not served here): the base chart view.
 */
package cn.allenex.klinelib.chart

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
