/*
 * Immutable event with a required identifier, a required title and a checked flag, compared and
 * hashed by value over all three.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

final class AutoValue_Event extends Event {

  private final Integer identifier;
  private final String title;
  private final boolean isChecked;

  AutoValue_Event(
      Integer identifier,
      String title,
      boolean isChecked) {
    // Both reference fields reject null at construction, so equals and hashCode can dereference
    // them without further checks.
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.isChecked = isChecked;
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
  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public String toString() {
    return "Event{"
        + "identifier=" + identifier + ", "
        + "title=" + title + ", "
        + "isChecked=" + isChecked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      return (this.identifier.equals(that.identifier()))
          && (this.title.equals(that.title()))
          && (this.isChecked == that.isChecked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= identifier.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values as Boolean.hashCode,
    // so toggling isChecked changes the hash.
    h ^= isChecked ? 1231 : 1237;
    return h;
  }

}
