/*
 * Wraps one Slice, or null for an empty row, as three nullable Float values that the row's fields
 * show as text and update through text watchers. slice() turns them back into a Slice only when
 * all three are set.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addglycemiaslice;

import android.databinding.BaseObservable;
import android.text.TextWatcher;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.bolus.entity.Slice;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.ui.common.SimpleTextWatcher;

public class BindableSlice extends BaseObservable {
  private Slice slice;
  /**
   * Null means the field is empty; a null slice leaves all three null.
   */
  private Float from;
  private Float to;
  private Float numberOfUnit;

  public BindableSlice(Slice slice) {
    this.slice = slice;
    if (slice != null) {
      from = slice.range().from();
      to = slice.range().to();
      numberOfUnit = slice.numberOfUnit();
    }
  }

  public String getFromValue() {
    return from != null ? Converters.stringOf(from) : null;
  }

  public String getToValue() {
    return to != null ? Converters.stringOf(to) : null;
  }

  public String getNumberOfUnit() {
    return numberOfUnit != null ? Converters.stringOf(numberOfUnit) : null;
  }

  /**
   * Each call returns a new watcher; empty text sets the value to null, any other text is parsed
   * with Converters.floatOf. No observer is notified, so typing does not re-run the row's
   * bindings.
   */
  public TextWatcher getFromValueTextWatcher() {
    return new SimpleTextWatcher() {
      @Override public void onTextChanged(String newValue) {
        from = Strings.isNullOrEmpty(newValue) ? null : Float.valueOf(Converters.floatOf(newValue));
      }
    };
  }

  public TextWatcher getToValueTextWatcher() {
    return new SimpleTextWatcher() {
      @Override public void onTextChanged(String newValue) {
        to = Strings.isNullOrEmpty(newValue) ? null : Float.valueOf(Converters.floatOf(newValue));
      }
    };
  }

  public TextWatcher getNumberOfUnitTextWatcher() {
    return new SimpleTextWatcher() {
      @Override public void onTextChanged(String newValue) {
        numberOfUnit = Strings.isNullOrEmpty(newValue) ? null : Float.valueOf(Converters.floatOf(newValue));
      }
    };
  }

  /**
   * Returns an associated {@link Slice} instance built according bind values
   *
   * @return the built slice instance or {@code null} if bind values are not valid
   */
  public Slice slice() {
    // Example: from 1.5, to 3 and an empty unit give null. An existing slice keeps its identifier;
    // an empty row builds a new Slice without one.
    if (slice != null && from != null && to != null && numberOfUnit != null) {
      return slice.toBuilder()
          .identifier(slice.identifier())
          .range(Range.of(from, to))
          .numberOfUnit(numberOfUnit)
          .build();
    } else if (from != null && to != null && numberOfUnit != null) {
      return Slice.builder()
          .range(Range.of(from, to))
          .numberOfUnit(numberOfUnit)
          .build();
    } else {
      return null;
    }
  }
}
