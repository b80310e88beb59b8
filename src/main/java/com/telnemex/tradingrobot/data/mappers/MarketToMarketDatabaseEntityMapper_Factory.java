/*
 * Supplies MarketToMarketDatabaseEntityMapper to Dagger, creating a new mapper on each get() from
 * one shared factory returned by create().
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class MarketToMarketDatabaseEntityMapper_Factory implements Factory<MarketToMarketDatabaseEntityMapper> {
  @Override
  public MarketToMarketDatabaseEntityMapper get() {
    return newInstance();
  }

  public static MarketToMarketDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketToMarketDatabaseEntityMapper newInstance() {
    return new MarketToMarketDatabaseEntityMapper();
  }

  /**
   * Holder class defers creating the factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final MarketToMarketDatabaseEntityMapper_Factory INSTANCE = new MarketToMarketDatabaseEntityMapper_Factory();
  }
}
