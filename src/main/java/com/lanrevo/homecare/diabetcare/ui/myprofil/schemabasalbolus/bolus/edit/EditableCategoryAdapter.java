/*
 * Marks a list adapter whose edited contents can be read back as a list of categories.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit;

import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;

import java.util.List;

public interface EditableCategoryAdapter {

    List<Category> validCategories();

}
