/*
 * Sets the favoriteRepository field of an UpdateFavoriteToDatabaseUseCase by field injection.
 * create wraps a Provider, each injectMembers call gets a FavoriteRepository from it, and the
 * static setter makes the assignment.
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
public final class UpdateFavoriteToDatabaseUseCase_MembersInjector implements MembersInjector<UpdateFavoriteToDatabaseUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public UpdateFavoriteToDatabaseUseCase_MembersInjector(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<UpdateFavoriteToDatabaseUseCase> create(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new UpdateFavoriteToDatabaseUseCase_MembersInjector(favoriteRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateFavoriteToDatabaseUseCase instance) {
    // Every call runs get() again; the Provider's binding scope decides whether instances share
    // one repository.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  // Direct access from this class requires the favoriteRepository field to have package or wider
  // visibility.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.UpdateFavoriteToDatabaseUseCase.favoriteRepository")
  public static void injectFavoriteRepository(UpdateFavoriteToDatabaseUseCase instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
