/*
 * Models candle data as a list of rows, each row a list of strings.
 */
package com.telnemex.tradingrobot.network.dto.responses.gateio

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>() {
    class CandleResponseSubList : ArrayList<String>()
}
