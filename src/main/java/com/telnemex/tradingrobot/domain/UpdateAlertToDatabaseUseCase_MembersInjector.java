/*
 * Injects an AlertRepository into the alertRepository field of an UpdateAlertToDatabaseUseCase
 * after construction. create keeps a Provider, injectMembers gets one repository from it, and the
 * static setter assigns it.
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
public final class UpdateAlertToDatabaseUseCase_MembersInjector implements MembersInjector<UpdateAlertToDatabaseUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public UpdateAlertToDatabaseUseCase_MembersInjector(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  public static MembersInjector<UpdateAlertToDatabaseUseCase> create(Provider<AlertRepository> alertRepositoryProvider) {
    return new UpdateAlertToDatabaseUseCase_MembersInjector(alertRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateAlertToDatabaseUseCase instance) {
    // get() runs on every call, so injecting again may swap in a different repository.
    injectAlertRepository(instance, alertRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase.alertRepository")
  public static void injectAlertRepository(UpdateAlertToDatabaseUseCase instance, AlertRepository alertRepository) {
    // Can be called with a repository the caller already has; the field must not be private.
    instance.alertRepository = alertRepository;
  }
}
