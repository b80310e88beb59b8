/*
 * Deletes one alert through the injected AlertRepository, passing along the caller's DAO and the
 * pair, exchange and price that pick the alert.
 */
package com.telnemex.tradingrobot.domain

import com.telnemex.tradingrobot.data.db.dao.AlertDao
import com.telnemex.tradingrobot.di.components.DaggerSharedComponent
import com.telnemex.tradingrobot.repository.AlertRepository

import javax.inject.Inject

class DeleteAlertToDatabaseUseCase {

    @Inject
    lateinit var alertRepository: AlertRepository

    init {
        // Runs in the constructor, so alertRepository is set before doWork can read it; an unset
        // lateinit property would throw.
        DaggerSharedComponent.create().initializeDeleteAlertFromDatabaseUseCase(this)
    }

    suspend fun doWork(params: Params) : Unit {
        return alertRepository.deleteAlertDatabase(params.dao,params.pair,params.exchange, params.priceAlert)
    }

    data class Params(val dao: AlertDao, val pair: String, val exchange: String,val priceAlert: Double)

}
