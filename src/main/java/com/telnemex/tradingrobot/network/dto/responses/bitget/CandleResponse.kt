/*
 * Maps a bare JSON array of candle rows onto nested untyped lists.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitget

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>() {
    class CandleResponseSubList :
        ArrayList<Any?>()
}
