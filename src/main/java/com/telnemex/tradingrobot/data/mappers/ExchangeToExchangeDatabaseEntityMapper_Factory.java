/*
 * Provides ExchangeToExchangeDatabaseEntityMapper to Dagger; create() returns one shared factory,
 * and both get() and newInstance() construct a fresh mapper on each call.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class ExchangeToExchangeDatabaseEntityMapper_Factory implements Factory<ExchangeToExchangeDatabaseEntityMapper> {
  @Override
  public ExchangeToExchangeDatabaseEntityMapper get() {
    return newInstance();
  }

  public static ExchangeToExchangeDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeToExchangeDatabaseEntityMapper newInstance() {
    return new ExchangeToExchangeDatabaseEntityMapper();
  }

  /**
   * Loading this nested class is deferred until create() first reads INSTANCE, so the factory
   * exists only once it is asked for.
   */
  private static final class InstanceHolder {
    private static final ExchangeToExchangeDatabaseEntityMapper_Factory INSTANCE = new ExchangeToExchangeDatabaseEntityMapper_Factory();
  }
}
