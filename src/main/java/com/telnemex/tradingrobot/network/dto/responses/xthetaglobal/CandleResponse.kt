/*
 * Nested ArrayList subclasses give Gson concrete types for a JSON array of untyped arrays.
 */
package com.telnemex.tradingrobot.network.dto.responses.xthetaglobal

class CandleResponse : ArrayList<CandleResponse.CandleResponseSubList>(){
    class CandleResponseSubList : ArrayList<Any>()
}
