/*
 * Holds an order-book reply as nested untyped lists, whose values callers read by position.
 */
package com.telnemex.tradingrobot.network.dto.responses.bitfinex

class OrderBookResponse : ArrayList<OrderBookResponse.OrderBookResponseSubList>() {
    class OrderBookResponseSubList : ArrayList<Any>()
}
