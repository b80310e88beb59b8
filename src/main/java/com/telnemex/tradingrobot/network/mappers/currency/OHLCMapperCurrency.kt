/*
 * Declares an internal object with no members, so it does no mapping.
 */
package com.telnemex.tradingrobot.network.mappers.currency

internal object OHLCMapperCurrency
