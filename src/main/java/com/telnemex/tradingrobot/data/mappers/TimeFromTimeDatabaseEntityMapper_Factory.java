/*
 * Provides TimeFromTimeDatabaseEntityMapper to Dagger; every get() builds a new mapper, and
 * create() returns one shared factory.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class TimeFromTimeDatabaseEntityMapper_Factory implements Factory<TimeFromTimeDatabaseEntityMapper> {
  @Override
  public TimeFromTimeDatabaseEntityMapper get() {
    return newInstance();
  }

  public static TimeFromTimeDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeFromTimeDatabaseEntityMapper newInstance() {
    return new TimeFromTimeDatabaseEntityMapper();
  }

  /**
   * INSTANCE is set up once by JVM class initialization when create() first runs.
   */
  private static final class InstanceHolder {
    private static final TimeFromTimeDatabaseEntityMapper_Factory INSTANCE = new TimeFromTimeDatabaseEntityMapper_Factory();
  }
}
