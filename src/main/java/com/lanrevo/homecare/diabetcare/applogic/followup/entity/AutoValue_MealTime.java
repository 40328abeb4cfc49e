/*
 * Immutable description of a meal time: an optional identifier, a required meal identifier, a Time
 * and two image keys. Values enter only through the nested Builder, whose build checks the four
 * required properties before calling the private constructor, which checks them again. equals and
 * hashCode compare all five fields, and identifier is the only one allowed to be null.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import javax.annotation.Nullable;

final class AutoValue_MealTime extends MealTime {

  private final Integer identifier;
  private final Integer mealIdentifier;
  private final Time time;
  private final String iconImageKey;
  private final String iconSelectedImageKey;

  /**
   * Private and reached from Builder.build. Each null check throws NullPointerException naming the
   * field, in parameter order, so only the first null field is reported.
   */
  private AutoValue_MealTime(
      @Nullable Integer identifier,
      Integer mealIdentifier,
      Time time,
      String iconImageKey,
      String iconSelectedImageKey) {
    this.identifier = identifier;
    if (mealIdentifier == null) {
      throw new NullPointerException("Null mealIdentifier");
    }
    this.mealIdentifier = mealIdentifier;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
    if (iconImageKey == null) {
      throw new NullPointerException("Null iconImageKey");
    }
    this.iconImageKey = iconImageKey;
    if (iconSelectedImageKey == null) {
      throw new NullPointerException("Null iconSelectedImageKey");
    }
    this.iconSelectedImageKey = iconSelectedImageKey;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public Integer mealIdentifier() {
    return mealIdentifier;
  }

  @Override
  public Time time() {
    return time;
  }

  @Override
  public String iconImageKey() {
    return iconImageKey;
  }

  @Override
  public String iconSelectedImageKey() {
    return iconSelectedImageKey;
  }

  @Override
  public String toString() {
    return "MealTime{"
        + "identifier=" + identifier + ", "
        + "mealIdentifier=" + mealIdentifier + ", "
        + "time=" + time + ", "
        + "iconImageKey=" + iconImageKey + ", "
        + "iconSelectedImageKey=" + iconSelectedImageKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any MealTime through its accessors; two meal times that differ only in a null
    // versus a set identifier are unequal.
    if (o instanceof MealTime) {
      MealTime that = (MealTime) o;
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
          && (this.mealIdentifier.equals(that.mealIdentifier()))
          && (this.time.equals(that.time()))
          && (this.iconImageKey.equals(that.iconImageKey()))
          && (this.iconSelectedImageKey.equals(that.iconSelectedImageKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order, with 0 for a null
    // identifier.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= mealIdentifier.hashCode();
    h *= 1000003;
    h ^= time.hashCode();
    h *= 1000003;
    h ^= iconImageKey.hashCode();
    h *= 1000003;
    h ^= iconSelectedImageKey.hashCode();
    return h;
  }

  static final class Builder extends MealTime.Builder {
    private Integer identifier;
    private Integer mealIdentifier;
    private Time time;
    private String iconImageKey;
    private String iconSelectedImageKey;

    Builder() {
    }

    /**
     * Copies all five values so a Builder can start from an existing meal time; the Time object is
     * shared, not copied.
     */
    Builder(MealTime source) {
      identifier = source.identifier();
      mealIdentifier = source.mealIdentifier();
      time = source.time();
      iconImageKey = source.iconImageKey();
      iconSelectedImageKey = source.iconSelectedImageKey();
    }

    @Override
    public MealTime.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }

    @Override
    public MealTime.Builder mealIdentifier(Integer mealIdentifier) {
      this.mealIdentifier = mealIdentifier;
      return this;
    }

    /**
     * Null is accepted here and is reported only when build runs.
     */
    @Override
    public MealTime.Builder time(Time time) {
      this.time = time;
      return this;
    }

    @Override
    public MealTime.Builder iconImageKey(String iconImageKey) {
      this.iconImageKey = iconImageKey;
      return this;
    }

    @Override
    public MealTime.Builder iconSelectedImageKey(String iconSelectedImageKey) {
      this.iconSelectedImageKey = iconSelectedImageKey;
      return this;
    }

    @Override
    public MealTime build() {
      // Every missing required name is appended after a space; for instance, with neither image
      // key set the message ends "iconImageKey iconSelectedImageKey". Because build checks these
      // first, the constructor's own null checks never fire when it is called from here.
      String missing = "";
      if (mealIdentifier == null) {
        missing += " mealIdentifier";
      }
      if (time == null) {
        missing += " time";
      }
      if (iconImageKey == null) {
        missing += " iconImageKey";
      }
      if (iconSelectedImageKey == null) {
        missing += " iconSelectedImageKey";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MealTime(
          identifier,
          mealIdentifier,
          time,
          iconImageKey,
          iconSelectedImageKey);
    }
  }

}
