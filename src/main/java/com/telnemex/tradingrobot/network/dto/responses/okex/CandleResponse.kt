/*
 * Holds a candle reply as nested lists, with one inner list of raw strings per row.
 */
package com.telnemex.tradingrobot.network.dto.responses.okex

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    class CandleResponseSubList : ArrayList<String>()
}
