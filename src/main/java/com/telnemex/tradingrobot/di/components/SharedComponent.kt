/*
 * Declares a Dagger component, backed by SharedModule, that fills in the injected members of
 * database use cases for favorites, alerts, markets, times and exchanges. Each method takes a use
 * case the caller has already constructed and sets its @Inject fields and methods from the graph.
 * A use case must go through its matching method before it touches those members.
 */
package com.telnemex.tradingrobot.di.components

import com.telnemex.tradingrobot.di.modules.SharedModule
import com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveMarketToDatabaseUseCase
import com.telnemex.tradingrobot.domain.SaveTimeToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateFavoriteToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase
import com.telnemex.tradingrobot.domain.UpdateTimeToDatabaseUseCase

import dagger.Component

@Component(
    modules = [
        SharedModule::class
    ]
)
interface SharedComponent {

    /**
     * This is a members-injection method. It returns nothing and does not create the object, so
     * the caller keeps ownership and calls it before using the use case.
     */
    fun initializeSaveFavoriteToDatabaseUseCase(saveFavoriteToDatabaseUseCase: SaveFavoriteToDatabaseUseCase)

    fun initializeUpdateFavoriteToDatabaseUseCase(updateFavoriteToDatabaseUseCase: UpdateFavoriteToDatabaseUseCase)

    fun initializeLoadFavoriteFromDatabaseUseCase(loadFavoriteFromDatabaseUseCase: LoadFavoriteFromDatabaseUseCase)

    /**
     * The parameter type is DeleteFavoriteToDatabaseUseCase even though the method name says From.
     * Dagger picks what to inject by the parameter type, not the name.
     */
    fun initializeDeleteFavoriteFromDatabaseUseCase(deleteFavoriteToDatabaseUseCase: DeleteFavoriteToDatabaseUseCase)

    fun initializeSaveAlertToDatabaseUseCase(saveAlertToDatabaseUseCase: SaveAlertToDatabaseUseCase)

    fun initializeUpdateAlertToDatabaseUseCase(updateAlertToDatabaseUseCase: UpdateAlertToDatabaseUseCase)

    /**
     * This is separate from the singular alert method. Injecting one of these use case types does
     * not inject the other.
     */
    fun initializeUpdateAlertsToDatabaseUseCase(updateAlertsToDatabaseUseCase: UpdateAlertsToDatabaseUseCase)

    fun initializeLoadAlertFromDatabaseUseCase(loadAlertFromDatabaseUseCase: LoadAlertFromDatabaseUseCase)

    /**
     * As with the favorite delete method, the name says From but the parameter type,
     * DeleteAlertToDatabaseUseCase, decides what gets injected.
     */
    fun initializeDeleteAlertFromDatabaseUseCase(deleteAlertToDatabaseUseCase: DeleteAlertToDatabaseUseCase)

    fun initializeSaveMarketToDatabaseUseCase(saveMarketToDatabaseUseCase: SaveMarketToDatabaseUseCase)

    fun initializeUpdateMarketToDatabaseUseCase(updateMarketToDatabaseUseCase: UpdateMarketToDatabaseUseCase)

    fun initializeLoadMarketFromDatabaseUseCase(loadMarketFromDatabaseUseCase: LoadMarketFromDatabaseUseCase)

    fun initializeSaveTimeToDatabaseUseCase(saveTimeToDatabaseUseCase: SaveTimeToDatabaseUseCase)

    fun initializeUpdateTimeToDatabaseUseCase(updateTimeToDatabaseUseCase: UpdateTimeToDatabaseUseCase)

    fun initializeLoadTimeFromDatabaseUseCase(loadTimeFromDatabaseUseCase: LoadTimeFromDatabaseUseCase)

    fun initializeSaveExchangeToDatabaseUseCase(saveExchangeToDatabaseUseCase: SaveExchangeToDatabaseUseCase)

    fun initializeUpdateExchangeToDatabaseUseCase(updateExchangeToDatabaseUseCase: UpdateExchangeToDatabaseUseCase)

    /**
     * Calling any of these methods again on the same instance assigns its injected members again.
     */
    fun initializeLoadExchangeFromDatabaseUseCase(loadExchangeFromDatabaseUseCase: LoadExchangeFromDatabaseUseCase)

}
