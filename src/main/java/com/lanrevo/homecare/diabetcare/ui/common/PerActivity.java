/*
 * Dagger scope: a binding with this scope gives one instance for each component carrying the
 * annotation.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
