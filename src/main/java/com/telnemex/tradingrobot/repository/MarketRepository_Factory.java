/*
 * Builds MarketRepository objects by combining a data source with two mappers, one converting to
 * the database entity type and one converting back, each supplied by an injected provider. The
 * providers are set once in the constructor. Every get call draws a value from each provider and
 * passes the three to newInstance, which calls the repository constructor. create wraps providers
 * in a freshly allocated factory, and newInstance builds a repository directly when the caller
 * already has the objects.
 */
package com.telnemex.tradingrobot.repository;

import com.telnemex.tradingrobot.data.mappers.MarketFromMarketDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.MarketToMarketDatabaseEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketRepository_Factory implements Factory<MarketRepository> {
  // Keeping the provider instead of a resolved value lets each get fetch the data source again;
  // the provider decides whether that is a new object or a shared one.
  private final Provider<MarketDataSource> marketDataSourceProvider;

  private final Provider<MarketToMarketDatabaseEntityMapper> marketToMarketDatabaseEntityMapperProvider;

  private final Provider<MarketFromMarketDatabaseEntityMapper> marketFromMarketDatabaseEntityMapperProvider;

  public MarketRepository_Factory(Provider<MarketDataSource> marketDataSourceProvider,
      Provider<MarketToMarketDatabaseEntityMapper> marketToMarketDatabaseEntityMapperProvider,
      Provider<MarketFromMarketDatabaseEntityMapper> marketFromMarketDatabaseEntityMapperProvider) {
    this.marketDataSourceProvider = marketDataSourceProvider;
    this.marketToMarketDatabaseEntityMapperProvider = marketToMarketDatabaseEntityMapperProvider;
    this.marketFromMarketDatabaseEntityMapperProvider = marketFromMarketDatabaseEntityMapperProvider;
  }

  @Override
  public MarketRepository get() {
    // Arguments are evaluated left to right, so the providers run in the order data source,
    // to-entity mapper, from-entity mapper; a null provider field throws NullPointerException
    // here.
    return newInstance(marketDataSourceProvider.get(), marketToMarketDatabaseEntityMapperProvider.get(), marketFromMarketDatabaseEntityMapperProvider.get());
  }

  public static MarketRepository_Factory create(
      Provider<MarketDataSource> marketDataSourceProvider,
      Provider<MarketToMarketDatabaseEntityMapper> marketToMarketDatabaseEntityMapperProvider,
      Provider<MarketFromMarketDatabaseEntityMapper> marketFromMarketDatabaseEntityMapperProvider) {
    // Each call yields a distinct factory bound to the given providers, unlike the shared data
    // source factory.
    return new MarketRepository_Factory(marketDataSourceProvider, marketToMarketDatabaseEntityMapperProvider, marketFromMarketDatabaseEntityMapperProvider);
  }

  public static MarketRepository newInstance(MarketDataSource marketDataSource,
      MarketToMarketDatabaseEntityMapper marketToMarketDatabaseEntityMapper,
      MarketFromMarketDatabaseEntityMapper marketFromMarketDatabaseEntityMapper) {
    return new MarketRepository(marketDataSource, marketToMarketDatabaseEntityMapper, marketFromMarketDatabaseEntityMapper);
  }
}
