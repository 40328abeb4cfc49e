/*
 * Immutable per-user color choice pairing a Type with the id of a Color, created through builder()
 * or changed through toBuilder().
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.entity;

import javax.annotation.Nullable;

public abstract class UserColor {
  /**
   * The three situations a user can assign a color to, one row per type per user.
   */
  public enum Type {
    HYPERGLYCEMIA,
    HYPOGLYCEMIA,
    VIGILANCE
  }

  /**
   * Null until the value has an assigned row id; type and colorIdentifier must always be present.
   */
  @Nullable public abstract Integer id();
  public abstract Type type();
  public abstract Integer colorIdentifier();

  public static Builder builder() {
    return new AutoValue_UserColor.Builder();
  }

  public abstract Builder toBuilder();

  public abstract static class Builder {
      public abstract Builder id(@Nullable Integer id);
      public abstract Builder type(Type type);
      public abstract Builder colorIdentifier(Integer colorIdentifier);
      public abstract UserColor build();
  }
}
