/*
 * Sets the timeRepository field of a SaveTimeToDatabaseUseCase. The Provider kept from create
 * gives a TimeRepository on each injectMembers call, and the static injectTimeRepository stores
 * it.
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
public final class SaveTimeToDatabaseUseCase_MembersInjector implements MembersInjector<SaveTimeToDatabaseUseCase> {
  private final Provider<TimeRepository> timeRepositoryProvider;

  public SaveTimeToDatabaseUseCase_MembersInjector(Provider<TimeRepository> timeRepositoryProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
  }

  public static MembersInjector<SaveTimeToDatabaseUseCase> create(Provider<TimeRepository> timeRepositoryProvider) {
    return new SaveTimeToDatabaseUseCase_MembersInjector(timeRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveTimeToDatabaseUseCase instance) {
    // Injection has to happen before the use case works, because until then the field is null.
    injectTimeRepository(instance, timeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.SaveTimeToDatabaseUseCase.timeRepository")
  public static void injectTimeRepository(SaveTimeToDatabaseUseCase instance, TimeRepository timeRepository) {
    // A direct field write from this class, so the field needs package or wider visibility.
    instance.timeRepository = timeRepository;
  }
}
