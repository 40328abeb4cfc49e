/*
 * Immutable value for a day meal aliment: an optional identifier, a required aliment and an
 * optional gram amount. The private constructor rejects a null aliment. The nested Builder reaches
 * that constructor, and its build() reports a missing aliment as a missing property first. equals,
 * hashCode and toString cover all three fields, and a null identifier or unitInGram counts as a
 * value of its own. toBuilder seeds a new Builder with the current fields so that a changed copy
 * can be built.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import javax.annotation.Nullable;

final class AutoValue_DayMealAliment extends DayMealAliment {

  private final Integer identifier;
  private final Aliment aliment;
  private final Float unitInGram;

  private AutoValue_DayMealAliment(
      @Nullable Integer identifier,
      Aliment aliment,
      @Nullable Float unitInGram) {
    this.identifier = identifier;
    if (aliment == null) {
      throw new NullPointerException("Null aliment");
    }
    this.aliment = aliment;
    this.unitInGram = unitInGram;
  }

  @Override
  @Nullable
  public Integer identifier() {
    return identifier;
  }

  @Override
  public Aliment aliment() {
    return aliment;
  }

  @Override
  @Nullable
  public Float unitInGram() {
    return unitInGram;
  }

  @Override
  public String toString() {
    return "DayMealAliment{"
        + "identifier=" + identifier
        + ", aliment=" + aliment
        + ", unitInGram=" + unitInGram
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DayMealAliment, not only this class, and reads the other side's fields through
    // its accessors.
    if (o instanceof DayMealAliment) {
      DayMealAliment that = (DayMealAliment) o;
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
          && (this.aliment.equals(that.aliment()))
          && ((this.unitInGram == null) ? (that.unitInGram() == null) : this.unitInGram.equals(that.unitInGram()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field into h by multiplying by 1000003 and XOR-ing the field's hash, letting int
    // overflow wrap; with identifier 5 the first step gives 1000003 ^ 5 = 1000006, and a null
    // field contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : identifier.hashCode();
    h *= 1000003;
    h ^= aliment.hashCode();
    h *= 1000003;
    h ^= (unitInGram == null) ? 0 : unitInGram.hashCode();
    return h;
  }

  @Override
  public DayMealAliment.Builder toBuilder() {
    return new AutoValue_DayMealAliment.Builder(this);
  }

  static final class Builder extends DayMealAliment.Builder {
    private Integer identifier;
    private Aliment aliment;
    private Float unitInGram;
    Builder() {
    }
    /**
     * Takes over the source's field references, so only the properties set afterwards differ from
     * it.
     */
    Builder(DayMealAliment source) {
      this.identifier = source.identifier();
      this.aliment = source.aliment();
      this.unitInGram = source.unitInGram();
    }
    @Override
    public DayMealAliment.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public DayMealAliment.Builder aliment(Aliment aliment) {
      this.aliment = aliment;
      return this;
    }
    @Override
    public DayMealAliment.Builder unitInGram(Float unitInGram) {
      this.unitInGram = unitInGram;
      return this;
    }
    @Override
    public DayMealAliment build() {
      String missing = "";
      if (this.aliment == null) {
        missing += " aliment";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DayMealAliment(
          this.identifier,
          this.aliment,
          this.unitInGram);
    }
  }

}
