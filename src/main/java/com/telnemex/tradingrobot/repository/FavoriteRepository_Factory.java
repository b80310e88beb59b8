/*
 * Builds FavoriteRepository objects from a data source and two mappers, one to the database entity
 * type and one from it, all obtained through injected providers. The constructor keeps the
 * providers. Each get call draws one value from each provider in argument order and passes them to
 * newInstance, which runs the repository constructor. create is a static way to build a new
 * factory from providers, while newInstance skips providers and builds a repository directly from
 * ready objects.
 */
package com.telnemex.tradingrobot.repository;

import com.telnemex.tradingrobot.data.mappers.FavoriteFromFavoriteDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.FavoriteToFavoriteDatabaseEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  // Providers are kept instead of resolved values so each get call resolves them afresh; whether
  // the objects are new or reused depends on how each provider is bound.
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<FavoriteToFavoriteDatabaseEntityMapper> favoriteToFavoriteDatabaseEntityMapperProvider;

  private final Provider<FavoriteFromFavoriteDatabaseEntityMapper> favoriteFromFavoriteDatabaseEntityMapperProvider;

  public FavoriteRepository_Factory(Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<FavoriteToFavoriteDatabaseEntityMapper> favoriteToFavoriteDatabaseEntityMapperProvider,
      Provider<FavoriteFromFavoriteDatabaseEntityMapper> favoriteFromFavoriteDatabaseEntityMapperProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.favoriteToFavoriteDatabaseEntityMapperProvider = favoriteToFavoriteDatabaseEntityMapperProvider;
    this.favoriteFromFavoriteDatabaseEntityMapperProvider = favoriteFromFavoriteDatabaseEntityMapperProvider;
  }

  @Override
  public FavoriteRepository get() {
    // Left-to-right argument evaluation queries the data source provider first, then the to-entity
    // mapper provider, then the from-entity mapper provider. The constructor does not check for
    // null, so a null provider field only fails here, with NullPointerException.
    return newInstance(favoriteDataSourceProvider.get(), favoriteToFavoriteDatabaseEntityMapperProvider.get(), favoriteFromFavoriteDatabaseEntityMapperProvider.get());
  }

  public static FavoriteRepository_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<FavoriteToFavoriteDatabaseEntityMapper> favoriteToFavoriteDatabaseEntityMapperProvider,
      Provider<FavoriteFromFavoriteDatabaseEntityMapper> favoriteFromFavoriteDatabaseEntityMapperProvider) {
    // Returns a new factory per call rather than a shared one, because each factory carries its
    // own providers.
    return new FavoriteRepository_Factory(favoriteDataSourceProvider, favoriteToFavoriteDatabaseEntityMapperProvider, favoriteFromFavoriteDatabaseEntityMapperProvider);
  }

  public static FavoriteRepository newInstance(FavoriteDataSource favoriteDataSource,
      FavoriteToFavoriteDatabaseEntityMapper favoriteToFavoriteDatabaseEntityMapper,
      FavoriteFromFavoriteDatabaseEntityMapper favoriteFromFavoriteDatabaseEntityMapper) {
    return new FavoriteRepository(favoriteDataSource, favoriteToFavoriteDatabaseEntityMapper, favoriteFromFavoriteDatabaseEntityMapper);
  }
}
