/*
 * Builds ExchangeRepository objects from a data source plus a pair of mappers that convert to and
 * from the database entity type, each taken from an injected provider. The three providers are
 * stored once by the constructor. Each get call pulls one value from every provider and forwards
 * them to newInstance, which invokes the repository constructor. create produces a new factory
 * around given providers, and newInstance serves callers that already hold the three objects and
 * need no providers.
 */
package com.telnemex.tradingrobot.repository;

import com.telnemex.tradingrobot.data.mappers.ExchangeFromExchangeDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.ExchangeToExchangeDatabaseEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeRepository_Factory implements Factory<ExchangeRepository> {
  // Kept as a provider so every get call fetches the data source again; the provider alone decides
  // whether it returns the same object each time.
  private final Provider<ExchangeDataSource> exchangeDataSourceProvider;

  private final Provider<ExchangeToExchangeDatabaseEntityMapper> exchangeToExchangeDatabaseEntityMapperProvider;

  private final Provider<ExchangeFromExchangeDatabaseEntityMapper> exchangeFromExchangeDatabaseEntityMapperProvider;

  public ExchangeRepository_Factory(Provider<ExchangeDataSource> exchangeDataSourceProvider,
      Provider<ExchangeToExchangeDatabaseEntityMapper> exchangeToExchangeDatabaseEntityMapperProvider,
      Provider<ExchangeFromExchangeDatabaseEntityMapper> exchangeFromExchangeDatabaseEntityMapperProvider) {
    this.exchangeDataSourceProvider = exchangeDataSourceProvider;
    this.exchangeToExchangeDatabaseEntityMapperProvider = exchangeToExchangeDatabaseEntityMapperProvider;
    this.exchangeFromExchangeDatabaseEntityMapperProvider = exchangeFromExchangeDatabaseEntityMapperProvider;
  }

  @Override
  public ExchangeRepository get() {
    // Arguments are evaluated left to right, so the data source provider is asked first, then the
    // to-entity mapper, then the from-entity mapper; a null provider field fails here with
    // NullPointerException, since the constructor does no checks.
    return newInstance(exchangeDataSourceProvider.get(), exchangeToExchangeDatabaseEntityMapperProvider.get(), exchangeFromExchangeDatabaseEntityMapperProvider.get());
  }

  public static ExchangeRepository_Factory create(
      Provider<ExchangeDataSource> exchangeDataSourceProvider,
      Provider<ExchangeToExchangeDatabaseEntityMapper> exchangeToExchangeDatabaseEntityMapperProvider,
      Provider<ExchangeFromExchangeDatabaseEntityMapper> exchangeFromExchangeDatabaseEntityMapperProvider) {
    // Not cached: each call allocates a separate factory bound to the providers passed in.
    return new ExchangeRepository_Factory(exchangeDataSourceProvider, exchangeToExchangeDatabaseEntityMapperProvider, exchangeFromExchangeDatabaseEntityMapperProvider);
  }

  public static ExchangeRepository newInstance(ExchangeDataSource exchangeDataSource,
      ExchangeToExchangeDatabaseEntityMapper exchangeToExchangeDatabaseEntityMapper,
      ExchangeFromExchangeDatabaseEntityMapper exchangeFromExchangeDatabaseEntityMapper) {
    return new ExchangeRepository(exchangeDataSource, exchangeToExchangeDatabaseEntityMapper, exchangeFromExchangeDatabaseEntityMapper);
  }
}
