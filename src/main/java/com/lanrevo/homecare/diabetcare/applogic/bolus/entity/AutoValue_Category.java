/*
 * Immutable Category value and its builder. The builder collects fields one at a time, and build()
 * checks that title, icon key, slices and unit count are all set before calling the private
 * constructor, which repeats the null checks. Identifier alone may stay null. toBuilder() starts a
 * builder from an existing value so single fields can be changed.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_Category extends Category {

  private final Integer identifier;

  private final String title;

  private final String iconKey;

  /**
   * The list is stored as given, so a list filled after build(), as DefaultBolusStorage.bolus()
   * does, is what this category returns.
   */
  private final List<Slice> slices;

  private final float numberOfUnit;

  private AutoValue_Category(
      @Nullable Integer identifier,
      String title,
      String iconKey,
      List<Slice> slices,
      float numberOfUnit) {
    this.identifier = identifier;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (iconKey == null) {
      throw new NullPointerException("Null iconKey");
    }
    this.iconKey = iconKey;
    if (slices == null) {
      throw new NullPointerException("Null slices");
    }
    this.slices = slices;
    this.numberOfUnit = numberOfUnit;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String iconKey() {
    return iconKey;
  }

  @Override
  public List<Slice> slices() {
    return slices;
  }

  @Override
  public float numberOfUnit() {
    return numberOfUnit;
  }

  @Override
  public String toString() {
    return "Category{"
        + "identifier=" + identifier + ", "
        + "title=" + title + ", "
        + "iconKey=" + iconKey + ", "
        + "slices=" + slices + ", "
        + "numberOfUnit=" + numberOfUnit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Category) {
      Category that = (Category) o;
      // Two categories with null identifiers are equal if all other fields match, and a null id
      // never equals a set one. Floats compare by bit pattern, so NaN equals NaN while 0.0f and
      // -0.0f differ, matching the hash below.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && (this.title.equals(that.title()))
           && (this.iconKey.equals(that.iconKey()))
           && (this.slices.equals(that.slices()))
           && (Float.floatToIntBits(this.numberOfUnit) == Float.floatToIntBits(that.numberOfUnit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null identifier contributes 0, consistent with equals treating two nulls as equal.
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.iconKey.hashCode();
    h *= 1000003;
    h ^= this.slices.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(this.numberOfUnit);
    return h;
  }

  @Override
  public Category.Builder toBuilder() {
    return new AutoValue_Category.Builder(this);
  }

  static final class Builder extends Category.Builder {
    private Integer identifier;
    private String title;
    private String iconKey;
    private List<Slice> slices;
    /**
     * Boxed so that an unset unit count stays null and build() can report it; the float setter
     * boxes the value.
     */
    private Float numberOfUnit;
    Builder() {
    }
    /**
     * Copies every field, including the slices list reference, so the new builder and the source
     * share one list.
     */
    Builder(Category source) {
      this.identifier = source.identifier();
      this.title = source.title();
      this.iconKey = source.iconKey();
      this.slices = source.slices();
      this.numberOfUnit = source.numberOfUnit();
    }
    @Override
    public Category.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Category.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Category.Builder iconKey(String iconKey) {
      this.iconKey = iconKey;
      return this;
    }
    @Override
    public Category.Builder slices(List<Slice> slices) {
      this.slices = slices;
      return this;
    }
    @Override
    public Category.Builder numberOfUnit(float numberOfUnit) {
      this.numberOfUnit = numberOfUnit;
      return this;
    }
    @Override
    public Category build() {
      // Names of all unset required fields are gathered before failing. Example: a builder given
      // only a title throws IllegalStateException with "Missing required properties: iconKey
      // slices numberOfUnit".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (iconKey == null) {
        missing += " iconKey";
      }
      if (slices == null) {
        missing += " slices";
      }
      if (numberOfUnit == null) {
        missing += " numberOfUnit";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // identifier is passed through even when null, since it is the only optional field.
      return new AutoValue_Category(
          this.identifier,
          this.title,
          this.iconKey,
          this.slices,
          this.numberOfUnit);
    }
  }

}
