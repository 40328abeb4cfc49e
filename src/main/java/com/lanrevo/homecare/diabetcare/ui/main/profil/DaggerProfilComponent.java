/*
 * Wires the profile screen's objects from a ProfilModule. initialize wraps the module's activity,
 * AvatarController and BindableUser factories in DoubleCheck, so each is created once per
 * component, then builds the two members injectors from those same providers. Because both
 * injectors share provideAvatarControllerProvider, the activity and the fragment injected by one
 * component receive the same AvatarController. That shared instance is what lets results forwarded
 * by the activity reach the listener the fragment sets.
 */
package com.lanrevo.homecare.diabetcare.ui.main.profil;

import android.app.Activity;

import com.lanrevo.homecare.diabetcare.dagger.AppComponent;
import com.lanrevo.homecare.diabetcare.ui.main.BindableUser;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfilComponent implements ProfilComponent {
	private Provider<Activity> provideActivityProvider;
	
	private Provider<AvatarController> provideAvatarControllerProvider;
	
	private MembersInjector<EditProfilActivity> editProfilActivityMembersInjector;  
 
	private Provider<BindableUser> provideBindableUserProvider;  
	
	private MembersInjector<EditProfilFragment> editProfilFragmentMembersInjector;

	private DaggerProfilComponent(Builder builder) {  
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {  
		return new Builder();
	}

	private void initialize(final Builder builder) {
	
		this.provideActivityProvider = DoubleCheck.provider(ProfilModule_ProvideActivityFactory.create(builder.profilModule));
		
		this.provideAvatarControllerProvider = DoubleCheck.provider(ProfilModule_ProvideAvatarControllerFactory.create(builder.profilModule));
		
		// Built after the AvatarController provider because it takes that provider as its
		// argument; in the other order it would receive null.
		this.editProfilActivityMembersInjector = EditProfilActivity_MembersInjector.create(provideAvatarControllerProvider);
		this.provideBindableUserProvider = DoubleCheck.provider(ProfilModule_ProvideBindableUserFactory.create(builder.profilModule));
		
		this.editProfilFragmentMembersInjector = EditProfilFragment_MembersInjector.create(provideAvatarControllerProvider, provideBindableUserProvider);
	}

	@Override
	public Activity activity() {  
		// Returns the activity the module provides, cached after the first call.
		return provideActivityProvider.get();
	}

	@Override
	public void inject(EditProfilActivity editProfilActivity) {  
		editProfilActivityMembersInjector.injectMembers(editProfilActivity);
	}

	@Override
	public void inject(EditProfilFragment editProfilFragment) {  
		editProfilFragmentMembersInjector.injectMembers(editProfilFragment);
	}

	public static final class Builder {
		private ProfilModule profilModule;
		private AppComponent appComponent;
		private Builder() {  
		}
	
		/**
		 * Both the module and the app component must be supplied before build, and a missing one
		 * throws IllegalStateException naming its type. The setters below reject null at once
		 * through checkNotNull.
		 */
		public ProfilComponent build() {  
			if (profilModule == null) {
			  throw new IllegalStateException(ProfilModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
			  throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerProfilComponent(this);
		}
	
		public Builder profilModule(ProfilModule profilModule) {  
			this.profilModule = Preconditions.checkNotNull(profilModule);
			return this;
		}
	
		public Builder appComponent(AppComponent appComponent) {  
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
