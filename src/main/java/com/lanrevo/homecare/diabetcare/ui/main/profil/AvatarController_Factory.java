/*
 * Builds a new AvatarController from whatever activity the provider returns; each get call makes a
 * fresh instance, with no caching in this class.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarController_Factory implements Factory<AvatarController> {
	private final Provider<Activity> activityProvider;
	
	public AvatarController_Factory(Provider<Activity> activityProvider) {  
		assert activityProvider != null;
		this.activityProvider = activityProvider;
	}

	@Override
	public AvatarController get() {  
		return new AvatarController(activityProvider.get());
	}

	/**
	 * Static entry point with the same effect as the constructor.
	 */
	public static Factory<AvatarController> create(Provider<Activity> activityProvider) {  
		return new AvatarController_Factory(activityProvider);
	}

	
}
