/*
 * Fills the timeRepository field of an UpdateTimeToDatabaseUseCase. A Provider kept at
 * construction gives a TimeRepository on each injectMembers call, and the static setter stores it.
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
public final class UpdateTimeToDatabaseUseCase_MembersInjector implements MembersInjector<UpdateTimeToDatabaseUseCase> {
  private final Provider<TimeRepository> timeRepositoryProvider;

  public UpdateTimeToDatabaseUseCase_MembersInjector(Provider<TimeRepository> timeRepositoryProvider) {
    this.timeRepositoryProvider = timeRepositoryProvider;
  }

  public static MembersInjector<UpdateTimeToDatabaseUseCase> create(Provider<TimeRepository> timeRepositoryProvider) {
    return new UpdateTimeToDatabaseUseCase_MembersInjector(timeRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateTimeToDatabaseUseCase instance) {
    // Until this call the field is null, so injection must come before the use case runs.
    injectTimeRepository(instance, timeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.telnemex.tradingrobot.domain.UpdateTimeToDatabaseUseCase.timeRepository")
  public static void injectTimeRepository(UpdateTimeToDatabaseUseCase instance, TimeRepository timeRepository) {
    // Overwrites the field directly, so timeRepository cannot be private.
    instance.timeRepository = timeRepository;
  }
}
