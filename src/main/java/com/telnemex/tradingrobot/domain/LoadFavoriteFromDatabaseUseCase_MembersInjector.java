/*
 * Fills the favoriteRepository field of a LoadFavoriteFromDatabaseUseCase once the instance
 * exists. create wraps a Provider, injectMembers resolves one FavoriteRepository per call, and the
 * static setter stores it on the object.
 */
package com.telnemex.tradingrobot.domain;

import com.telnemex.tradingrobot.repository.FavoriteRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadFavoriteFromDatabaseUseCase_MembersInjector implements MembersInjector<LoadFavoriteFromDatabaseUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public LoadFavoriteFromDatabaseUseCase_MembersInjector(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<LoadFavoriteFromDatabaseUseCase> create(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new LoadFavoriteFromDatabaseUseCase_MembersInjector(favoriteRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadFavoriteFromDatabaseUseCase instance) {
    // Every call runs get() again; whether the instance is shared or new is decided by the
    // Provider's binding.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  // Can also be called on its own with a ready repository; it only assigns the field, which must
  // not be private.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase.favoriteRepository")
  public static void injectFavoriteRepository(LoadFavoriteFromDatabaseUseCase instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
