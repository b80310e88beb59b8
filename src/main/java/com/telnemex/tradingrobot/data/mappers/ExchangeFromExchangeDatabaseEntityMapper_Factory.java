/*
 * Provides ExchangeFromExchangeDatabaseEntityMapper to Dagger through get(), which delegates to
 * newInstance() and so builds a new mapper every time.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class ExchangeFromExchangeDatabaseEntityMapper_Factory implements Factory<ExchangeFromExchangeDatabaseEntityMapper> {
  @Override
  public ExchangeFromExchangeDatabaseEntityMapper get() {
    return newInstance();
  }

  public static ExchangeFromExchangeDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeFromExchangeDatabaseEntityMapper newInstance() {
    return new ExchangeFromExchangeDatabaseEntityMapper();
  }

  /**
   * The factory instance is created once by the JVM, on the first create() call, under
   * class-initialization locking, without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final ExchangeFromExchangeDatabaseEntityMapper_Factory INSTANCE = new ExchangeFromExchangeDatabaseEntityMapper_Factory();
  }
}
