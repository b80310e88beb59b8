/*
 * Base URL for RetrofitFactoryOkex, next to two key constants.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_OKEX = "https://okex.com"
const val KEY_ID_OKEX = ""
const val KEY_PRIVATE_OKEX = ""
