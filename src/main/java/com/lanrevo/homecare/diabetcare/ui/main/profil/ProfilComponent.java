/*
 * Declares the activity-scoped profile component, which depends on AppComponent, takes its
 * bindings from ProfilModule, and injects the edit activity and its fragment.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.common.AbstractActivityComponent;
import com.lanrevo.homecare.diabetcare.ui.common.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ProfilModule.class
)
public interface ProfilComponent extends AbstractActivityComponent {
    void inject(EditProfilActivity activity);

    void inject(EditProfilFragment fragment);
}
