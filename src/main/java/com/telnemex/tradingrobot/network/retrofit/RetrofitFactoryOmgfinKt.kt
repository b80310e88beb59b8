/*
 * Base URL that RetrofitFactoryOmgfin gives its Retrofit builder.
 */
package com.telnemex.tradingrobot.network.retrofit

const val BASE_URL_OMGFIN = "https://omgfin.com"
