/*
 * Immutable named group of events with a required identifier, title and events list, compared and
 * hashed by value.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.List;

final class AutoValue_EventCategory extends EventCategory {

  private final Integer identifier;
  private final String title;
  private final List<Event> events;

  AutoValue_EventCategory(
      Integer identifier,
      String title,
      List<Event> events) {
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // An empty list is allowed; only null is rejected. The list is kept as passed in, so later
    // changes to it alter this category's equality and hash.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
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
  public List<Event> events() {
    return events;
  }

  @Override
  public String toString() {
    return "EventCategory{"
        + "identifier=" + identifier + ", "
        + "title=" + title + ", "
        + "events=" + events
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCategory) {
      EventCategory that = (EventCategory) o;
      // Equal only to an EventCategory with the same identifier, the same title and the same
      // events in the same order, since List.equals is order-sensitive.
      return (this.identifier.equals(that.identifier()))
          && (this.title.equals(that.title()))
          && (this.events.equals(that.events()));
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
    h ^= events.hashCode();
    return h;
  }

}
