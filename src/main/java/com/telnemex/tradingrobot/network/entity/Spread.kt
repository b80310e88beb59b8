/*
 * Pairs a time value with a percentage spread, both Floats defaulting to zero.
 */
package com.telnemex.tradingrobot.network.entity

data class Spread(
    var time: Float = 0.0f,
    var percentSpread: Float = 0.0f,
)
