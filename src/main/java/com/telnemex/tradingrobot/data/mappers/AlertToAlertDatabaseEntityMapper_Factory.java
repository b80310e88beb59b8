/*
 * Supplies AlertToAlertDatabaseEntityMapper instances to Dagger; the factory itself is a single
 * shared object from create(), but it caches no mapper.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class AlertToAlertDatabaseEntityMapper_Factory implements Factory<AlertToAlertDatabaseEntityMapper> {
  @Override
  public AlertToAlertDatabaseEntityMapper get() {
    // Each call yields a new mapper, so nothing here is scoped or reused.
    return newInstance();
  }

  public static AlertToAlertDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertToAlertDatabaseEntityMapper newInstance() {
    return new AlertToAlertDatabaseEntityMapper();
  }

  private static final class InstanceHolder {
    private static final AlertToAlertDatabaseEntityMapper_Factory INSTANCE = new AlertToAlertDatabaseEntityMapper_Factory();
  }
}
