/*
 * Supplies the exchangeRepository field of a SaveExchangeToDatabaseUseCase by field injection. The
 * Provider kept from create is read once for each injectMembers call, and the ExchangeRepository
 * it returns goes to the static setter.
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
public final class SaveExchangeToDatabaseUseCase_MembersInjector implements MembersInjector<SaveExchangeToDatabaseUseCase> {
  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public SaveExchangeToDatabaseUseCase_MembersInjector(Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  public static MembersInjector<SaveExchangeToDatabaseUseCase> create(Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new SaveExchangeToDatabaseUseCase_MembersInjector(exchangeRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveExchangeToDatabaseUseCase instance) {
    // The field stays null until this call, so the use case should not use the repository any
    // earlier.
    injectExchangeRepository(instance, exchangeRepositoryProvider.get());
  }

  // A direct assignment from this class, which means exchangeRepository needs package or wider
  // visibility.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.SaveExchangeToDatabaseUseCase.exchangeRepository")
  public static void injectExchangeRepository(SaveExchangeToDatabaseUseCase instance, ExchangeRepository exchangeRepository) {
    instance.exchangeRepository = exchangeRepository;
  }
}
