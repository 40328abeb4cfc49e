/*
 * Immutable Insulin with an optional mark and model. The nested Builder collects the two values
 * and build wraps them in a new instance, while toBuilder starts a Builder from an existing
 * Insulin.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import javax.annotation.Nullable;

final class AutoValue_Insulin extends Insulin {

  private final Mark mark;
  private final Model model;

  private AutoValue_Insulin(
      @Nullable Mark mark,
      @Nullable Model model) {
    this.mark = mark;
    this.model = model;
  }

  @Nullable
  @Override
  public Mark mark() {
    return mark;
  }

  @Nullable
  @Override
  public Model model() {
    return model;
  }

  @Override
  public String toString() {
    return "Insulin{"
        + "mark=" + mark + ", "
        + "model=" + model
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Insulin) {
      Insulin that = (Insulin) o;
      // Compares with any Insulin through its accessors, and fields that are both null match.
      return (this.mark == null ? that.mark() == null : this.mark.equals(that.mark()))
          && (this.model == null ? that.model() == null : this.model.equals(that.model()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with both fields null: 1 times 1000003 gives 1000003, and xor with 0 keeps it. A
    // second multiply overflows int to -721379959, which is the hash returned.
    int h = 1;
    h *= 1000003;
    h ^= (mark == null) ? 0 : mark.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    return h;
  }

  @Override
  public Insulin.Builder toBuilder() {
    return new AutoValue_Insulin.Builder(this);
  }

  static final class Builder extends Insulin.Builder {
    private Mark mark;
    private Model model;
    Builder() {
    }
    /**
     * Copying every field means toBuilder().build() yields an Insulin equal to the source.
     */
    Builder(Insulin source) {
      this.mark = source.mark();
      this.model = source.model();
    }
    @Override
    public Insulin.Builder mark(Mark mark) {
      this.mark = mark;
      return this;
    }
    @Override
    public Insulin.Builder model(Model model) {
      this.model = model;
      return this;
    }
    @Override
    public Insulin build() {
      return new AutoValue_Insulin(
          this.mark,
          this.model);
    }
  }

}
