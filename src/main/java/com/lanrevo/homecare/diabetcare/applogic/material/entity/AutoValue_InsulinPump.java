/*
 * Immutable InsulinPump carrying an optional mark, model and serial string. Every instance is made
 * by the nested Builder's build, which passes the Builder's current fields to the private
 * constructor. toBuilder copies an instance back into a Builder to make edited copies. No field is
 * required, so an empty Builder builds a pump whose accessors all return null.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import javax.annotation.Nullable;

final class AutoValue_InsulinPump extends InsulinPump {

  private final Mark mark;
  private final Model model;
  private final String serial;

  private AutoValue_InsulinPump(
      @Nullable Mark mark,
      @Nullable Model model,
      @Nullable String serial) {
    this.mark = mark;
    this.model = model;
    this.serial = serial;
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
  public String serial() {
    return serial;
  }

  @Override
  public String toString() {
    return "InsulinPump{"
        + "mark=" + mark + ", "
        + "model=" + model + ", "
        + "serial=" + serial
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InsulinPump) {
      InsulinPump that = (InsulinPump) o;
      // Serials compare with String.equals, so a difference in case or whitespace makes two pumps
      // unequal. The other object can be any InsulinPump, since only its accessors are read.
      return (this.mark == null ? that.mark() == null : this.mark.equals(that.mark()))
          && (this.model == null ? that.model() == null : this.model.equals(that.model()))
          && (this.serial == null ? that.serial() == null : this.serial.equals(that.serial()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, so equal pumps give equal hashes, and a null field xors
    // in 0.
    int h = 1;
    h *= 1000003;
    h ^= (mark == null) ? 0 : mark.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (serial == null) ? 0 : serial.hashCode();
    return h;
  }

  @Override
  public InsulinPump.Builder toBuilder() {
    return new AutoValue_InsulinPump.Builder(this);
  }

  static final class Builder extends InsulinPump.Builder {
    private Mark mark;
    private Model model;
    private String serial;
    Builder() {
    }
    Builder(InsulinPump source) {
      this.mark = source.mark();
      this.model = source.model();
      this.serial = source.serial();
    }
    @Override
    public InsulinPump.Builder mark(Mark mark) {
      this.mark = mark;
      return this;
    }
    @Override
    public InsulinPump.Builder model(Model model) {
      this.model = model;
      return this;
    }
    /**
     * Setters return this so calls can be chained before build.
     */
    @Override
    public InsulinPump.Builder serial(String serial) {
      this.serial = serial;
      return this;
    }
    @Override
    public InsulinPump build() {
      return new AutoValue_InsulinPump(
          this.mark,
          this.model,
          this.serial);
    }
  }

}
