package com.telnemex.tradingrobot.network.dto.responses.binancejex

/**
 * The reply is a bare JSON array of candles, each an array of mixed values.
 */
class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>() {
    class CandleResponseSubList : ArrayList<Any>()
}
