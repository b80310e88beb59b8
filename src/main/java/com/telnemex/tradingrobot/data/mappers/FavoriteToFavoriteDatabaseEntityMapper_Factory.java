/*
 * Gives Dagger FavoriteToFavoriteDatabaseEntityMapper objects through a single shared factory; the
 * factory holds no mapper, so every get() returns a new one.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class FavoriteToFavoriteDatabaseEntityMapper_Factory implements Factory<FavoriteToFavoriteDatabaseEntityMapper> {
  @Override
  public FavoriteToFavoriteDatabaseEntityMapper get() {
    return newInstance();
  }

  public static FavoriteToFavoriteDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without the factory; it calls the mapper's no-argument constructor directly.
   */
  public static FavoriteToFavoriteDatabaseEntityMapper newInstance() {
    return new FavoriteToFavoriteDatabaseEntityMapper();
  }

  private static final class InstanceHolder {
    private static final FavoriteToFavoriteDatabaseEntityMapper_Factory INSTANCE = new FavoriteToFavoriteDatabaseEntityMapper_Factory();
  }
}
