/*
 * A checkable event with an identifier and a title.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

public abstract class Event {

  public abstract Integer identifier();

  public abstract String title();

  public abstract boolean isChecked();

  public static Event of(Integer identifier, String title, boolean isChecked) {
    return new AutoValue_Event(identifier, title, isChecked);
  }

  /**
   * Makes a new Event instead of changing oldEvent. For example, (3, "Sport", false) with true
   * gives (3, "Sport", true).
   */
  public static Event of(Event oldEvent, boolean isChecked) {
    return new AutoValue_Event(oldEvent.identifier(), oldEvent.title(), isChecked);
  }

}
