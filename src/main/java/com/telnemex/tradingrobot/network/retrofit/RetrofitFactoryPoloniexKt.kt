/*
 * Base URL for RetrofitFactoryPoloniex, plus two key constants.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_POLONIEX = "https://poloniex.com"
const val KEY_ID_POLONIEX = "YOUR_POLONIEX_API_KEY"
const val KEY_PRIVATE_POLONIEX = "YOUR_POLONIEX_SECRET_KEY"
