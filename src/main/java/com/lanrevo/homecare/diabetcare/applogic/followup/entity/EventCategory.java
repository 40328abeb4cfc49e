/*
 * Names a group of events by identifier and title. Each call to of starts the category with its
 * own new, empty event list.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class EventCategory {

  public abstract List<Event> events();

  public abstract Integer identifier();

  public abstract String title();

  public static EventCategory of(Integer identifier, String title) {
    return new AutoValue_EventCategory(identifier, title, new ArrayList<>());
  }

}
