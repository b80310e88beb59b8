/*
 * Copies one exchange symbol description into a Symbol, taking the quantity limits and step size
 * from the first filter and the tick size from the symbol itself.
 */
package com.telnemex.tradingrobot.network.mappers.currency

import com.telnemex.tradingrobot.network.dto.responses.currency.ExchangeInfoResponse
import com.telnemex.tradingrobot.network.entity.Symbol

internal object SymbolMapper {
    /**
     * An empty filters list makes filters[0] throw; any filters after the first are ignored.
     */
    fun map(from: ExchangeInfoResponse.Symbol): Symbol =
        Symbol(
            quoteAsset = from.quoteAsset,
            status = from.status,
            symbol = from.symbol,
            maxQty = from.filters[0].maxQty,
            minQty = from.filters[0].minQty,
            tickSize = from.tickSize,
            stepSize = from.filters[0].stepSize
        )
}
