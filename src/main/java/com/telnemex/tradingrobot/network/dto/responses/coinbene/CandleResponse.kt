package com.telnemex.tradingrobot.network.dto.responses.coinbene

/**
 * Every candle value arrives as a string and must be parsed before any arithmetic.
 */
class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    // CandleResponse is the list of CandleResponse.CandleResponseSubList class
    class CandleResponseSubList : ArrayList<String>()
}
