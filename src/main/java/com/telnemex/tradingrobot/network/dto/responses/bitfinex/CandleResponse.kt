/*
 * Holds a candle reply as nested untyped lists, whose values callers read by position.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitfinex

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    class CandleResponseSubList : ArrayList<Any>()
}
