/*
 * Connects database use cases to their repositories by member injection. A caller builds a use
 * case itself and passes it to one of the public initialize methods. That method forwards it to a
 * private inject method, which builds a repository and hands both to the use case's members
 * injector. Each repository is assembled on demand from a new data source, a mapper into the
 * database entity form and a mapper out of it. The component has no fields, so nothing is cached
 * or shared: every injection builds a new repository graph, and two use cases never get the same
 * repository object.
 */
package com.telnemex.tradingrobot.di.components;

import com.telnemex.tradingrobot.data.mappers.AlertFromAlertDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.AlertToAlertDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.ExchangeFromExchangeDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.ExchangeToExchangeDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.FavoriteFromFavoriteDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.FavoriteToFavoriteDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.MarketFromMarketDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.MarketToMarketDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.TimeFromTimeDatabaseEntityMapper;
import com.telnemex.tradingrobot.data.mappers.TimeToTimeDatabaseEntityMapper;
import com.telnemex.tradingrobot.di.modules.SharedModule;
import com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.DeleteAlertToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.DeleteFavoriteToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase;
import com.telnemex.tradingrobot.domain.LoadAlertFromDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase;
import com.telnemex.tradingrobot.domain.LoadExchangeFromDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase;
import com.telnemex.tradingrobot.domain.LoadFavoriteFromDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase;
import com.telnemex.tradingrobot.domain.LoadMarketFromDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase;
import com.telnemex.tradingrobot.domain.LoadTimeFromDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.SaveAlertToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.SaveExchangeToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.SaveExchangeToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.SaveFavoriteToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.SaveMarketToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.SaveMarketToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.SaveTimeToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.SaveTimeToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.UpdateAlertToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.UpdateAlertsToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.UpdateExchangeToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.UpdateFavoriteToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.UpdateFavoriteToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.UpdateMarketToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.domain.UpdateTimeToDatabaseUseCase;
import com.telnemex.tradingrobot.domain.UpdateTimeToDatabaseUseCase_MembersInjector;
import com.telnemex.tradingrobot.repository.AlertDataSource;
import com.telnemex.tradingrobot.repository.AlertRepository;
import com.telnemex.tradingrobot.repository.ExchangeDataSource;
import com.telnemex.tradingrobot.repository.ExchangeRepository;
import com.telnemex.tradingrobot.repository.FavoriteDataSource;
import com.telnemex.tradingrobot.repository.FavoriteRepository;
import com.telnemex.tradingrobot.repository.MarketDataSource;
import com.telnemex.tradingrobot.repository.MarketRepository;
import com.telnemex.tradingrobot.repository.TimeDataSource;
import com.telnemex.tradingrobot.repository.TimeRepository;

import dagger.internal.Preconditions;

/**
 * Implements SharedComponent with one initialize method per use case type. Because instances hold
 * no state, any two components behave identically.
 */
public final class DaggerSharedComponent implements SharedComponent {
  /**
   * Private, so instances come only from create() or Builder.build(). It takes no module because
   * no method here reads module state.
   */
  private DaggerSharedComponent() {}

  /**
   * Used when a caller wants to pass a SharedModule. The builder only null-checks that module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the same result as builder().build(). Each call returns a separate component, but since
   * none holds state, they are interchangeable.
   */
  public static SharedComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a fresh ExchangeRepository on every call, each with its own data source and pair of
   * mappers. No two use cases share a repository, data source or mapper object.
   */
  private ExchangeRepository exchangeRepository() {
    return new ExchangeRepository(
        new ExchangeDataSource(),
        new ExchangeToExchangeDatabaseEntityMapper(),
        new ExchangeFromExchangeDatabaseEntityMapper());
  }

  /**
   * Follows the exchange pattern: a new data source, then the to-entity mapper, then the
   * from-entity mapper, in the order MarketRepository's constructor takes them.
   */
  private MarketRepository marketRepository() {
    return new MarketRepository(
        new MarketDataSource(),
        new MarketToMarketDatabaseEntityMapper(),
        new MarketFromMarketDatabaseEntityMapper());
  }

  /**
   * Called once per time use case injection, so the save, load and update use cases each end up
   * with a separate TimeRepository.
   */
  private TimeRepository timeRepository() {
    return new TimeRepository(
        new TimeDataSource(),
        new TimeToTimeDatabaseEntityMapper(),
        new TimeFromTimeDatabaseEntityMapper());
  }

  /**
   * Serves four use cases (update, save, load and delete), and each injection gets its own
   * instance.
   */
  private FavoriteRepository favoriteRepository() {
    return new FavoriteRepository(
        new FavoriteDataSource(),
        new FavoriteToFavoriteDatabaseEntityMapper(),
        new FavoriteFromFavoriteDatabaseEntityMapper());
  }

  /**
   * Serves five use cases, including both the single UpdateAlert and the plural UpdateAlerts type,
   * each with a separate instance.
   */
  private AlertRepository alertRepository() {
    return new AlertRepository(
        new AlertDataSource(),
        new AlertToAlertDatabaseEntityMapper(),
        new AlertFromAlertDatabaseEntityMapper());
  }

  /**
   * The public initialize methods are the entry points the rest of the program calls. Each takes a
   * use case the caller has already constructed and injects into it in place. They return nothing
   * because the caller already holds the reference.
   */
  @Override
  public void initializeSaveExchangeToDatabaseUseCase(
      SaveExchangeToDatabaseUseCase setduc) {
    // The inject method returns the same object it received, and that value is dropped here; the
    // caller's reference already points at the injected use case.
    injectSaveExchangeToDatabaseUseCase(setduc);
  }

  @Override
  public void initializeLoadExchangeFromDatabaseUseCase(
      LoadExchangeFromDatabaseUseCase lefduc) {
    injectLoadExchangeFromDatabaseUseCase(lefduc);
  }

  @Override
  public void initializeUpdateExchangeToDatabaseUseCase(
      UpdateExchangeToDatabaseUseCase uetduc) {
    injectUpdateExchangeToDatabaseUseCase(uetduc);
  }

  @Override
  public void initializeSaveMarketToDatabaseUseCase(
      SaveMarketToDatabaseUseCase smtduc) {
    // Market use cases follow the same route: initialize, then inject, then the members injector
    // with a new MarketRepository.
    injectSaveMarketToDatabaseUseCase(smtduc);
  }

  @Override
  public void initializeLoadMarketFromDatabaseUseCase(
      LoadMarketFromDatabaseUseCase lmfduc) {
    injectLoadMarketFromDatabaseUseCase(lmfduc);
  }

  @Override
  public void initializeUpdateMarketToDatabaseUseCase(
      UpdateMarketToDatabaseUseCase umtduc) {
    injectUpdateMarketToDatabaseUseCase(umtduc);
  }

  @Override
  public void initializeSaveTimeToDatabaseUseCase(SaveTimeToDatabaseUseCase sttduc) {
    // Time use cases follow the same route as the exchange ones, with timeRepository() supplying a
    // fresh TimeRepository for each call.
    injectSaveTimeToDatabaseUseCase(sttduc);
  }

  @Override
  public void initializeLoadTimeFromDatabaseUseCase(LoadTimeFromDatabaseUseCase ltfduc) {
    injectLoadTimeFromDatabaseUseCase(ltfduc);
  }

  @Override
  public void initializeUpdateTimeToDatabaseUseCase(UpdateTimeToDatabaseUseCase uttduc) {
    injectUpdateTimeToDatabaseUseCase(uttduc);
  }

  @Override
  public void initializeUpdateFavoriteToDatabaseUseCase(
      UpdateFavoriteToDatabaseUseCase uftduc) {
    // Favorite initializers are declared in the order update, save, load, delete. Since each
    // builds its own repository, the order in which callers invoke them has no effect.
    injectUpdateFavoriteToDatabaseUseCase(uftduc);
  }

  @Override
  public void initializeSaveFavoriteToDatabaseUseCase(
      SaveFavoriteToDatabaseUseCase sftduc) {
    injectSaveFavoriteToDatabaseUseCase(sftduc);
  }

  @Override
  public void initializeLoadFavoriteFromDatabaseUseCase(
      LoadFavoriteFromDatabaseUseCase lffduc) {
    injectLoadFavoriteFromDatabaseUseCase(lffduc);
  }

  /**
   * Despite the From in its name, this method takes the DeleteFavoriteToDatabaseUseCase type and
   * routes it to that type's injector.
   */
  @Override
  public void initializeDeleteFavoriteFromDatabaseUseCase(
      DeleteFavoriteToDatabaseUseCase dftduc) {
    injectDeleteFavoriteToDatabaseUseCase(dftduc);
  }

  @Override
  public void initializeUpdateAlertsToDatabaseUseCase(UpdateAlertsToDatabaseUseCase uatduc) {
    // UpdateAlertsToDatabaseUseCase and UpdateAlertToDatabaseUseCase are distinct types with
    // distinct injectors, though both receive an AlertRepository.
    injectUpdateAlertsToDatabaseUseCase(uatduc);
  }

  @Override
  public void initializeUpdateAlertToDatabaseUseCase(UpdateAlertToDatabaseUseCase uatduc) {
    injectUpdateAlertToDatabaseUseCase(uatduc);
  }

  @Override
  public void initializeSaveAlertToDatabaseUseCase(SaveAlertToDatabaseUseCase satduc) {
    injectSaveAlertToDatabaseUseCase(satduc);
  }

  @Override
  public void initializeLoadAlertFromDatabaseUseCase(LoadAlertFromDatabaseUseCase lafduc) {
    injectLoadAlertFromDatabaseUseCase(lafduc);
  }

  /**
   * Like the favorite delete method, the name says From, but the parameter is
   * DeleteAlertToDatabaseUseCase and it goes to that type's injector.
   */
  @Override
  public void initializeDeleteAlertFromDatabaseUseCase(DeleteAlertToDatabaseUseCase datduc) {
    injectDeleteAlertToDatabaseUseCase(datduc);
  }

  /**
   * exchangeRepository() is evaluated as an argument, so the repository is fully built before the
   * members injector runs. The same instance is returned unchanged.
   */
  private SaveExchangeToDatabaseUseCase injectSaveExchangeToDatabaseUseCase(
      SaveExchangeToDatabaseUseCase instance) {
    // Calling initialize twice on the same use case passes it a second, newly built repository
    // rather than the first one again.
    SaveExchangeToDatabaseUseCase_MembersInjector.injectExchangeRepository(instance,
        exchangeRepository());
    return instance;
  }

  private LoadExchangeFromDatabaseUseCase injectLoadExchangeFromDatabaseUseCase(
      LoadExchangeFromDatabaseUseCase instance) {
    LoadExchangeFromDatabaseUseCase_MembersInjector.injectExchangeRepository(instance,
        exchangeRepository());
    return instance;
  }

  private UpdateExchangeToDatabaseUseCase injectUpdateExchangeToDatabaseUseCase(
      UpdateExchangeToDatabaseUseCase instance) {
    UpdateExchangeToDatabaseUseCase_MembersInjector.injectExchangeRepository(instance,
        exchangeRepository());
    return instance;
  }

  private SaveMarketToDatabaseUseCase injectSaveMarketToDatabaseUseCase(
      SaveMarketToDatabaseUseCase instance) {
    // Each market use case gets its MarketRepository through that type's own members injector, so
    // the three market use cases never see the same repository object.
    SaveMarketToDatabaseUseCase_MembersInjector.injectMarketRepository(instance,
        marketRepository());
    return instance;
  }

  private LoadMarketFromDatabaseUseCase injectLoadMarketFromDatabaseUseCase(
      LoadMarketFromDatabaseUseCase instance) {
    LoadMarketFromDatabaseUseCase_MembersInjector.injectMarketRepository(instance,
        marketRepository());
    return instance;
  }

  private UpdateMarketToDatabaseUseCase injectUpdateMarketToDatabaseUseCase(
      UpdateMarketToDatabaseUseCase instance) {
    UpdateMarketToDatabaseUseCase_MembersInjector.injectMarketRepository(instance,
        marketRepository());
    return instance;
  }

  private SaveTimeToDatabaseUseCase injectSaveTimeToDatabaseUseCase(
      SaveTimeToDatabaseUseCase instance) {
    // Time injection mirrors exchange and market: one new TimeRepository per call, passed with the
    // instance to the type-specific injector.
    SaveTimeToDatabaseUseCase_MembersInjector.injectTimeRepository(instance,
        timeRepository());
    return instance;
  }

  private LoadTimeFromDatabaseUseCase injectLoadTimeFromDatabaseUseCase(
      LoadTimeFromDatabaseUseCase instance) {
    LoadTimeFromDatabaseUseCase_MembersInjector.injectTimeRepository(instance,
        timeRepository());
    return instance;
  }

  private UpdateTimeToDatabaseUseCase injectUpdateTimeToDatabaseUseCase(
      UpdateTimeToDatabaseUseCase instance) {
    UpdateTimeToDatabaseUseCase_MembersInjector.injectTimeRepository(instance,
        timeRepository());
    return instance;
  }

  private UpdateFavoriteToDatabaseUseCase injectUpdateFavoriteToDatabaseUseCase(
      UpdateFavoriteToDatabaseUseCase instance) {
    // The four favorite inject methods differ only in the injector class they call; all pass a
    // freshly built FavoriteRepository.
    UpdateFavoriteToDatabaseUseCase_MembersInjector.injectFavoriteRepository(instance,
        favoriteRepository());
    return instance;
  }

  private SaveFavoriteToDatabaseUseCase injectSaveFavoriteToDatabaseUseCase(
      SaveFavoriteToDatabaseUseCase instance) {
    SaveFavoriteToDatabaseUseCase_MembersInjector.injectFavoriteRepository(instance,
        favoriteRepository());
    return instance;
  }

  private LoadFavoriteFromDatabaseUseCase injectLoadFavoriteFromDatabaseUseCase(
      LoadFavoriteFromDatabaseUseCase instance) {
    LoadFavoriteFromDatabaseUseCase_MembersInjector.injectFavoriteRepository(instance,
        favoriteRepository());
    return instance;
  }

  private DeleteFavoriteToDatabaseUseCase injectDeleteFavoriteToDatabaseUseCase(
      DeleteFavoriteToDatabaseUseCase instance) {
    DeleteFavoriteToDatabaseUseCase_MembersInjector.injectFavoriteRepository(instance,
        favoriteRepository());
    return instance;
  }

  private UpdateAlertsToDatabaseUseCase injectUpdateAlertsToDatabaseUseCase(
      UpdateAlertsToDatabaseUseCase instance) {
    // The plural alerts use case gets an AlertRepository of its own, separate from the one built
    // for the single-alert update.
    UpdateAlertsToDatabaseUseCase_MembersInjector.injectAlertRepository(instance,
        alertRepository());
    return instance;
  }

  private UpdateAlertToDatabaseUseCase injectUpdateAlertToDatabaseUseCase(
      UpdateAlertToDatabaseUseCase instance) {
    UpdateAlertToDatabaseUseCase_MembersInjector.injectAlertRepository(instance,
        alertRepository());
    return instance;
  }

  private SaveAlertToDatabaseUseCase injectSaveAlertToDatabaseUseCase(
      SaveAlertToDatabaseUseCase instance) {
    SaveAlertToDatabaseUseCase_MembersInjector.injectAlertRepository(instance,
        alertRepository());
    return instance;
  }

  private LoadAlertFromDatabaseUseCase injectLoadAlertFromDatabaseUseCase(
      LoadAlertFromDatabaseUseCase instance) {
    LoadAlertFromDatabaseUseCase_MembersInjector.injectAlertRepository(instance,
        alertRepository());
    return instance;
  }

  private DeleteAlertToDatabaseUseCase injectDeleteAlertToDatabaseUseCase(
      DeleteAlertToDatabaseUseCase instance) {
    // Last of the fifteen inject methods. Like all the others, it builds one repository and
    // returns its argument unchanged.
    DeleteAlertToDatabaseUseCase_MembersInjector.injectAlertRepository(instance,
        alertRepository());
    return instance;
  }

  /**
   * Holds no fields, so whatever is passed to it cannot affect the component it builds.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * The module argument is neither stored nor passed on, so calling this changes nothing about
     * the built component.
     */
    @Deprecated
    public Builder sharedModule(SharedModule sharedModule) {
      // Throws NullPointerException for a null module, which is this method's only observable
      // effect.
      Preconditions.checkNotNull(sharedModule);
      // Returns the same builder so build() can follow in one expression.
      return this;
    }

    /**
     * Each call returns a new component. The result is the same whether or not sharedModule was
     * called first.
     */
    public SharedComponent build() {
      return new DaggerSharedComponent();
    }
  }
}
