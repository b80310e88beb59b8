/*
 * Builds AlertRepository objects from a data source and two mappers, one toward the database
 * entity type and one back from it, each fetched from an injected provider. The providers are
 * fixed at construction. Each get call asks all three for a value and passes them to newInstance,
 * which calls the repository constructor. create wraps a set of providers in a new factory on
 * every call, and newInstance builds a repository directly from objects already in hand.
 */
package com.telnemex.tradingrobot.repository;

import com.telnemex.tradingrobot.data.mappers.AlertFromAlertDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.AlertToAlertDatabaseEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertRepository_Factory implements Factory<AlertRepository> {
  // Holding providers rather than values lets each get call fetch the dependency again; whether
  // that yields a new or a shared object is up to the provider.
  private final Provider<AlertDataSource> alertDataSourceProvider;

  private final Provider<AlertToAlertDatabaseEntityMapper> alertToAlertDatabaseEntityMapperProvider;

  private final Provider<AlertFromAlertDatabaseEntityMapper> alertFromAlertDatabaseEntityMapperProvider;

  public AlertRepository_Factory(Provider<AlertDataSource> alertDataSourceProvider,
      Provider<AlertToAlertDatabaseEntityMapper> alertToAlertDatabaseEntityMapperProvider,
      Provider<AlertFromAlertDatabaseEntityMapper> alertFromAlertDatabaseEntityMapperProvider) {
    this.alertDataSourceProvider = alertDataSourceProvider;
    this.alertToAlertDatabaseEntityMapperProvider = alertToAlertDatabaseEntityMapperProvider;
    this.alertFromAlertDatabaseEntityMapperProvider = alertFromAlertDatabaseEntityMapperProvider;
  }

  @Override
  public AlertRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order data
    // source, to-entity mapper, from-entity mapper before the repository is built.
    return newInstance(alertDataSourceProvider.get(), alertToAlertDatabaseEntityMapperProvider.get(), alertFromAlertDatabaseEntityMapperProvider.get());
  }

  public static AlertRepository_Factory create(
      Provider<AlertDataSource> alertDataSourceProvider,
      Provider<AlertToAlertDatabaseEntityMapper> alertToAlertDatabaseEntityMapperProvider,
      Provider<AlertFromAlertDatabaseEntityMapper> alertFromAlertDatabaseEntityMapperProvider) {
    // Unlike the data source factories, this returns a fresh factory on each call, because it
    // holds per-call providers.
    return new AlertRepository_Factory(alertDataSourceProvider, alertToAlertDatabaseEntityMapperProvider, alertFromAlertDatabaseEntityMapperProvider);
  }

  public static AlertRepository newInstance(AlertDataSource alertDataSource,
      AlertToAlertDatabaseEntityMapper alertToAlertDatabaseEntityMapper,
      AlertFromAlertDatabaseEntityMapper alertFromAlertDatabaseEntityMapper) {
    return new AlertRepository(alertDataSource, alertToAlertDatabaseEntityMapper, alertFromAlertDatabaseEntityMapper);
  }
}
