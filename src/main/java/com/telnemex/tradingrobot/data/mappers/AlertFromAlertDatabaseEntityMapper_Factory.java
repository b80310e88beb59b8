/*
 * Supplies AlertFromAlertDatabaseEntityMapper instances to Dagger: get() and newInstance() each
 * build a new mapper with the no-argument constructor, while create() hands back one shared
 * factory.
 */
package com.telnemex.tradingrobot.data.mappers;

import dagger.internal.Factory;

public final class AlertFromAlertDatabaseEntityMapper_Factory implements Factory<AlertFromAlertDatabaseEntityMapper> {
  @Override
  public AlertFromAlertDatabaseEntityMapper get() {
    return newInstance();
  }

  public static AlertFromAlertDatabaseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertFromAlertDatabaseEntityMapper newInstance() {
    return new AlertFromAlertDatabaseEntityMapper();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, lazily, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AlertFromAlertDatabaseEntityMapper_Factory INSTANCE = new AlertFromAlertDatabaseEntityMapper_Factory();
  }
}
