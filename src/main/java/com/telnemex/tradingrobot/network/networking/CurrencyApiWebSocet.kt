/*
 * Declares market data, leverage trading and account order operations. Each takes no arguments and
 * has an empty default body, so an implementer overrides only what it supports, and any call it
 * does not override does nothing.
 */
package com.telnemex.tradingrobot.network.networking

interface CurrencyApiWebSocet {
    fun klines(){}
    fun priceChange(){}

    fun exchangeInfo(){}

    fun trades(){}

    fun tradesAggregated(){}

    fun marketData(){}
    fun orderBook(){}

    fun ohlcMarketData(){}

    fun depthMarketData(){}

    fun serverTime(){}

    fun ping(){}

    fun leverageSettings(){}
    fun leverageOrdersEdit(){}
    fun leverageTradeEdit(){}
    fun listOfLeverageTrades(){}
    fun tradingPositionClose(){}

    fun accountInfo(){}
    fun cancelOrder(){}
    fun createOrder(){}
    fun listOfOpenOrders(){}
    fun listOfTrades(){}
}
