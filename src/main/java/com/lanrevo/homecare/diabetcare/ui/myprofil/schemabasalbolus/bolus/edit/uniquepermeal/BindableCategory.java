/*
 * Wraps a Category for the per-meal list, exposing its fixed title and an editable unit count that
 * a text watcher updates as the user types. category() then returns a copy of the wrapped category
 * that carries the edited count.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.uniquepermeal;

import android.text.TextWatcher;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

public class BindableCategory {

  /**
   * Null stands for an empty field, and category() turns it into 0.
   */
  private Float numberOfUnit;

  private final Category category;

  public BindableCategory(Category category) {
    this.category = category;
    if (category != null) {
      this.numberOfUnit = category.numberOfUnit();
    }
  }

  public String getTitle() {
    return category != null ? category.title() : null;
  }

  public String getNumberOfUnit() {
    return numberOfUnit != null ? Converters.stringOf(numberOfUnit) : null;
  }

  public TextWatcher getNumberOfUnitTextWatcher() {
    return new SimpleTextWatcher() {
      @Override
      public void onTextChanged(String newValue) {
        // An empty field clears the count instead of being parsed. Any other text goes through
        // Converters.floatOf.
        numberOfUnit = Strings.isNullOrEmpty(newValue) ? null : Converters.floatOf(newValue);
      }
    };
  }

  public Category category() {
    Category category1 = null;
    if (category != null) {
      Category.Builder builder = category.toBuilder();
      // An empty field is saved as 0, so a cleared field yields numberOfUnit 0.0. Without a
      // wrapped category the row yields null.
      category1 = builder.numberOfUnit(numberOfUnit != null ? numberOfUnit : 0.f).build();
    }
    return category1;
  }
}
