/*
 * Base URL that RetrofitFactoryIndoex hands to the Retrofit builder.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_INDOEX = "https://api.indoex.io/"
