/*
 * Fills the favoriteRepository field of a SaveFavoriteToDatabaseUseCase after it is built. The
 * constructor stores a Provider, injectMembers asks it for a FavoriteRepository, and
 * injectFavoriteRepository sets the field.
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
public final class SaveFavoriteToDatabaseUseCase_MembersInjector implements MembersInjector<SaveFavoriteToDatabaseUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public SaveFavoriteToDatabaseUseCase_MembersInjector(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  public static MembersInjector<SaveFavoriteToDatabaseUseCase> create(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new SaveFavoriteToDatabaseUseCase_MembersInjector(favoriteRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveFavoriteToDatabaseUseCase instance) {
    // The Provider is asked for a value at injection time, so one injector can serve any number of
    // instances.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
  }

  // Public and static, so tests or other wiring code can pass a repository straight in; the field
  // cannot be private.
  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase.favoriteRepository")
  public static void injectFavoriteRepository(SaveFavoriteToDatabaseUseCase instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }
}
