/*
 * Immutable Sport value holding a non-null identifier and a non-null name, with value-based
 * equals, hashCode and toString. Instances come only from the nested Builder, either fresh or as a
 * toBuilder() copy that is edited and rebuilt. build() reports every missing property at once.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.entity;

final class AutoValue_Sport extends Sport {

  private final Integer identifier;

  private final String name;

  private AutoValue_Sport(
      Integer identifier,
      String name) {
    // Nulls fail here with NullPointerException, although build() already rejects them before this
    // constructor is reached.
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Sport{"
        + "identifier=" + identifier + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Sport through its accessors, so another Sport implementation with equal
    // fields also counts as equal.
    if (o instanceof Sport) {
      Sport that = (Sport) o;
      return (this.identifier.equals(that.identifier()))
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-and-xor mix. For identifier 7, h goes from 1 to 1000003, then 1000003 ^ 7 =
    // 1000004, which is multiplied again before the name's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= identifier.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  @Override
  public Sport.Builder toBuilder() {
    return new AutoValue_Sport.Builder(this);
  }

  static final class Builder extends Sport.Builder {
    private Integer identifier;
    private String name;
    Builder() {
    }
    Builder(Sport source) {
      this.identifier = source.identifier();
      this.name = source.name();
    }
    @Override
    public Sport.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Sport.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Sport build() {
      // Names of unset properties are collected so that one exception lists them all; an empty
      // builder fails with "Missing required properties: identifier name".
      String missing = "";
      if (identifier == null) {
        missing += " identifier";
      }
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Sport(
          identifier,
          name);
    }
  }

}
