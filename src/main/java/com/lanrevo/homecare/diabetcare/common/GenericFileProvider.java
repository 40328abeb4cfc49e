/*
 * Subclass of the support-library FileProvider that adds no members; all behaviour is inherited.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
