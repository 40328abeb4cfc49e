/*
 * Immutable Catheter holding an optional mark, model and size, any of which may be null. Instances
 * come only from the nested Builder, whose build copies the Builder's current fields into a new
 * object. toBuilder seeds a Builder from an existing Catheter, so a copy can be changed without
 * touching the original.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import javax.annotation.Nullable;

final class AutoValue_Catheter extends Catheter {

  private final Mark mark;
  private final Model model;
  private final Float size;

  private AutoValue_Catheter(
      @Nullable Mark mark,
      @Nullable Model model,
      @Nullable Float size) {
    this.mark = mark;
    this.model = model;
    this.size = size;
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

  @Nullable
  @Override
  public Float size() {
    return size;
  }

  @Override
  public String toString() {
    return "Catheter{"
        + "mark=" + mark + ", "
        + "model=" + model + ", "
        + "size=" + size
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Catheter) {
      Catheter that = (Catheter) o;
      // Matches any Catheter through its accessors, not only this class, and two nulls count as
      // equal. Float.equals treats NaN as equal to NaN but 0.0f as different from -0.0f.
      return (this.mark == null ? that.mark() == null : this.mark.equals(that.mark()))
          && (this.model == null ? that.model() == null : this.model.equals(that.model()))
          && (this.size == null ? that.size() == null : this.size.equals(that.size()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over the three fields in the same order as equals, with a null field
    // adding 0, so equal catheters always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (mark == null) ? 0 : mark.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : size.hashCode();
    return h;
  }

  @Override
  public Catheter.Builder toBuilder() {
    return new AutoValue_Catheter.Builder(this);
  }

  static final class Builder extends Catheter.Builder {
    private Mark mark;
    private Model model;
    private Float size;
    Builder() {
    }
    Builder(Catheter source) {
      this.mark = source.mark();
      this.model = source.model();
      this.size = source.size();
    }
    @Override
    public Catheter.Builder mark(Mark mark) {
      this.mark = mark;
      return this;
    }
    @Override
    public Catheter.Builder model(Model model) {
      this.model = model;
      return this;
    }
    @Override
    public Catheter.Builder size(Float size) {
      this.size = size;
      return this;
    }
    @Override
    public Catheter build() {
      // Each call makes a new instance, so later setter calls on this Builder never change objects
      // already built.
      return new AutoValue_Catheter(
          this.mark,
          this.model,
          this.size);
    }
  }

}
