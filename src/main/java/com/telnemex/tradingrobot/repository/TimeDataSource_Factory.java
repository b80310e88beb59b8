/*
 * Supplies TimeDataSource objects through Dagger's Factory interface, building a new one per get
 * call, while create always returns one shared, field-free factory.
 */
package com.telnemex.tradingrobot.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeDataSource_Factory implements Factory<TimeDataSource> {
  @Override
  public TimeDataSource get() {
    return newInstance();
  }

  public static TimeDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeDataSource newInstance() {
    return new TimeDataSource();
  }

  // Lazily holds the shared factory: the JVM builds it once, on the first create call.
  private static final class InstanceHolder {
    private static final TimeDataSource_Factory INSTANCE = new TimeDataSource_Factory();
  }
}
