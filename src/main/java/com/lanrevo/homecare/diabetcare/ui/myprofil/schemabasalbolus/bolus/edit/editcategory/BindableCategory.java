/*
 * Wraps a possibly null Category as a list-row model whose title can be edited. The constructor
 * seeds the title, the text watcher overwrites it on each keystroke, and category() rebuilds a
 * Category from the latest text.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory;

import android.content.res.Resources;
import android.text.TextWatcher;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Category;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

public class BindableCategory {

  private final Category category;

  private String title;

  public BindableCategory(Category category) {
    this.category = category;
    if (category != null) {
      title = category.title();
    }
  }

  public String getTitle() {
    return title;
  }

  public TextWatcher getTitleTextWatcher() {
    return new SimpleTextWatcher() {
      @Override
      public void onTextChanged(String newValue) {
        // Each watcher writes into this object's title, so whichever field currently holds the
        // watcher edits this row.
        title = newValue;
      }
    };
  }

  /**
   * Returns a copy of the wrapped category with the edited title. When no category was wrapped, it
   * returns a new category that uses the default timeline drawable's resource entry name. When the
   * title is null or empty it returns null, so blank rows drop out.
   */
  public Category category() {
    Category result;
    if (category != null && !Strings.isNullOrEmpty(title)) {
      result = category.toBuilder().title(title).build();
    } else if (!Strings.isNullOrEmpty(title)) {
      Resources resources = NHCApplication.getContext().getResources();
      String entryName = resources.getResourceEntryName(R.drawable.timeline_picto_default);
      result = Category.of(title, entryName);
    } else {
      result = null;
    }
    return result;
  }
}
