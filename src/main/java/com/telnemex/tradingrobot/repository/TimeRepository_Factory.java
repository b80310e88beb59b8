/*
 * Builds TimeRepository objects from a data source and two mappers, one to the database entity
 * type and one from it, each drawn from an injected provider. The constructor stores the
 * providers. Each get call asks every provider for a value and passes them to newInstance, which
 * calls the repository constructor. create gives a new factory for a set of providers, and
 * newInstance builds a repository directly from objects already in hand.
 */
package com.telnemex.tradingrobot.repository;

import com.telnemex.tradingrobot.data.mappers.TimeFromTimeDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.TimeToTimeDatabaseEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeRepository_Factory implements Factory<TimeRepository> {
  // Stored as a provider so each get call obtains the data source anew, in whatever way the
  // provider is bound.
  private final Provider<TimeDataSource> timeDataSourceProvider;

  private final Provider<TimeToTimeDatabaseEntityMapper> timeToTimeDatabaseEntityMapperProvider;

  private final Provider<TimeFromTimeDatabaseEntityMapper> timeFromTimeDatabaseEntityMapperProvider;

  public TimeRepository_Factory(Provider<TimeDataSource> timeDataSourceProvider,
      Provider<TimeToTimeDatabaseEntityMapper> timeToTimeDatabaseEntityMapperProvider,
      Provider<TimeFromTimeDatabaseEntityMapper> timeFromTimeDatabaseEntityMapperProvider) {
    this.timeDataSourceProvider = timeDataSourceProvider;
    this.timeToTimeDatabaseEntityMapperProvider = timeToTimeDatabaseEntityMapperProvider;
    this.timeFromTimeDatabaseEntityMapperProvider = timeFromTimeDatabaseEntityMapperProvider;
  }

  @Override
  public TimeRepository get() {
    // The providers are queried left to right, data source first and then the to-entity and
    // from-entity mappers, and any that is null fails here with NullPointerException.
    return newInstance(timeDataSourceProvider.get(), timeToTimeDatabaseEntityMapperProvider.get(), timeFromTimeDatabaseEntityMapperProvider.get());
  }

  public static TimeRepository_Factory create(
      Provider<TimeDataSource> timeDataSourceProvider,
      Provider<TimeToTimeDatabaseEntityMapper> timeToTimeDatabaseEntityMapperProvider,
      Provider<TimeFromTimeDatabaseEntityMapper> timeFromTimeDatabaseEntityMapperProvider) {
    // Allocates a separate factory on every call; nothing is cached.
    return new TimeRepository_Factory(timeDataSourceProvider, timeToTimeDatabaseEntityMapperProvider, timeFromTimeDatabaseEntityMapperProvider);
  }

  public static TimeRepository newInstance(TimeDataSource timeDataSource,
      TimeToTimeDatabaseEntityMapper timeToTimeDatabaseEntityMapper,
      TimeFromTimeDatabaseEntityMapper timeFromTimeDatabaseEntityMapper) {
    return new TimeRepository(timeDataSource, timeToTimeDatabaseEntityMapper, timeFromTimeDatabaseEntityMapper);
  }
}
