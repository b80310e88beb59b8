/*
 * Models a candle response as a list of rows, each row an untyped list; every override here and in
 * the row class only calls the ArrayList version, so behavior matches ArrayList.
 */
package com.telnemex.tradingrobot.network.dto.responses.zt

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    /**
     * Row values are typed Any, so callers must cast each element before use.
     */
    class CandleResponseSubList : ArrayList<Any>(){
        override fun removeAt(index: Int): Any {
            return super.removeAt(index)
        }

        override val size: Int
            get() = super.size
    }

    override fun remove(element: CandleResponseSubList): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CandleResponseSubList {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: CandleResponseSubList): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: CandleResponseSubList): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() = super.size

    override fun contains(element: CandleResponseSubList): Boolean {
        return super.contains(element)
    }
}
