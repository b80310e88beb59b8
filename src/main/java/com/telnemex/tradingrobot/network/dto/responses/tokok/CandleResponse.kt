/*
 * Holds candle rows as nested lists, each row a list of string values.
 */
package com.telnemex.tradingrobot.network.dto.responses.tokok

class CandleResponse: ArrayList<CandleResponse.CandleResponseSubList>(){
    class CandleResponseSubList: ArrayList<String>()
}
