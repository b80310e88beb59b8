/*
 * Defines seven quote currencies as a read-only list, each constructed with the flag true.
 */
package com.telnemex.tradingrobot.main

import com.telnemex.tradingrobot.data.entity.Market

val listMarket = listOf(
    Market("BTC", true),
    Market("USDT", true),
    Market("USD", true),
    Market("EUR", true),
    Market("KRW", true),
    Market("JPY", true),
    Market("TRY", true),
)
