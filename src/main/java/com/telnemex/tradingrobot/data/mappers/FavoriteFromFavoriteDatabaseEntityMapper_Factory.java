/*
 * Gives Dagger FavoriteFromFavoriteDatabaseEntityMapper objects: get() calls newInstance(), which
 * builds a new mapper on every call, and create() returns the one shared factory.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class FavoriteFromFavoriteDatabaseEntityMapper_Factory implements Factory<FavoriteFromFavoriteDatabaseEntityMapper> {
  @Override
  public FavoriteFromFavoriteDatabaseEntityMapper get() {
    return newInstance();
  }

  public static FavoriteFromFavoriteDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteFromFavoriteDatabaseEntityMapper newInstance() {
    return new FavoriteFromFavoriteDatabaseEntityMapper();
  }

  /**
   * Holder idiom: INSTANCE is built exactly once, at the first create() call, by JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final FavoriteFromFavoriteDatabaseEntityMapper_Factory INSTANCE = new FavoriteFromFavoriteDatabaseEntityMapper_Factory();
  }
}
