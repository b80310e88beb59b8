/*
 * Holds candle rows as lists of untyped values, one inner list per candle.
 */
package com.telnemex.tradingrobot.network.dto.responses.vcc

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>() {

    class CandleResponseSubList : ArrayList<Any>()
}
