package com.telnemex.tradingrobot.network.dto.responses.coinbase

/**
 * Each candle row is an untyped array, so Gson reads its numbers as Double.
 */
class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    // CandleResponse is the list of CandleResponse.CandleResponseSubList class
    class CandleResponseSubList : ArrayList<Any>()
}
