/*
 * Immutable implementation of Mark holding an id and a name. equals and hashCode are both built
 * from the two fields, so marks with the same id and name are interchangeable, for instance as map
 * keys.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

/**
 * Both fields are non-null, enforced in the constructor.
 */
final class AutoValue_Mark extends Mark {

  private final Integer id;

  private final String name;

  AutoValue_Mark(
      Integer id,
      String name) {
    // The checks run in field order, so with both arguments null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Mark{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Mark implementation is compared through its accessors, not only this class.
    if (o instanceof Mark) {
      Mark that = (Mark) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes id, then name: multiply by 1000003, then XOR the field's hash.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

}
