/*
 * Base URL for RetrofitFactoryMexo, next to two key constants.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_MEXO = "https://api.mexo.io"
const val KEY_ID_MEXO = ""
const val KEY_PRIVATE_MEXO = ""
