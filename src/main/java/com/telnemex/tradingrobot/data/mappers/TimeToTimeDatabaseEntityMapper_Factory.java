/*
 * Provides TimeToTimeDatabaseEntityMapper to Dagger; each get() returns a new mapper, while
 * create() always returns the same factory.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class TimeToTimeDatabaseEntityMapper_Factory implements Factory<TimeToTimeDatabaseEntityMapper> {
  @Override
  public TimeToTimeDatabaseEntityMapper get() {
    return newInstance();
  }

  public static TimeToTimeDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeToTimeDatabaseEntityMapper newInstance() {
    return new TimeToTimeDatabaseEntityMapper();
  }

  /**
   * Lazily created the first time create() reads it, and only once.
   */
  private static final class InstanceHolder {
    private static final TimeToTimeDatabaseEntityMapper_Factory INSTANCE = new TimeToTimeDatabaseEntityMapper_Factory();
  }
}
