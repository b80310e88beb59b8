/*
 * Base URL for RetrofitFactoryHuobiglobal's Retrofit, alongside two key constants.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_HUOBIGLOBAL = "https://api.huobi.pro"
const val KEY_ID_HUOBIGLOBAL = ""
const val KEY_PRIVATE_HUOBIGLOBAL = ""
