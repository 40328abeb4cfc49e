/*
 * Concrete value behind AlphabetIndexer, holding a required character and a required list of day
 * meal aliments.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import java.util.List;

final class AutoValue_AlphabetIndexer extends AlphabetIndexer {

  private final Character character;
  /**
   * Kept as the list handed in, so entries added through dayMealAliments() after creation become
   * part of this indexer's state.
   */
  private final List<DayMealAliment> dayMealAliments;

  AutoValue_AlphabetIndexer(
      Character character,
      List<DayMealAliment> dayMealAliments) {
    if (character == null) {
      throw new NullPointerException("Null character");
    }
    this.character = character;
    if (dayMealAliments == null) {
      throw new NullPointerException("Null dayMealAliments");
    }
    this.dayMealAliments = dayMealAliments;
  }

  @Override
  public Character character() {
    return character;
  }

  @Override
  public List<DayMealAliment> dayMealAliments() {
    return dayMealAliments;
  }

  @Override
  public String toString() {
    return "AlphabetIndexer{"
        + "character=" + character() + ", "
        + "dayMealAliments=" + dayMealAliments()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlphabetIndexer) {
      AlphabetIndexer that = (AlphabetIndexer) o;
      // Equality needs the same character and element-wise equal lists; because the list can grow,
      // equals, hashCode and toString follow its current contents rather than its contents at
      // creation.
      return (this.character.equals(that.character()))
           && (this.dayMealAliments.equals(that.dayMealAliments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.character.hashCode();
    h *= 1000003;
    h ^= this.dayMealAliments.hashCode();
    return h;
  }

}
