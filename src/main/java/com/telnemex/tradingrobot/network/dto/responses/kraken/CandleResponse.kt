/*
 * Models a candle reply as a plain list of rows, each row an untyped list of values.
 */
package com.telnemex.tradingrobot.network.dto.responses.kraken

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>() {
    class CandleResponseSubList : ArrayList<Any>()
}
