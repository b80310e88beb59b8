/*
 * Supplies AlertDataSource objects through Dagger's Factory interface: every get call builds a new
 * one, while create always returns one shared, stateless factory.
 */
package com.telnemex.tradingrobot.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertDataSource_Factory implements Factory<AlertDataSource> {
  @Override
  public AlertDataSource get() {
    return newInstance();
  }

  public static AlertDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDataSource newInstance() {
    return new AlertDataSource();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and JVM
  // class initialisation makes that happen once.
  private static final class InstanceHolder {
    private static final AlertDataSource_Factory INSTANCE = new AlertDataSource_Factory();
  }
}
