/*
 * Gson can read a candle array into this list, with each candle held as an untyped list of values.
 */
package com.telnemex.tradingrobot.network.dto.responses.binance

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    /**
     * Each override here only calls the ArrayList version and changes nothing.
     */
    override fun remove(element: CandleResponseSubList): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): CandleResponseSubList {
        return super.removeAt(index)
    }

    class CandleResponseSubList : ArrayList<Any>() {
        override val size: Int
            get() = super.size
    }
}
