/*
 * Builds the application's object graph: a builder collects four modules, initialize wires one
 * provider per dependency, and the public accessors hand out use cases through those providers. No
 * app object is created during wiring; each one is built on the first get() of its provider.
 * Providers wrapped in DoubleCheck keep their first instance and return it on later calls, while
 * bare factories build a new one on every get(). Most storages share the single Context from
 * AppModule, and some storages are shared between two use cases, so the order of assignments in
 * initialize follows those dependencies.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.applogic.alert.DefaultAlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.alert.DefaultAlertStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertUseCase;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginErrorMessageProvider;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginService;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginStorage;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginUseCase;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.bolus.DefaultBolusStorage;
import com.lanrevo.homecare.diabetcare.applogic.bolus.DefaultBolusStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusStorage;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusUseCase;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.CalculatorGlucidStorage;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.CalculatorGlucidUseCase;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.CalculatorGlucidUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.DefaultCalculatorGlucidStorage;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.DefaultCalculatorGlucidStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.cgu.CGUStorage;
import com.lanrevo.homecare.diabetcare.applogic.cgu.CGUUseCase;
import com.lanrevo.homecare.diabetcare.applogic.cgu.CGUUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.cgu.DefaultCGUStorage;
import com.lanrevo.homecare.diabetcare.applogic.cgu.DefaultCGUStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.color.DefaultColorStorage;
import com.lanrevo.homecare.diabetcare.applogic.color.DefaultColorStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorStorage;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorUseCase;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.contact.DefaultContactStorage;
import com.lanrevo.homecare.diabetcare.applogic.contact.DefaultContactStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactStorage;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactUseCase;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.DefaultDebitBaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.DefaultDebitBaseStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseUseCase;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.followup.DefaultFollowUpStorage;
import com.lanrevo.homecare.diabetcare.applogic.followup.DefaultFollowUpStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpStorage;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.DefaultGlycatedHaemoglobinStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.DefaultGlycatedHaemoglobinStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.GlycatedHaemoglobinStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.GlycatedHaemoglobinUseCase;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.GlycatedHaemoglobinUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.DefaultGlycemiaObjectifStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.DefaultGlycemiaObjectifStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifUseCase;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginErrorMessageProvider;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginErrorMessageProvider_Factory;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginStorage;
import com.lanrevo.homecare.diabetcare.applogic.login.DefaultLoginStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.login.service.DefaultLoginService_Factory;
import com.lanrevo.homecare.diabetcare.applogic.material.DefaultMaterialStorage;
import com.lanrevo.homecare.diabetcare.applogic.material.DefaultMaterialStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialStorage;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialUseCase;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.meal.DefaultMealStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.DefaultMealStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealUseCase;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.DefaultRendezVousStorage;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.DefaultRendezVousStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousStorage;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousUseCase;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousUseCase_Factory;
import com.lanrevo.homecare.diabetcare.applogic.sport.DefaultSportStorage;
import com.lanrevo.homecare.diabetcare.applogic.sport.DefaultSportStorage_Factory;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportStorage;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportUseCase;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportUseCase_Factory;
import com.lanrevo.homecare.diabetcare.common.BroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.Connectivity;
import com.lanrevo.homecare.diabetcare.common.DefaultBroadcastCenter;
import com.lanrevo.homecare.diabetcare.common.DefaultBroadcastCenter_Factory;
import com.lanrevo.homecare.diabetcare.common.DefaultConnectivity;
import com.lanrevo.homecare.diabetcare.common.DefaultConnectivity_Factory;
import com.lanrevo.homecare.diabetcare.common.DefaultLogger_Factory;
import com.lanrevo.homecare.diabetcare.common.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per binding; the constructor is private, so an
 * instance can only come from the nested Builder's build().
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped through DoubleCheck, so LoginModule's provide method runs once and every LoginUseCase
   * built here gets that one LoginService.
   */
  private Provider<LoginService> provideLoginServiceProvider;

  /**
   * The one Context from AppModule; most storage, connectivity and broadcast factories below read
   * it, and the DoubleCheck wrapper means AppModule's provide method runs at most once however
   * many of them ask.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Bare factory: each get() would build a new DefaultLoginStorage, but it is only reached through
   * the scoped provideLoginStorageProvider, so in practice one instance is made.
   */
  private Provider<DefaultLoginStorage> defaultLoginStorageProvider;

  private Provider<LoginStorage> provideLoginStorageProvider;

  private Provider<DefaultAlertStorage> defaultAlertStorageProvider;

  /**
   * Shared by loginUseCaseProvider and alertUseCaseProvider; since it is scoped, both use cases
   * hold the same AlertStorage object.
   */
  private Provider<AlertStorage> provideAlertStorageProvider;

  private Provider<DefaultColorStorage> defaultColorStorageProvider;

  /**
   * Shared by loginUseCaseProvider and colorUseCaseProvider through one scoped instance.
   */
  private Provider<ColorStorage> provideColorStorageProvider;

  private Provider<DefaultConnectivity> defaultConnectivityProvider;

  private Provider<Connectivity> provideConnectivityProvider;

  private Provider<DefaultBroadcastCenter> defaultBroadcastCenterProvider;

  private Provider<BroadcastCenter> provideBroadcastCenterProvider;

  private Provider<DefaultLoginErrorMessageProvider> defaultLoginErrorMessageProvider;

  private Provider<LoginErrorMessageProvider> provideLoginErrorMessageProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<DefaultCGUStorage> defaultCGUStorageProvider;

  private Provider<CGUStorage> provideCGUStorageProvider;

  /**
   * Not scoped: cguUseCase() returns a new CGUUseCase on every call, each holding the same scoped
   * CGUStorage.
   */
  private Provider<CGUUseCase> cGUUseCaseProvider;

  private Provider<DefaultGlycemiaObjectifStorage> defaultGlycemiaObjectifStorageProvider;

  private Provider<GlycemiaObjectifStorage> provideGlycemiaObjectifStorageProvider;

  private Provider<GlycemiaObjectifUseCase> glycemiaObjectifUseCaseProvider;

  private Provider<DefaultDebitBaseStorage> defaultDebitBaseStorageProvider;

  private Provider<DebitBaseStorage> provideDebitBaseStorageProvider;

  private Provider<DebitBaseUseCase> debitBaseUseCaseProvider;

  private Provider<DefaultBolusStorage> defaultBolusStorageProvider;

  private Provider<BolusStorage> provideBolusStorageProvider;

  private Provider<BolusUseCase> bolusUseCaseProvider;

  private Provider<DefaultMealStorage> defaultMealStorageProvider;

  /**
   * Read by both mealUseCaseProvider and calculatorGlucidUseCaseProvider, so MealUseCase and
   * CalculatorGlucidUseCase work on one MealStorage instance.
   */
  private Provider<MealStorage> provideMealStorageProvider;

  private Provider<MealUseCase> mealUseCaseProvider;

  private Provider<DefaultCalculatorGlucidStorage> defaultCalculatorGlucidStorageProvider;

  private Provider<CalculatorGlucidStorage> provideCalculatorGlucidStorageProvider;

  private Provider<CalculatorGlucidUseCase> calculatorGlucidUseCaseProvider;

  private Provider<DefaultFollowUpStorage> defaultFollowUpStorageProvider;

  private Provider<FollowUpStorage> provideFollowUpStorageProvider;

  /**
   * Scoped Logger handed both to FollowUpUseCase and to callers of logger(), so both receive the
   * same object.
   */
  private Provider<Logger> provideLoggerProvider;

  private Provider<FollowUpUseCase> followUpUseCaseProvider;

  private Provider<AlertUseCase> alertUseCaseProvider;

  private Provider<DefaultSportStorage> defaultSportStorageProvider;

  private Provider<SportStorage> provideSportStorageProvider;

  private Provider<SportUseCase> sportUseCaseProvider;

  private Provider<DefaultGlycatedHaemoglobinStorage> defaultGlycatedHaemoglobinStorageProvider;

  private Provider<GlycatedHaemoglobinStorage> provideGlycatedHaemoglobinStorageProvider;

  /**
   * Unscoped like cGUUseCaseProvider; each glycatedHaemoglobinUseCase() call builds a fresh use
   * case around the one scoped storage.
   */
  private Provider<GlycatedHaemoglobinUseCase> glycatedHaemoglobinUseCaseProvider;

  private Provider<DefaultContactStorage> defaultContactStorageProvider;

  private Provider<ContactStorage> provideContactStorageProvider;

  private Provider<ContactUseCase> contactUseCaseProvider;

  private Provider<DefaultMaterialStorage> defaultMaterialStorageProvider;

  private Provider<MaterialStorage> provideMaterialStorageProvider;

  private Provider<MaterialUseCase> materialUseCaseProvider;

  private Provider<DefaultRendezVousStorage> defaultRendezVousStorageProvider;

  private Provider<RendezVousStorage> provideRendezVousStorageProvider;

  private Provider<RendezVousUseCase> rendezVousUseCaseProvider;

  /**
   * Unscoped; contactUseCaseProvider and rendezVousUseCaseProvider behave the same way, giving a
   * new use case on each accessor call.
   */
  private Provider<ColorUseCase> colorUseCaseProvider;

  /**
   * Only reachable from Builder.build(), which has already filled every module field or thrown, so
   * initialize can read the builder's modules directly.
   */
  private DaggerAppComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null builder would
    // surface as a NullPointerException inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component; the caller must supply an AppModule before calling
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory's create call captures the
   * provider objects passed to it at that moment, so a field must be assigned before any later
   * line passes it on; a field passed while still null would leave that factory holding null. No
   * get() is called here, so construction of the component builds no storages or use cases.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DefaultLoginService_Factory is passed straight in rather than kept in a field, because only
    // LoginModule's provide method consumes it.
    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginServiceFactory.create(
                builder.loginModule, DefaultLoginService_Factory.create()));

    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // MembersInjectors.noOp() means no field or method injection runs on the DefaultLoginStorage
    // after its constructor; only the Context reaches it.
    this.defaultLoginStorageProvider =
        DefaultLoginStorage_Factory.create(
            MembersInjectors.<DefaultLoginStorage>noOp(), provideContextProvider);

    this.provideLoginStorageProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginStorageFactory.create(
                builder.loginModule, defaultLoginStorageProvider));

    // Here the default storage itself is also scoped, unlike defaultLoginStorageProvider, so a
    // DefaultAlertStorage is built at most once even if another binding later asks for the
    // concrete type.
    this.defaultAlertStorageProvider =
        DoubleCheck.provider(
            DefaultAlertStorage_Factory.create(
                MembersInjectors.<DefaultAlertStorage>noOp(), provideContextProvider));

    this.provideAlertStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideAlertStorageFactory.create(
                builder.storageModule, defaultAlertStorageProvider));

    this.defaultColorStorageProvider =
        DoubleCheck.provider(
            DefaultColorStorage_Factory.create(
                MembersInjectors.<DefaultColorStorage>noOp(), provideContextProvider));

    this.provideColorStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideColorStorageFactory.create(
                builder.storageModule, defaultColorStorageProvider));

    // Connectivity, BroadcastCenter and the login error message provider follow one pattern: a
    // bare default factory over Context, made single by the scoped AppModule or LoginModule
    // provider wrapped around it.
    this.defaultConnectivityProvider = DefaultConnectivity_Factory.create(provideContextProvider);

    this.provideConnectivityProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectivityFactory.create(
                builder.appModule, defaultConnectivityProvider));

    this.defaultBroadcastCenterProvider =
        DefaultBroadcastCenter_Factory.create(provideContextProvider);

    this.provideBroadcastCenterProvider =
        DoubleCheck.provider(
            AppModule_ProvideBroadcastCenterFactory.create(
                builder.appModule, defaultBroadcastCenterProvider));

    this.defaultLoginErrorMessageProvider =
        DefaultLoginErrorMessageProvider_Factory.create(provideContextProvider);

    this.provideLoginErrorMessageProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginErrorMessageProviderFactory.create(
                builder.loginModule, defaultLoginErrorMessageProvider));

    // Example: the first loginUseCase() call runs LoginUseCase_Factory, which calls get() on the
    // seven providers listed, building the login service, storages, connectivity, broadcast center
    // and message provider if none exist yet; a second call returns the very same LoginUseCase
    // without touching them again. The arguments are positional, so their order must match
    // LoginUseCase_Factory.create.
    this.loginUseCaseProvider =
        DoubleCheck.provider(
            LoginUseCase_Factory.create(
                provideLoginServiceProvider,
                provideLoginStorageProvider,
                provideAlertStorageProvider,
                provideColorStorageProvider,
                provideConnectivityProvider,
                provideBroadcastCenterProvider,
                provideLoginErrorMessageProvider));

    // DefaultCGUStorage_Factory takes only the Context, with no members injector, and the storage
    // is bound through CGUModule rather than StorageModule.
    this.defaultCGUStorageProvider =
        DoubleCheck.provider(DefaultCGUStorage_Factory.create(provideContextProvider));

    this.provideCGUStorageProvider =
        DoubleCheck.provider(
            CGUModule_ProvideCGUStorageFactory.create(
                builder.cGUModule, defaultCGUStorageProvider));

    // Left unscoped, so this is the only binding in the CGU chain that yields a new object per
    // request.
    this.cGUUseCaseProvider = CGUUseCase_Factory.create(provideCGUStorageProvider);

    this.defaultGlycemiaObjectifStorageProvider =
        DoubleCheck.provider(
            DefaultGlycemiaObjectifStorage_Factory.create(
                MembersInjectors.<DefaultGlycemiaObjectifStorage>noOp(), provideContextProvider));

    this.provideGlycemiaObjectifStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideGlycemiaObjectifStorageFactory.create(
                builder.storageModule, defaultGlycemiaObjectifStorageProvider));

    this.glycemiaObjectifUseCaseProvider =
        DoubleCheck.provider(
            GlycemiaObjectifUseCase_Factory.create(provideGlycemiaObjectifStorageProvider));

    this.defaultDebitBaseStorageProvider =
        DoubleCheck.provider(
            DefaultDebitBaseStorage_Factory.create(
                MembersInjectors.<DefaultDebitBaseStorage>noOp(), provideContextProvider));

    this.provideDebitBaseStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideDebitBaseStorageFactory.create(
                builder.storageModule, defaultDebitBaseStorageProvider));

    this.debitBaseUseCaseProvider =
        DoubleCheck.provider(DebitBaseUseCase_Factory.create(provideDebitBaseStorageProvider));

    this.defaultBolusStorageProvider =
        DoubleCheck.provider(
            DefaultBolusStorage_Factory.create(
                MembersInjectors.<DefaultBolusStorage>noOp(), provideContextProvider));

    this.provideBolusStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideBolusStorageFactory.create(
                builder.storageModule, defaultBolusStorageProvider));

    this.bolusUseCaseProvider =
        DoubleCheck.provider(BolusUseCase_Factory.create(provideBolusStorageProvider));

    this.defaultMealStorageProvider =
        DoubleCheck.provider(
            DefaultMealStorage_Factory.create(
                MembersInjectors.<DefaultMealStorage>noOp(), provideContextProvider));

    this.provideMealStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideMealStorageFactory.create(
                builder.storageModule, defaultMealStorageProvider));

    this.mealUseCaseProvider = DoubleCheck.provider(MealUseCase_Factory.create(provideMealStorageProvider));

    // The only storage factory in this method that takes no Context.
    this.defaultCalculatorGlucidStorageProvider =
        DoubleCheck.provider(DefaultCalculatorGlucidStorage_Factory.create());

    this.provideCalculatorGlucidStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideCalculatorGlucidStorageFactory.create(
                builder.storageModule, defaultCalculatorGlucidStorageProvider));

    // Takes the same scoped provideMealStorageProvider used by mealUseCaseProvider, so this line
    // must stay after the meal storage wiring.
    this.calculatorGlucidUseCaseProvider =
        DoubleCheck.provider(
            CalculatorGlucidUseCase_Factory.create(
                provideMealStorageProvider, provideCalculatorGlucidStorageProvider));

    this.defaultFollowUpStorageProvider =
        DoubleCheck.provider(
            DefaultFollowUpStorage_Factory.create(
                MembersInjectors.<DefaultFollowUpStorage>noOp(), provideContextProvider));

    this.provideFollowUpStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideFollowUpStorageFactory.create(
                builder.storageModule, defaultFollowUpStorageProvider));

    // Assigned before followUpUseCaseProvider because that factory captures this field; moving it
    // below would hand FollowUpUseCase_Factory a null provider.
    this.provideLoggerProvider =
        DoubleCheck.provider(
            AppModule_ProvideLoggerFactory.create(
                builder.appModule, DefaultLogger_Factory.create()));

    this.followUpUseCaseProvider =
        DoubleCheck.provider(
            FollowUpUseCase_Factory.create(provideFollowUpStorageProvider, provideLoggerProvider));

    // Placed after the login wiring because provideAlertStorageProvider must already be set; the
    // storage is reused, not rebuilt.
    this.alertUseCaseProvider =
        DoubleCheck.provider(AlertUseCase_Factory.create(provideAlertStorageProvider));

    this.defaultSportStorageProvider =
        DoubleCheck.provider(
            DefaultSportStorage_Factory.create(
                MembersInjectors.<DefaultSportStorage>noOp(), provideContextProvider));

    this.provideSportStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSportStorageFactory.create(
                builder.storageModule, defaultSportStorageProvider));

    this.sportUseCaseProvider = DoubleCheck.provider(SportUseCase_Factory.create(provideSportStorageProvider));

    // Unscoped default storage, but StorageModule's scoped provider around it still limits
    // construction to one DefaultGlycatedHaemoglobinStorage.
    this.defaultGlycatedHaemoglobinStorageProvider =
        DefaultGlycatedHaemoglobinStorage_Factory.create(
            MembersInjectors.<DefaultGlycatedHaemoglobinStorage>noOp(), provideContextProvider);

    this.provideGlycatedHaemoglobinStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideGlycatedHaemoglobinStorageFactory.create(
                builder.storageModule, defaultGlycatedHaemoglobinStorageProvider));

    // No DoubleCheck, so glycatedHaemoglobinUseCase() gets a new GlycatedHaemoglobinUseCase per
    // call.
    this.glycatedHaemoglobinUseCaseProvider =
        GlycatedHaemoglobinUseCase_Factory.create(provideGlycatedHaemoglobinStorageProvider);

    this.defaultContactStorageProvider =
        DefaultContactStorage_Factory.create(
            MembersInjectors.<DefaultContactStorage>noOp(), provideContextProvider);

    this.provideContactStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideContactStorageFactory.create(
                builder.storageModule, defaultContactStorageProvider));

    this.contactUseCaseProvider = ContactUseCase_Factory.create(provideContactStorageProvider);

    this.defaultMaterialStorageProvider =
        DoubleCheck.provider(
            DefaultMaterialStorage_Factory.create(
                MembersInjectors.<DefaultMaterialStorage>noOp(), provideContextProvider));

    this.provideMaterialStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideMaterialStorageFactory.create(
                builder.storageModule, defaultMaterialStorageProvider));

    this.materialUseCaseProvider =
        DoubleCheck.provider(MaterialUseCase_Factory.create(provideMaterialStorageProvider));

    this.defaultRendezVousStorageProvider =
        DoubleCheck.provider(
            DefaultRendezVousStorage_Factory.create(
                MembersInjectors.<DefaultRendezVousStorage>noOp(), provideContextProvider));

    this.provideRendezVousStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideRendezVousStorageFactory.create(
                builder.storageModule, defaultRendezVousStorageProvider));

    this.rendezVousUseCaseProvider =
        RendezVousUseCase_Factory.create(provideRendezVousStorageProvider);

    this.colorUseCaseProvider = ColorUseCase_Factory.create(provideColorStorageProvider);
  }

  /**
   * Scoped: returns the same LoginUseCase for the life of this component; the first call triggers
   * construction of its dependency chain.
   */
  @Override
  public LoginUseCase loginUseCase() {
    return loginUseCaseProvider.get();
  }

  /**
   * Returns a new CGUUseCase on each call; two calls give two objects that share one CGUStorage.
   */
  @Override
  public CGUUseCase cguUseCase() {
    return cGUUseCaseProvider.get();
  }

  @Override
  public GlycemiaObjectifUseCase glycemiaObjectifUseCase() {
    return glycemiaObjectifUseCaseProvider.get();
  }

  @Override
  public DebitBaseUseCase debitBaseUseCase() {
    return debitBaseUseCaseProvider.get();
  }

  @Override
  public BolusUseCase bolusUseCase() {
    return bolusUseCaseProvider.get();
  }

  @Override
  public MealUseCase mealUseCase() {
    return mealUseCaseProvider.get();
  }

  @Override
  public CalculatorGlucidUseCase calculatorGlucidUseCase() {
    return calculatorGlucidUseCaseProvider.get();
  }

  @Override
  public FollowUpUseCase followUpUseCase() {
    return followUpUseCaseProvider.get();
  }

  @Override
  public AlertUseCase alertUseCase() {
    return alertUseCaseProvider.get();
  }

  @Override
  public SportUseCase sportUseCase() {
    return sportUseCaseProvider.get();
  }

  @Override
  public GlycatedHaemoglobinUseCase glycatedHaemoglobinUseCase() {
    return glycatedHaemoglobinUseCaseProvider.get();
  }

  @Override
  public ContactUseCase contactUseCase() {
    return contactUseCaseProvider.get();
  }

  @Override
  public MaterialUseCase materialUseCase() {
    return materialUseCaseProvider.get();
  }

  /**
   * Returns the same Logger that FollowUpUseCase received, built lazily on first demand by
   * whichever path asks first.
   */
  @Override
  public Logger logger() {
    return provideLoggerProvider.get();
  }

  @Override
  public RendezVousUseCase rendezvousUseCase() {
    return rendezVousUseCaseProvider.get();
  }

  /**
   * Each call builds a fresh ColorUseCase, but all of them share the ColorStorage that
   * LoginUseCase also holds.
   */
  @Override
  public ColorUseCase colorUseCase() {
    return colorUseCaseProvider.get();
  }

  /**
   * Collects the modules for the component; setters return this for chaining and reject null, and
   * the fields are read when build() constructs the component.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppModule appModule;

    private StorageModule storageModule;

    private CGUModule cGUModule;

    private Builder() {}

    /**
     * LoginModule, StorageModule and CGUModule are created with their no-argument constructors
     * when not supplied; AppModule has no such fallback.
     */
    public AppComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // AppModule is the source of the Context and other app-level providers, so build() fails
      // fast with an IllegalStateException whose message starts with AppModule's canonical class
      // name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (cGUModule == null) {
        this.cGUModule = new CGUModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null argument never
     * replaces an earlier module; calling a setter twice keeps the last value.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Supplies the module behind provideCGUStorageProvider; if omitted, build() makes a default
     * CGUModule.
     */
    public Builder cGUModule(CGUModule cGUModule) {
      this.cGUModule = Preconditions.checkNotNull(cGUModule);
      return this;
    }
  }
}
