/*
 * Concrete value behind AlimentCategory, holding the category's number, title, drink flag,
 * optional image key and aliment list. The constructor rejects null for everything except the
 * image key. equals and hashCode include the list, so they follow whatever it holds at the moment
 * of the call. The nested Builder collects values and reports all unset required ones together
 * before building.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_AlimentCategory extends AlimentCategory {

  private final Integer identifier;
  private final String title;
  private final boolean isDrink;
  private final String imageKey;
  /**
   * Stored as the very list passed in, not a copy, so aliments added to it after build change this
   * category's equals, hashCode and toString.
   */
  private final List<Aliment> aliments;

  private AutoValue_AlimentCategory(
      Integer identifier,
      String title,
      boolean isDrink,
      @Nullable String imageKey,
      List<Aliment> aliments) {
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.isDrink = isDrink;
    this.imageKey = imageKey;
    if (aliments == null) {
      throw new NullPointerException("Null aliments");
    }
    this.aliments = aliments;
  }

  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public boolean isDrink() {
    return isDrink;
  }

  @Override
  @Nullable
  public String imageKey() {
    return imageKey;
  }

  @Override
  public List<Aliment> aliments() {
    return aliments;
  }

  @Override
  public String toString() {
    return "AlimentCategory{"
        + "identifier=" + identifier() + ", "
        + "title=" + title() + ", "
        + "isDrink=" + isDrink() + ", "
        + "imageKey=" + imageKey() + ", "
        + "aliments=" + aliments()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlimentCategory) {
      AlimentCategory that = (AlimentCategory) o;
      // Matches any AlimentCategory; the aliment lists are compared element by element through
      // List.equals, so their order matters.
      return (this.identifier.equals(that.identifier()))
           && (this.title.equals(that.title()))
           && (this.isDrink == that.isDrink())
           && ((this.imageKey == null) ? (that.imageKey() == null) : this.imageKey.equals(that.imageKey()))
           && (this.aliments.equals(that.aliments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as in equals order: the drink flag adds 1231 for true or 1237 for false, a null
    // image key adds 0, and the list contributes List.hashCode over its elements.
    int h = 1;
    h *= 1000003;
    h ^= this.identifier.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.isDrink ? 1231 : 1237;
    h *= 1000003;
    h ^= (imageKey == null) ? 0 : this.imageKey.hashCode();
    h *= 1000003;
    h ^= this.aliments.hashCode();
    return h;
  }

  static final class Builder extends AlimentCategory.Builder {
    private Integer identifier;
    private String title;
    /**
     * Boxed so build() can tell an unset drink flag apart from false.
     */
    private Boolean isDrink;
    private String imageKey;
    private List<Aliment> aliments;
    Builder() {
    }
    /**
     * Takes over the source's aliment list object itself, so a category built from this builder
     * shares that list with source.
     */
    Builder(AlimentCategory source) {
      this.identifier = source.identifier();
      this.title = source.title();
      this.isDrink = source.isDrink();
      this.imageKey = source.imageKey();
      this.aliments = source.aliments();
    }
    @Override
    public AlimentCategory.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public AlimentCategory.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public AlimentCategory.Builder isDrink(boolean isDrink) {
      this.isDrink = isDrink;
      return this;
    }
    @Override
    public AlimentCategory.Builder imageKey(String imageKey) {
      this.imageKey = imageKey;
      return this;
    }
    @Override
    public AlimentCategory.Builder aliments(List<Aliment> aliments) {
      this.aliments = aliments;
      return this;
    }
    @Override
    public AlimentCategory build() {
      // Lists each unset required value after a space. Through AlimentCategory.builder() the
      // aliments list is already set, so only identifier, title and isDrink are reported unless
      // aliments was set to null. Example: with only the title set, the message is "Missing
      // required properties: identifier isDrink".
      String missing = "";
      if (this.identifier == null) {
        missing += " identifier";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.isDrink == null) {
        missing += " isDrink";
      }
      if (this.aliments == null) {
        missing += " aliments";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AlimentCategory(
          this.identifier,
          this.title,
          this.isDrink,
          this.imageKey,
          this.aliments);
    }
  }

}
