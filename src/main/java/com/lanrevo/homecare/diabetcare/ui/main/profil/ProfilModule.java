/*
 * Dagger module for one activity scope: it keeps the Activity and BindableUser given to its
 * constructor and hands them back unchanged. Each AvatarController it provides is built around
 * that same Activity.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.app.Activity;

import com.lanrevo.homecare.diabetcare.ui.common.PerActivity;
import com.lanrevo.homecare.diabetcare.ui.main.BindableUser;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfilModule {

    private final Activity activity;
    private final BindableUser bindableUser;

    public ProfilModule(Activity activity, BindableUser bindableUser) {
        this.activity = activity;
        this.bindableUser = bindableUser;
    }

    @Provides
    @PerActivity
    Activity provideActivity(){
        return activity;
    }

    @Provides
    @PerActivity
    AvatarController provideAvatarController(){
        return new AvatarController(activity);
    }

    @Provides
    @PerActivity
    BindableUser provideBindableUser(){
        return bindableUser;
    }
}
