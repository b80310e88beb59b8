/*
 * Fills the favoriteRepository field of a DeleteFavoriteToDatabaseUseCase that already exists,
 * instead of passing it to a constructor. create keeps a Provider, injectMembers gets a
 * FavoriteRepository from it, and the static injectFavoriteRepository makes the assignment.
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
public final class DeleteFavoriteToDatabaseUseCase_MembersInjector implements MembersInjector<DeleteFavoriteToDatabaseUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public DeleteFavoriteToDatabaseUseCase_MembersInjector(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<DeleteFavoriteToDatabaseUseCase> create(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new DeleteFavoriteToDatabaseUseCase_MembersInjector(favoriteRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteFavoriteToDatabaseUseCase instance) {
    // Each call gets a fresh value from the Provider, and any earlier repository in the field is
    // overwritten.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  // This is public and static, so a caller that already holds a repository can set the field
  // without a Provider.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase.favoriteRepository")
  public static void injectFavoriteRepository(DeleteFavoriteToDatabaseUseCase instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
