/*
 * Immutable implementation of UserColor that links a color id to one of the three Type values,
 * with an id that may be null. Objects are built through the nested Builder or copied through
 * toBuilder; build validates the required fields before the private constructor runs. equals and
 * hashCode depend on all three fields, with id compared null-aware.
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.entity;

import javax.annotation.Nullable;

final class AutoValue_UserColor extends UserColor {

  private final Integer id;
  private final UserColor.Type type;
  private final Integer colorIdentifier;

  private AutoValue_UserColor(@Nullable Integer id, UserColor.Type type, Integer colorIdentifier) {
    this.id = id;
    // type and colorIdentifier are required; only id may be null, such as before the row has been
    // saved.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (colorIdentifier == null) {
      throw new NullPointerException("Null colorIdentifier");
    }
    this.colorIdentifier = colorIdentifier;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Override
  public UserColor.Type type() {
    return type;
  }

  @Override
  public Integer colorIdentifier() {
    return colorIdentifier;
  }

  @Override
  public String toString() {
    return "UserColor{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "colorIdentifier=" + colorIdentifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserColor) {
      UserColor that = (UserColor) o;
      // Matches any UserColor with equal type, colorIdentifier and null-aware id.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && (this.colorIdentifier.equals(that.colorIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR mixing as Color, with 0 standing in for a null id.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= this.colorIdentifier.hashCode();
    return h$;
  }

  @Override
  public UserColor.Builder toBuilder() {
    // Lets callers change one field, for example the colorIdentifier, while keeping id and type.
    return new AutoValue_UserColor.Builder(this);
  }

  static final class Builder extends UserColor.Builder {
    private Integer id;
    private UserColor.Type type;
    private Integer colorIdentifier;
    Builder() {
    }
    Builder(UserColor source) {
      this.id = source.id();
      this.type = source.type();
      this.colorIdentifier = source.colorIdentifier();
    }
    @Override
    public UserColor.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public UserColor.Builder type(UserColor.Type type) {
      this.type = type;
      return this;
    }
    @Override
    public UserColor.Builder colorIdentifier(Integer colorIdentifier) {
      this.colorIdentifier = colorIdentifier;
      return this;
    }
    @Override
    public UserColor build() {
      // Lists every missing field at once; with neither set, the message is "Missing required
      // properties: type colorIdentifier".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.colorIdentifier == null) {
        missing += " colorIdentifier";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserColor(
          this.id,
          this.type,
          this.colorIdentifier);
    }
  }

}
