/*
 * Immutable implementation of UserCustom in which only identifier is required. The names and
 * avatar path may stay null. Instances are created only through the nested Builder, whose build
 * checks identifier and then calls the private constructor. equals and hashCode cover all four
 * values and treat nulls as equal to nulls.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.entity;

import javax.annotation.Nullable;

final class AutoValue_UserCustom extends UserCustom {
  private final String identifier;

  private final String firstName;

  private final String lastName;

  private final String avatarFilePath;

  /**
   * Rejects a null identifier and stores the three optional strings as given.
   */
  private AutoValue_UserCustom(
      String identifier,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String avatarFilePath) {
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    this.firstName = firstName;
    this.lastName = lastName;
    this.avatarFilePath = avatarFilePath;
  }

  @Override
  public String identifier() {
    return identifier;
  }

  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String avatarFilePath() {
    return avatarFilePath;
  }

  @Override
  public String toString() {
    return "UserCustom{"
        + "identifier=" + identifier + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "avatarFilePath=" + avatarFilePath
        + "}";
  }

  /**
   * Compares against any UserCustom through its accessors. The three nullable strings match when
   * both are null or both are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserCustom) {
      UserCustom that = (UserCustom) o;
      return (this.identifier.equals(that.identifier()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.avatarFilePath == null) ? (that.avatarFilePath() == null) : this.avatarFilePath.equals(that.avatarFilePath()));
    }
    return false;
  }

  /**
   * Each value is multiplied by 1000003 and XORed in, in declaration order, and null strings
   * contribute 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.identifier.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (avatarFilePath == null) ? 0 : this.avatarFilePath.hashCode();
    return h;
  }

  static final class Builder extends UserCustom.Builder {
    private String identifier;
    private String firstName;
    private String lastName;
    private String avatarFilePath;
    Builder() {
    }
    /**
     * Copies every value from an existing UserCustom so a caller can change a few fields and build
     * a modified copy.
     */
    Builder(UserCustom source) {
      this.identifier = source.identifier();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.avatarFilePath = source.avatarFilePath();
    }
    @Override
    public UserCustom.Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public UserCustom.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public UserCustom.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public UserCustom.Builder avatarFilePath(String avatarFilePath) {
      this.avatarFilePath = avatarFilePath;
      return this;
    }
    /**
     * Leaving identifier unset throws "Missing required properties: identifier". The other three
     * values may be null.
     */
    @Override
    public UserCustom build() {
      String missing = "";
      if (identifier == null) {
        missing += " identifier";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserCustom(
          this.identifier,
          this.firstName,
          this.lastName,
          this.avatarFilePath);
    }
  }

}
