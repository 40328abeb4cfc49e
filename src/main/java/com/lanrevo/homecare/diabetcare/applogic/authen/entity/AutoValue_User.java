/*
 * Immutable implementation of User holding nine values, with a nested Builder as the way to create
 * one. The Builder collects values in nullable fields, and build lists every unset required
 * property before calling the private constructor. The constructor rejects null for the five
 * required strings, and only startDate and endDate may be null. equals and hashCode cover all nine
 * values, so two users built from the same inputs compare equal and hash alike.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.entity;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_User extends User {
  private final int id;

  private final String email;

  private final String password;

  private final String identifier;

  private final String firstName;

  private final String lastName;

  private final boolean isActivated;

  private final Date startDate;

  private final Date endDate;

  /**
   * Private, so instances come only from Builder.build. The null checks duplicate the Builder's,
   * so a null passed to a setter ends up as a missing property before it can reach here.
   */
  private AutoValue_User(
      int id,
      String email,
      String password,
      String identifier,
      String firstName,
      String lastName,
      boolean isActivated,
      @Nullable Date startDate,
      @Nullable Date endDate) {
    this.id = id;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    this.isActivated = isActivated;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String identifier() {
    return identifier;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public boolean isActivated() {
    return isActivated;
  }

  @Nullable
  @Override
  public Date startDate() {
    return startDate;
  }

  @Nullable
  @Override
  public Date endDate() {
    return endDate;
  }

  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "identifier=" + identifier + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "isActivated=" + isActivated + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate
        + "}";
  }

  /**
   * Accepts any User, not only this class, and reads the other side through its accessors. The two
   * dates are compared null-safely because they are optional.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return (this.id == that.id())
          && (this.email.equals(that.email()))
          && (this.password.equals(that.password()))
          && (this.identifier.equals(that.identifier()))
          && (this.firstName.equals(that.firstName()))
          && (this.lastName.equals(that.lastName()))
          && (this.isActivated == that.isActivated())
          && ((this.startDate == null) ? (that.startDate() == null) : this.startDate.equals(that.startDate()))
          && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each value in declaration order, multiplies by 1000003 and then XORs in
   * that value's hash. Null dates contribute 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    h *= 1000003;
    h ^= this.identifier.hashCode();
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= this.isActivated ? 1231 : 1237;
    h *= 1000003;
    h ^= (startDate == null) ? 0 : this.startDate.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : this.endDate.hashCode();
    return h;
  }

  /**
   * Mutable builder whose fields stay null until set, which is how build tells unset values apart
   * from defaults.
   */
  static final class Builder extends User.Builder {
    /**
     * Boxed Integer and Boolean are used so that "never set" (null) differs from 0 or false.
     */
    private Integer id;
    private String email;
    private String password;
    private String identifier;
    private String firstName;
    private String lastName;
    private Boolean isActivated;
    private Date startDate;
    private Date endDate;
    Builder() {
    }
    /**
     * Copies every value from an existing User so a caller can change a few fields and build a
     * modified copy.
     */
    Builder(User source) {
      this.id = source.id();
      this.email = source.email();
      this.password = source.password();
      this.identifier = source.identifier();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.isActivated = source.isActivated();
      this.startDate = source.startDate();
      this.endDate = source.endDate();
    }
    @Override
    public User.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public User.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public User.Builder password(String password) {
      this.password = password;
      return this;
    }
    @Override
    public User.Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public User.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public User.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public User.Builder isActivated(boolean isActivated) {
      this.isActivated = isActivated;
      return this;
    }
    @Override
    public User.Builder startDate(Date startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public User.Builder endDate(Date endDate) {
      this.endDate = endDate;
      return this;
    }
    /**
     * Each missing name is appended with a leading space. With only id and email set, build throws
     * "Missing required properties: password identifier firstName lastName isActivated".
     */
    @Override
    public User build() {
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (email == null) {
        missing += " email";
      }
      if (password == null) {
        missing += " password";
      }
      if (identifier == null) {
        missing += " identifier";
      }
      if (firstName == null) {
        missing += " firstName";
      }
      if (lastName == null) {
        missing += " lastName";
      }
      if (isActivated == null) {
        missing += " isActivated";
      }
      // An empty string means every required property was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_User(
          this.id,
          this.email,
          this.password,
          this.identifier,
          this.firstName,
          this.lastName,
          this.isActivated,
          this.startDate,
          this.endDate);
    }
  }

}
