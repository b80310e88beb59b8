/*
 * Wires a MarketRepository into the marketRepository field of a LoadMarketFromDatabaseUseCase. The
 * stored Provider is read on each injectMembers call, and its value goes to the static
 * injectMarketRepository, which sets the field.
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
public final class LoadMarketFromDatabaseUseCase_MembersInjector implements MembersInjector<LoadMarketFromDatabaseUseCase> {
  private final Provider<MarketRepository> marketRepositoryProvider;

  public LoadMarketFromDatabaseUseCase_MembersInjector(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  public static MembersInjector<LoadMarketFromDatabaseUseCase> create(Provider<MarketRepository> marketRepositoryProvider) {
    return new LoadMarketFromDatabaseUseCase_MembersInjector(marketRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadMarketFromDatabaseUseCase instance) {
    // Until this runs, marketRepository keeps its default of null, so injection must come before
    // the use case does any work.
    injectMarketRepository(instance, marketRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase.marketRepository")
  public static void injectMarketRepository(LoadMarketFromDatabaseUseCase instance, MarketRepository marketRepository) {
    // Direct field access from this class needs at least package visibility.
    instance.marketRepository = marketRepository;
  }
}
