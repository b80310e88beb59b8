/*
 * Supplies ExchangeDataSource objects through Dagger's Factory interface, building a new one on
 * each get call, while create always hands out one shared factory that holds no state.
 */
package com.telnemex.tradingrobot.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeDataSource_Factory implements Factory<ExchangeDataSource> {
  @Override
  public ExchangeDataSource get() {
    return newInstance();
  }

  public static ExchangeDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeDataSource newInstance() {
    return new ExchangeDataSource();
  }

  // Holder-class idiom: INSTANCE is built lazily the first time create touches it, and only once,
  // through JVM class initialisation.
  private static final class InstanceHolder {
    private static final ExchangeDataSource_Factory INSTANCE = new ExchangeDataSource_Factory();
  }
}
