/*
 * Sets the timeRepository field of a LoadTimeFromDatabaseUseCase through field injection. A
 * Provider kept at construction gives a TimeRepository on each injectMembers call, and the static
 * setter assigns it.
 */
package com.telnemex.tradingrobot.domain;

import com.telnemex.tradingrobot.repository.TimeRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadTimeFromDatabaseUseCase_MembersInjector implements MembersInjector<LoadTimeFromDatabaseUseCase> {
  private final Provider<TimeRepository> timeRepositoryProvider;

  public LoadTimeFromDatabaseUseCase_MembersInjector(Provider<TimeRepository> timeRepositoryProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
  }

  public static MembersInjector<LoadTimeFromDatabaseUseCase> create(Provider<TimeRepository> timeRepositoryProvider) {
    return new LoadTimeFromDatabaseUseCase_MembersInjector(timeRepositoryProvider);
  }

  @Override
  public void injectMembers(LoadTimeFromDatabaseUseCase instance) {
    // The repository comes from get() at injection time, so the scope of the binding decides
    // whether instances share it.
    injectTimeRepository(instance, timeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase.timeRepository")
  public static void injectTimeRepository(LoadTimeFromDatabaseUseCase instance, TimeRepository timeRepository) {
    // Overwrites any earlier value; the field cannot be private.
    instance.timeRepository = timeRepository;
  }
}
