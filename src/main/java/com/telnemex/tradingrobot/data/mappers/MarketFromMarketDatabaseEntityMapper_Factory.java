/*
 * Supplies MarketFromMarketDatabaseEntityMapper to Dagger; get() and newInstance() both construct
 * a new mapper per call, and create() returns the shared factory.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class MarketFromMarketDatabaseEntityMapper_Factory implements Factory<MarketFromMarketDatabaseEntityMapper> {
  @Override
  public MarketFromMarketDatabaseEntityMapper get() {
    return newInstance();
  }

  public static MarketFromMarketDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketFromMarketDatabaseEntityMapper newInstance() {
    return new MarketFromMarketDatabaseEntityMapper();
  }

  /**
   * The JVM initializes INSTANCE lazily and only once, when create() first accesses this holder.
   */
  private static final class InstanceHolder {
    private static final MarketFromMarketDatabaseEntityMapper_Factory INSTANCE = new MarketFromMarketDatabaseEntityMapper_Factory();
  }
}
