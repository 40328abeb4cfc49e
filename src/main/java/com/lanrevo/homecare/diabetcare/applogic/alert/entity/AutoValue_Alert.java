/*
 * Holds one alert's six values in final fields and checks title and type for null at construction.
 * equals compares every property of any Alert, treating null as equal to null for the optional
 * ones. hashCode mixes the same properties, so equal alerts hash equally. The nested Builder
 * collects values in mutable fields, and its build() is the only caller of the private
 * constructor; it reports every missing required property at once.
 */
package com.lanrevo.homecare.diabetcare.applogic.alert.entity;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * Immutable value implementation of Alert. title, hasAlarm and type are required; identifier,
 * text and date may be null.
 */
final class AutoValue_Alert extends Alert {

  private final Integer identifier;

  private final String title;

  private final String text;

  private final Date date;

  private final boolean hasAlarm;

  private final Alert.Type type;

  private AutoValue_Alert(
      @Nullable Integer identifier,
      String title,
      @Nullable String text,
      @Nullable Date date,
      boolean hasAlarm,
      Alert.Type type) {
    this.identifier = identifier;
    // build() already rejects a null title, so this check guards the constructor itself.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.text = text;
    this.date = date;
    this.hasAlarm = hasAlarm;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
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

  @Nullable
  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public Date date() {
    return date;
  }

  @Override
  public boolean hasAlarm() {
    return hasAlarm;
  }

  @Override
  public Alert.Type type() {
    return type;
  }

  @Override
  public String toString() {
    return "Alert{"
        + "identifier=" + identifier + ", "
        + "title=" + title + ", "
        + "text=" + text + ", "
        + "date=" + date + ", "
        + "hasAlarm=" + hasAlarm + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, so any Alert implementation can compare
    // equal, not only this class.
    if (o instanceof Alert) {
      Alert that = (Alert) o;
      // identifier takes part in equality, so an alert built with a null identifier never equals a
      // stored copy that carries an assigned id.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && (this.title.equals(that.title()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && (this.hasAlarm == that.hasAlarm())
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in the same order that equals checks them: multiply by 1000003, then
    // XOR the property's hash. A null optional property contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= this.hasAlarm ? 1231 : 1237;
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  /**
   * The boolean is held boxed so that null can mark a property that was never set, which build()
   * checks for.
   */
  static final class Builder extends Alert.Builder {
    private Integer identifier;
    private String title;
    private String text;
    private Date date;
    private Boolean hasAlarm;
    private Alert.Type type;
    Builder() {
    }
    @Override
    public Alert.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Alert.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Alert.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public Alert.Builder date(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public Alert.Builder hasAlarm(boolean hasAlarm) {
      this.hasAlarm = hasAlarm;
      return this;
    }
    @Override
    public Alert.Builder type(Alert.Type type) {
      this.type = type;
      return this;
    }
    @Override
    public Alert build() {
      // Names every unset required property. For example, a builder given only a title throws
      // "Missing required properties: hasAlarm type".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.hasAlarm == null) {
        missing += " hasAlarm";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // hasAlarm is unboxed here; the check above has ensured it is non-null.
      return new AutoValue_Alert(
          this.identifier,
          this.title,
          this.text,
          this.date,
          this.hasAlarm,
          this.type);
    }
  }

}
