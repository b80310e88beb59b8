/*
 * Supplies FavoriteDataSource objects through Dagger's Factory interface: get builds a new one
 * each time, and create shares a single factory, since the factory has no fields.
 */
package com.telnemex.tradingrobot.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteDataSource_Factory implements Factory<FavoriteDataSource> {
  @Override
  public FavoriteDataSource get() {
    return newInstance();
  }

  public static FavoriteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteDataSource newInstance() {
    return new FavoriteDataSource();
  }

  // Lazy holder: the shared factory is constructed once, on the first create call, through class
  // initialisation.
  private static final class InstanceHolder {
    private static final FavoriteDataSource_Factory INSTANCE = new FavoriteDataSource_Factory();
  }
}
