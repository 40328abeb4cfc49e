/*
 * Value type pairing a non-null Character with a non-null list of Sport entries, with equality and
 * hash built from both fields.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.entity;

import java.util.List;

final class AutoValue_SportIndexer extends SportIndexer {

  private final Character character;

  private final List<Sport> sports;

  /**
   * Package-private so that SportIndexer.of can construct it directly; there is no builder.
   */
  AutoValue_SportIndexer(
      Character character,
      List<Sport> sports) {
    if (character == null) {
      throw new NullPointerException("Null character");
    }
    this.character = character;
    if (sports == null) {
      throw new NullPointerException("Null sports");
    }
    // The list is kept by reference, not copied. Changes made through sports() therefore show up
    // in this object and in its equals, hashCode and toString.
    this.sports = sports;
  }

  @Override
  public Character character() {
    return character;
  }

  @Override
  public List<Sport> sports() {
    return sports;
  }

  @Override
  public String toString() {
    return "SportIndexer{"
        + "character=" + character + ", "
        + "sports=" + sports
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SportIndexer) {
      SportIndexer that = (SportIndexer) o;
      return (this.character.equals(that.character()))
           && (this.sports.equals(that.sports()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= character.hashCode();
    h *= 1000003;
    h ^= sports.hashCode();
    return h;
  }

}
