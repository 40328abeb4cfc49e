/*
 * Holds a required number and a customized flag, created through Aliment.Identifier.of. Two
 * identifiers are equal only when both parts match, so the same number with different flags gives
 * distinct keys.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

final class AutoValue_Aliment_Identifier extends Aliment.Identifier {

  private final Integer number;
  private final boolean isCustomized;

  AutoValue_Aliment_Identifier(
      Integer number,
      boolean isCustomized) {
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
    this.isCustomized = isCustomized;
  }

  @Override
  public Integer number() {
    return number;
  }

  @Override
  public boolean isCustomized() {
    return isCustomized;
  }

  @Override
  public String toString() {
    return "Identifier{"
        + "number=" + number() + ", "
        + "isCustomized=" + isCustomized()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Aliment.Identifier) {
      Aliment.Identifier that = (Aliment.Identifier) o;
      return (this.number.equals(that.number()))
           && (this.isCustomized == that.isCustomized());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: for number 5, not customized, h goes 1 → 1000003 → 1000003 ^ 5 = 1000006. It is
    // then multiplied by 1000003 again, wrapping in int, and XORed with 1237.
    int h = 1;
    h *= 1000003;
    h ^= this.number.hashCode();
    h *= 1000003;
    h ^= this.isCustomized ? 1231 : 1237;
    return h;
  }

}
