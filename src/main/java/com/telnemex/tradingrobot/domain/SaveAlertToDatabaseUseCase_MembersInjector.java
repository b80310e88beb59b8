/*
 * Injects the alertRepository field of a SaveAlertToDatabaseUseCase after the instance has been
 * created. create keeps the Provider, injectMembers resolves an AlertRepository, and
 * injectAlertRepository writes it into the field.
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
public final class SaveAlertToDatabaseUseCase_MembersInjector implements MembersInjector<SaveAlertToDatabaseUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public SaveAlertToDatabaseUseCase_MembersInjector(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  public static MembersInjector<SaveAlertToDatabaseUseCase> create(Provider<AlertRepository> alertRepositoryProvider) {
    return new SaveAlertToDatabaseUseCase_MembersInjector(alertRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveAlertToDatabaseUseCase instance) {
    // A new get() on every call, so injecting the same instance twice may replace its repository.
    injectAlertRepository(instance, alertRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase.alertRepository")
  public static void injectAlertRepository(SaveAlertToDatabaseUseCase instance, AlertRepository alertRepository) {
    // A static setter that callers can use without a Provider; the field must not be private.
    instance.alertRepository = alertRepository;
  }
}
