/*
 * Holds candles decoded from a JSON array of arrays, where each candle is an untyped row of mixed
 * values that callers read by position. Both classes extend ArrayList with a fixed element type,
 * and every override only forwards to ArrayList without changing behaviour.
 */
package com.telnemex.tradingrobot.network.dto.responses.hbtc

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>() {
    /**
     * Elements are typed Any, so callers must cast each position themselves.
     */
    class CandleResponseSubList : ArrayList<Any>() {
        override val size: Int
            get() = super.size

        override fun removeAt(index: Int): Any {
            return super.removeAt(index)
        }
    }

    override val size: Int
        get() = super.size

    override fun contains(element: CandleResponseSubList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CandleResponseSubList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CandleResponseSubList): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CandleResponseSubList): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CandleResponseSubList {
        return super.removeAt(index)
    }
}
