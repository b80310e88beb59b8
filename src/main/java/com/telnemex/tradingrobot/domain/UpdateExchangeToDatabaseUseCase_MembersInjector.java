/*
 * Supplies the exchangeRepository field of an UpdateExchangeToDatabaseUseCase after the instance
 * exists. The constructor keeps a Provider, injectMembers asks it for an ExchangeRepository, and
 * injectExchangeRepository writes it into the field.
 */
package com.telnemex.tradingrobot.domain;

import com.telnemex.tradingrobot.repository.ExchangeRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateExchangeToDatabaseUseCase_MembersInjector implements MembersInjector<UpdateExchangeToDatabaseUseCase> {
  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public UpdateExchangeToDatabaseUseCase_MembersInjector(Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  public static MembersInjector<UpdateExchangeToDatabaseUseCase> create(Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new UpdateExchangeToDatabaseUseCase_MembersInjector(exchangeRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateExchangeToDatabaseUseCase instance) {
    // Until this runs, exchangeRepository stays null, so the use case must be injected before any
    // work is done.
    injectExchangeRepository(instance, exchangeRepositoryProvider.get());
  }

  // Public and static, so a repository can be set directly without a Provider; the field cannot be
  // private.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase.exchangeRepository")
  public static void injectExchangeRepository(UpdateExchangeToDatabaseUseCase instance, ExchangeRepository exchangeRepository) {
    instance.exchangeRepository = exchangeRepository;
  }
}
