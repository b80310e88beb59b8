/*
 * Wires a MarketRepository into the marketRepository field of an UpdateMarketToDatabaseUseCase.
 * The stored Provider is read for each injectMembers call, and the static injectMarketRepository
 * assigns what it returns.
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
public final class UpdateMarketToDatabaseUseCase_MembersInjector implements MembersInjector<UpdateMarketToDatabaseUseCase> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public UpdateMarketToDatabaseUseCase_MembersInjector(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  public static MembersInjector<UpdateMarketToDatabaseUseCase> create(Provider<MarketRepository> marketRepositoryProvider) {
    return new UpdateMarketToDatabaseUseCase_MembersInjector(marketRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateMarketToDatabaseUseCase instance) {
    // Injecting the same instance a second time asks the Provider again and replaces the field.
    injectMarketRepository(instance, marketRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase.marketRepository")
  public static void injectMarketRepository(UpdateMarketToDatabaseUseCase instance, MarketRepository marketRepository) {
    // Can be called with a ready repository and no Provider; the field must not be private.
    instance.marketRepository = marketRepository;
  }
}
