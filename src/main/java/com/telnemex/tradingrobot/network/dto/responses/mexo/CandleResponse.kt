/*
 * Models a candle response as a list of rows, each row an untyped list of values, so a top-level
 * JSON array of arrays can fill it directly; every override here only forwards to ArrayList and
 * changes no behaviour.
 */
package com.telnemex.tradingrobot.network.dto.responses.mexo

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){

    /**
     * Row fields are typed Any, so callers must read them by position and cast each one
     * themselves.
     */
    class CandleResponseSubList : ArrayList<Any>() {
        override val size: Int
            get() = super.size

        override fun removeAt(index: Int): Any {
            return super.removeAt(index)
        }
    }

    override fun contains(element: CandleResponseSubList): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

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
