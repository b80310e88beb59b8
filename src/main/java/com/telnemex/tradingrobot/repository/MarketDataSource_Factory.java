/*
 * Supplies MarketDataSource objects through Dagger's Factory interface: each get call builds a new
 * one, and create returns one shared factory, since the factory holds no state.
 */
package com.telnemex.tradingrobot.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketDataSource_Factory implements Factory<MarketDataSource> {
  @Override
  public MarketDataSource get() {
    return newInstance();
  }

  public static MarketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketDataSource newInstance() {
    return new MarketDataSource();
  }

  // The holder class postpones building INSTANCE until create first needs it, and class
  // initialisation makes that happen only once.
  private static final class InstanceHolder {
    private static final MarketDataSource_Factory INSTANCE = new MarketDataSource_Factory();
  }
}
