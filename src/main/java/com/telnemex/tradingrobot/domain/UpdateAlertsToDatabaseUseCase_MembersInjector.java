/*
 * Fills the alertRepository field of an UpdateAlertsToDatabaseUseCase through field injection. The
 * Provider stored at construction is read on each injectMembers call, and the AlertRepository it
 * returns is passed to the static setter.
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
public final class UpdateAlertsToDatabaseUseCase_MembersInjector implements MembersInjector<UpdateAlertsToDatabaseUseCase> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public UpdateAlertsToDatabaseUseCase_MembersInjector(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  public static MembersInjector<UpdateAlertsToDatabaseUseCase> create(Provider<AlertRepository> alertRepositoryProvider) {
    return new UpdateAlertsToDatabaseUseCase_MembersInjector(alertRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateAlertsToDatabaseUseCase instance) {
    // The Provider is used at injection time, not at construction, so one injector can serve many
    // instances.
    injectAlertRepository(instance, alertRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase.alertRepository")
  public static void injectAlertRepository(UpdateAlertsToDatabaseUseCase instance, AlertRepository alertRepository) {
    // A plain assignment that overwrites any earlier value, which needs a non-private field.
    instance.alertRepository = alertRepository;
  }
}
