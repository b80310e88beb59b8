/*
 * Wires a MarketRepository into the marketRepository field of a SaveMarketToDatabaseUseCase. The
 * stored Provider gives one repository for each injectMembers call, and the static setter assigns
 * it.
 */
package com.telnemex.tradingrobot.domain;

import com.telnemex.tradingrobot.repository.MarketRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveMarketToDatabaseUseCase_MembersInjector implements MembersInjector<SaveMarketToDatabaseUseCase> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public SaveMarketToDatabaseUseCase_MembersInjector(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  public static MembersInjector<SaveMarketToDatabaseUseCase> create(Provider<MarketRepository> marketRepositoryProvider) {
    return new SaveMarketToDatabaseUseCase_MembersInjector(marketRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveMarketToDatabaseUseCase instance) {
    // Each call runs get() again, so whether the instance is shared depends on how the binding is
    // scoped.
    injectMarketRepository(instance, marketRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.SaveMarketToDatabaseUseCase.marketRepository")
  public static void injectMarketRepository(SaveMarketToDatabaseUseCase instance, MarketRepository marketRepository) {
    // Overwrites the field with no check; the field must not be private.
    instance.marketRepository = marketRepository;
  }
}
