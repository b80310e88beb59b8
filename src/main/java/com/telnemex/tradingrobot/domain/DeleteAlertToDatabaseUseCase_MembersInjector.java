/*
 * Sets the alertRepository field of an existing DeleteAlertToDatabaseUseCase through Dagger's
 * MembersInjector contract. The constructor or create stores a Provider, injectMembers asks it for
 * one AlertRepository, and the static setter writes that into the field.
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
public final class DeleteAlertToDatabaseUseCase_MembersInjector implements MembersInjector<DeleteAlertToDatabaseUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public DeleteAlertToDatabaseUseCase_MembersInjector(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  public static MembersInjector<DeleteAlertToDatabaseUseCase> create(Provider<AlertRepository> alertRepositoryProvider) {
    return new DeleteAlertToDatabaseUseCase_MembersInjector(alertRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteAlertToDatabaseUseCase instance) {
    // Provider.get() runs on every call, so whether two instances share a repository depends on
    // how the binding is scoped.
    injectAlertRepository(instance, alertRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase.alertRepository")
  public static void injectAlertRepository(DeleteAlertToDatabaseUseCase instance, AlertRepository alertRepository) {
    // A direct field write, so alertRepository must not be private.
    instance.alertRepository = alertRepository;
  }
}
