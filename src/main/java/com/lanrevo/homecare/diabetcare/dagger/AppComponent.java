/*
 * Declares the application-wide Dagger component built from AppModule. Each method hands out one
 * object from the graph, and Dagger fills in that object's dependencies. Singleton scope makes
 * bindings with that scope return one shared instance for each component instance.
 */
package com.lanrevo.homecare.diabetcare.dagger;

import com.lanrevo.homecare.diabetcare.applogic.alert.usecase.AlertUseCase;
import com.lanrevo.homecare.diabetcare.applogic.authen.usecase.LoginUseCase;
import com.lanrevo.homecare.diabetcare.applogic.bolus.usecase.BolusUseCase;
import com.lanrevo.homecare.diabetcare.applogic.calculatorglucid.CalculatorGlucidUseCase;
import com.lanrevo.homecare.diabetcare.applogic.cgu.CGUUseCase;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorUseCase;
import com.lanrevo.homecare.diabetcare.applogic.contact.usecase.ContactUseCase;
import com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase.DebitBaseUseCase;
import com.lanrevo.homecare.diabetcare.applogic.followup.usecase.FollowUpUseCase;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.GlycatedHaemoglobinUseCase;
import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.GlycemiaObjectifUseCase;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialUseCase;
import com.lanrevo.homecare.diabetcare.applogic.meal.usecase.MealUseCase;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousUseCase;
import com.lanrevo.homecare.diabetcare.applogic.sport.usecase.SportUseCase;
import com.lanrevo.homecare.diabetcare.common.Logger;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The component fails to build if any type returned below, or any of its dependencies, has no
 * binding in AppModule and cannot be constructed by Dagger.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // These getters serve code that pulls objects from the component directly instead of having
    // them injected.
    Logger logger();

    RendezVousUseCase rendezvousUseCase();

    SportUseCase sportUseCase();

    MealUseCase mealUseCase();

    AlertUseCase alertUseCase();

    BolusUseCase bolusUseCase();

    MaterialUseCase materialUseCase();

    ColorUseCase colorUseCase();

    ContactUseCase contactUseCase();

    FollowUpUseCase followUpUseCase();

    CalculatorGlucidUseCase calculatorGlucidUseCase();

    GlycemiaObjectifUseCase glycemiaObjectifUseCase();

    GlycatedHaemoglobinUseCase glycatedHaemoglobinUseCase();

    LoginUseCase loginUseCase();

    DebitBaseUseCase debitBaseUseCase();

    CGUUseCase cguUseCase();
}
