/*
 * Base URL for RetrofitFactoryKraken, plus two key constants.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_KRAKEN = "https://api.kraken.com"
const val KEY_ID_KRAKKEN = "YOUR_KRAKEN_API_KEY"
const val KEY_PRIVATE_KRAKEN = "YOUR_KRAKEN_PRIVATE_KEY"
