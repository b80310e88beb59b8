/*
 * Supplies the exchangeRepository field of a LoadExchangeFromDatabaseUseCase by field injection.
 * The Provider passed to create or the constructor is kept, injectMembers pulls an
 * ExchangeRepository from it, and injectExchangeRepository assigns it.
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
public final class LoadExchangeFromDatabaseUseCase_MembersInjector implements MembersInjector<LoadExchangeFromDatabaseUseCase> {
  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public LoadExchangeFromDatabaseUseCase_MembersInjector(Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  public static MembersInjector<LoadExchangeFromDatabaseUseCase> create(Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new LoadExchangeFromDatabaseUseCase_MembersInjector(exchangeRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadExchangeFromDatabaseUseCase instance) {
    // The Provider is asked at injection time, not at construction, so one injector can serve many
    // instances.
    injectExchangeRepository(instance, exchangeRepositoryProvider.get());
  }

  // Writes the field directly, and calling it again replaces the earlier repository; the field
  // cannot be private.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase.exchangeRepository")
  public static void injectExchangeRepository(LoadExchangeFromDatabaseUseCase instance, ExchangeRepository exchangeRepository) {
    instance.exchangeRepository = exchangeRepository;
  }
}
