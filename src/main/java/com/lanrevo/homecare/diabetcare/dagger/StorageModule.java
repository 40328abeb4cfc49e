/*
 * Binds each storage interface the app logic depends on to its Default implementation, so a
 * consumer asking for, say, BolusStorage receives the DefaultBolusStorage the graph supplies.
 * Every method is a pass-through that returns its argument unchanged, so how the implementation is
 * built is decided wherever that Default type is provided. The @Singleton on each method scopes
 * the binding, so a component with that scope reuses one instance per interface for its lifetime.
 * The StorageModule_Provide...Factory classes call these methods from get() and reject a null
 * return.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.alert.DefaultAlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertStorage;
import com.lanrevo.homecare.diabetcare.applogic.bolus.DefaultBolusStorage;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusStorage;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.CalculatorGlucidStorage;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.DefaultCalculatorGlucidStorage;
import com.lanrevo.homecare.diabetcare.applogic.color.DefaultColorStorage;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorStorage;
import com.lanrevo.homecare.diabetcare.applogic.contact.DefaultContactStorage;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactStorage;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.DefaultDebitBaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.followup.DefaultFollowUpStorage;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.DefaultGlycatedHaemoglobinStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.GlycatedHaemoglobinStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.DefaultGlycemiaObjectifStorage;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifStorage;
import com.lanrevo.homecare.diabetcare.applogic.material.DefaultMaterialStorage;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.DefaultMealStorage;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealStorage;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.DefaultRendezVousStorage;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousStorage;
import com.lanrevo.homecare.diabetcare.applogic.sport.DefaultSportStorage;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportStorage;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The provider methods are instance methods, not static, so a StorageModule object has to be
 * supplied; the factory classes keep that object and call the matching method on it.
 */
@dagger.Module
public class StorageModule {

    /**
     * Returning the parameter itself means this method only narrows the implementation to its
     * interface type; it builds nothing and adds no logic.
     */
    @Provides
    @Singleton
    GlycemiaObjectifStorage provideGlycemiaObjectifStorage(final DefaultGlycemiaObjectifStorage defaultGlycemiaObjectifStorage) {
        return defaultGlycemiaObjectifStorage;
    }

    @Provides
    @Singleton
    DebitBaseStorage provideDebitBaseStorage(final DefaultDebitBaseStorage defaultDebitBaseStorage) {
        return defaultDebitBaseStorage;
    }

    @Provides
    @Singleton
    BolusStorage provideBolusStorage(final DefaultBolusStorage defaultBolusStorage) {
        return defaultBolusStorage;
    }

    @Provides
    @Singleton
    MealStorage provideMealStorage(final DefaultMealStorage defaultMealStorage) {
        return defaultMealStorage;
    }

    /**
     * Same pass-through pattern: a request for CalculatorGlucidStorage receives exactly the
     * DefaultCalculatorGlucidStorage instance passed in, with no wrapping.
     */
    @Provides
    @Singleton
    CalculatorGlucidStorage provideCalculatorGlucidStorage(final DefaultCalculatorGlucidStorage defaultCalculatorGlucidStorage) {
        return defaultCalculatorGlucidStorage;
    }

    @Provides
    @Singleton
    FollowUpStorage provideFollowUpStorage(final DefaultFollowUpStorage defaultFollowUpStorage) {
        return defaultFollowUpStorage;
    }

    /**
     * No null check happens in this module; for the factories shown, checkNotNull in get() turns a
     * null return into a NullPointerException.
     */
    @Provides
    @Singleton
    AlertStorage provideAlertStorage(final DefaultAlertStorage defaultAlertStorage){
        return defaultAlertStorage;
    }

    @Provides
    @Singleton
    SportStorage provideSportStorage(final DefaultSportStorage defaultSportStorage){
        return defaultSportStorage;
    }

    @Provides
    @Singleton
    GlycatedHaemoglobinStorage provideGlycatedHaemoglobinStorage(final DefaultGlycatedHaemoglobinStorage defaultGlycatedHaemoglobinStorage){
        return defaultGlycatedHaemoglobinStorage;
    }

    @Provides
    @Singleton
    ContactStorage provideContactStorage(final DefaultContactStorage defaultContactStorage){
        return defaultContactStorage;
    }

    @Provides
    @Singleton
    MaterialStorage provideMaterialStorage(final DefaultMaterialStorage defaultMaterialStorage){
        return defaultMaterialStorage;
    }

    @Provides
    @Singleton
    RendezVousStorage provideRendezVousStorage(final DefaultRendezVousStorage defaultRendezVousStorage){
        return defaultRendezVousStorage;
    }

    /**
     * The parameter type comes from the applogic.color package while the returned interface comes
     * from applogic.colors.usecase, so moving either type means updating that import pair.
     */
    @Provides
    @Singleton
    ColorStorage provideColorStorage(final DefaultColorStorage defaultColorStorage){
        return defaultColorStorage;
    }
}
