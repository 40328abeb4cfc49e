/*
 * Immutable MealTime value with a required title and icon key, compared and hashed on both.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

final class AutoValue_MealTime extends MealTime {

  private final String title;

  private final String iconKey;

  /**
   * Rejects a null title or icon key with a NullPointerException naming the field, so every
   * instance holds two non-null strings.
   */
  AutoValue_MealTime(
      String title,
      String iconKey) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (iconKey == null) {
      throw new NullPointerException("Null iconKey");
    }
    this.iconKey = iconKey;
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
  public String toString() {
    return "MealTime{"
        + "title=" + title + ", "
        + "iconKey=" + iconKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MealTime implementation is compared through its accessors.
    if (o instanceof MealTime) {
      MealTime that = (MealTime) o;
      return (this.title.equals(that.title()))
           && (this.iconKey.equals(that.iconKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.iconKey.hashCode();
    return h;
  }

}
