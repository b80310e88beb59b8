/*
 * Adds view helpers for resolving a color resource through the chart view's context and for
 * reading or toggling visibility.
 */
@file:JvmName("ExtensionKt")

package cn.allenex.klinelib.util

import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import cn.allenex.klinelib.chart.BaseView

fun BaseView.getColor(id: Int): Int =
    if (Build.VERSION.SDK_INT >= 23) {
        ContextCompat.getColor(context, id)
    } else {
        resources.getColor(id)
    }

/**
 * Both INVISIBLE and GONE count as not visible.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
