/*
 * Dagger component, scoped per activity and built on AppComponent plus ActivityModule, that
 * exposes the current Activity.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.app.Activity;

import com.lanrevo.homecare.diabetcare.dagger.AppComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AbstractActivityComponent {

    Activity activity();
}
