/*
 * Injects an AlertRepository into the alertRepository field of a LoadAlertFromDatabaseUseCase
 * after the object is built. The Provider given to create is stored, read once per injectMembers
 * call, and its result goes to the static setter.
 */
package com.telnemex.tradingrobot.domain;

import com.telnemex.tradingrobot.repository.AlertRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadAlertFromDatabaseUseCase_MembersInjector implements MembersInjector<LoadAlertFromDatabaseUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public LoadAlertFromDatabaseUseCase_MembersInjector(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  public static MembersInjector<LoadAlertFromDatabaseUseCase> create(Provider<AlertRepository> alertRepositoryProvider) {
    return new LoadAlertFromDatabaseUseCase_MembersInjector(alertRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadAlertFromDatabaseUseCase instance) {
    // The field stays null until this runs, so the use case must not touch its repository before
    // injection.
    injectAlertRepository(instance, alertRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase.alertRepository")
  public static void injectAlertRepository(LoadAlertFromDatabaseUseCase instance, AlertRepository alertRepository) {
    // Plain assignment from another class, so the field needs package or wider visibility.
    instance.alertRepository = alertRepository;
  }
}
