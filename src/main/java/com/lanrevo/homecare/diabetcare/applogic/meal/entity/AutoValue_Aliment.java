/*
 * Concrete value behind Aliment: the private constructor rejects a null title or category number,
 * while identifier and glucose may be null. Equality and hashing cover all five properties. The
 * nested Builder gathers values, reports every unset required one in a single exception, and then
 * calls the constructor. toBuilder() loads the current values into a fresh Builder so callers can
 * make modified copies.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import javax.annotation.Nullable;

final class AutoValue_Aliment extends Aliment {

  private final Aliment.Identifier identifier;
  private final String title;
  private final Integer alimentCategoryIdentifier;
  private final Float glucose;
  private final boolean isCustomized;

  /**
   * The nested Builder is the only caller in this file, and its build() already reports a null
   * title or category, so these checks are a second guard.
   */
  private AutoValue_Aliment(
      @Nullable Identifier identifier,
      String title,
      Integer alimentCategoryIdentifier,
      @Nullable Float glucose,
      boolean isCustomized) {
    this.identifier = identifier;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (alimentCategoryIdentifier == null) {
      throw new NullPointerException("Null alimentCategoryIdentifier");
    }
    this.alimentCategoryIdentifier = alimentCategoryIdentifier;
    this.glucose = glucose;
    this.isCustomized = isCustomized;
  }

  @Override
  @Nullable
  public Aliment.Identifier identifier() {
    return identifier;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Integer alimentCategoryIdentifier() {
    return alimentCategoryIdentifier;
  }

  @Override
  @Nullable
  public Float glucose() {
    return glucose;
  }

  @Override
  public boolean isCustomized() {
    return isCustomized;
  }

  @Override
  public String toString() {
    return "Aliment{"
        + "identifier=" + identifier() + ", "
        + "title=" + title() + ", "
        + "alimentCategoryIdentifier=" + alimentCategoryIdentifier() + ", "
        + "glucose=" + glucose() + ", "
        + "isCustomized=" + isCustomized()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Aliment implementation and reads the other side through its accessors; a
    // nullable identifier or glucose counts as equal only when both sides are null. Float.equals
    // compares bit patterns, so two NaN glucose values match, while 0.0f and -0.0f do not.
    if (o instanceof Aliment) {
      Aliment that = (Aliment) o;
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && (this.title.equals(that.title()))
           && (this.alimentCategoryIdentifier.equals(that.alimentCategoryIdentifier()))
           && ((this.glucose == null) ? (that.glucose() == null) : this.glucose.equals(that.glucose()))
           && (this.isCustomized == that.isCustomized());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in equals order: multiply by 1000003, then XOR in the next field's hash,
    // using 0 for a null and 1231 or 1237 for true or false. Example: with a null identifier, h
    // goes from 1 to 1000003, and XOR with 0 leaves 1000003 before the title is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.alimentCategoryIdentifier.hashCode();
    h *= 1000003;
    h ^= (glucose == null) ? 0 : this.glucose.hashCode();
    h *= 1000003;
    h ^= this.isCustomized ? 1231 : 1237;
    return h;
  }

  @Override
  public Aliment.Builder toBuilder() {
    return new AutoValue_Aliment.Builder(this);
  }

  static final class Builder extends Aliment.Builder {
    private Aliment.Identifier identifier;
    private String title;
    private Integer alimentCategoryIdentifier;
    private Float glucose;
    /**
     * Boxed so that an unset flag, held as null, is told apart from false and reported by build().
     */
    private Boolean isCustomized;
    Builder() {
    }
    /**
     * Used by toBuilder(); setters called afterwards change only this builder, never source.
     */
    Builder(Aliment source) {
      this.identifier = source.identifier();
      this.title = source.title();
      this.alimentCategoryIdentifier = source.alimentCategoryIdentifier();
      this.glucose = source.glucose();
      this.isCustomized = source.isCustomized();
    }
    @Override
    public Aliment.Builder identifier(Aliment.Identifier identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Aliment.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Aliment.Builder alimentCategoryIdentifier(Integer alimentCategoryIdentifier) {
      this.alimentCategoryIdentifier = alimentCategoryIdentifier;
      return this;
    }
    @Override
    public Aliment.Builder glucose(Float glucose) {
      this.glucose = glucose;
      return this;
    }
    @Override
    public Aliment.Builder isCustomized(boolean isCustomized) {
      this.isCustomized = isCustomized;
      return this;
    }
    @Override
    public Aliment build() {
      // Each missing required value adds a space and its name. With no title and no category, the
      // message reads "Missing required properties: title alimentCategoryIdentifier". identifier
      // and glucose are optional and never listed.
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.alimentCategoryIdentifier == null) {
        missing += " alimentCategoryIdentifier";
      }
      if (this.isCustomized == null) {
        missing += " isCustomized";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Aliment(
          this.identifier,
          this.title,
          this.alimentCategoryIdentifier,
          this.glucose,
          this.isCustomized);
    }
  }

}
