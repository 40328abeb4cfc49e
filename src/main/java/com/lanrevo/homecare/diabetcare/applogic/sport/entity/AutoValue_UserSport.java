/*
 * Immutable UserSport value with an optional identifier and a required updatedAt, hour and
 * sportIdentifier. The nested Builder collects the fields, and build() checks only the required
 * ones, so identifier may stay null; DefaultSportStorage.save treats that null as an insert.
 * equals and hashCode cover all four fields and handle a null identifier explicitly.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_UserSport extends UserSport {

  private final Integer identifier;

  private final Date updatedAt;

  private final Hour hour;

  private final Integer sportIdentifier;

  private AutoValue_UserSport(
      @Nullable Integer identifier,
      Date updatedAt,
      Hour hour,
      Integer sportIdentifier) {
    // identifier is the only field allowed to be null, so it is stored without a check.
    this.identifier = identifier;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    // The Date is held by reference, so a caller that changes it afterwards also changes this
    // value.
    this.updatedAt = updatedAt;
    if (hour == null) {
      throw new NullPointerException("Null hour");
    }
    this.hour = hour;
    if (sportIdentifier == null) {
      throw new NullPointerException("Null sportIdentifier");
    }
    this.sportIdentifier = sportIdentifier;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public Hour hour() {
    return hour;
  }

  @Override
  public Integer sportIdentifier() {
    return sportIdentifier;
  }

  @Override
  public String toString() {
    return "UserSport{"
        + "identifier=" + identifier + ", "
        + "updatedAt=" + updatedAt + ", "
        + "hour=" + hour + ", "
        + "sportIdentifier=" + sportIdentifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSport) {
      UserSport that = (UserSport) o;
      // Two records with null identifiers are equal when their other three fields match; a null
      // identifier and a non-null one are never equal.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && (this.updatedAt.equals(that.updatedAt()))
           && (this.hour.equals(that.hour()))
           && (this.sportIdentifier.equals(that.sportIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null identifier contributes 0 to the mix, which matches equals treating two nulls as
    // equal.
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= updatedAt.hashCode();
    h *= 1000003;
    h ^= hour.hashCode();
    h *= 1000003;
    h ^= sportIdentifier.hashCode();
    return h;
  }

  @Override
  public UserSport.Builder toBuilder() {
    return new AutoValue_UserSport.Builder(this);
  }

  static final class Builder extends UserSport.Builder {
    private Integer identifier;
    private Date updatedAt;
    private Hour hour;
    private Integer sportIdentifier;
    Builder() {
    }
    /**
     * Copies all four fields, so toBuilder() can change some of them and rebuild the rest
     * unchanged.
     */
    Builder(UserSport source) {
      this.identifier = source.identifier();
      this.updatedAt = source.updatedAt();
      this.hour = source.hour();
      this.sportIdentifier = source.sportIdentifier();
    }
    @Override
    public UserSport.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public UserSport.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public UserSport.Builder hour(Hour hour) {
      this.hour = hour;
      return this;
    }
    @Override
    public UserSport.Builder sportIdentifier(Integer sportIdentifier) {
      this.sportIdentifier = sportIdentifier;
      return this;
    }
    @Override
    public UserSport build() {
      // identifier is not checked, so setting only updatedAt, hour and sportIdentifier builds
      // successfully. With only hour set, the error reads "Missing required properties: updatedAt
      // sportIdentifier".
      String missing = "";
      if (updatedAt == null) {
        missing += " updatedAt";
      }
      if (hour == null) {
        missing += " hour";
      }
      if (sportIdentifier == null) {
        missing += " sportIdentifier";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserSport(
          identifier,
          updatedAt,
          hour,
          sportIdentifier);
    }
  }

}
