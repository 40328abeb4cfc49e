/*
 * Immutable Prescription with two required flags, an optional end date and two optional alerts.
 * The nested Builder keeps the flags as Boolean, so an unset flag stays null and build can refuse
 * it, while the Date and the alerts may stay null. toBuilder copies every field, flags included,
 * so a Builder made from an existing Prescription always passes the required check.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_Prescription extends Prescription {

  private final boolean isNestleHomeCare;
  private final Date endDate;
  private final boolean addedInCalendarDevice;
  private final Alert alert1;
  private final Alert alert2;

  private AutoValue_Prescription(
      boolean isNestleHomeCare,
      @Nullable Date endDate,
      boolean addedInCalendarDevice,
      @Nullable Alert alert1,
      @Nullable Alert alert2) {
    this.isNestleHomeCare = isNestleHomeCare;
    this.endDate = endDate;
    this.addedInCalendarDevice = addedInCalendarDevice;
    this.alert1 = alert1;
    this.alert2 = alert2;
  }

  @Override
  public boolean isNestleHomeCare() {
    return isNestleHomeCare;
  }

  @Nullable
  @Override
  public Date endDate() {
    return endDate;
  }

  @Override
  public boolean addedInCalendarDevice() {
    return addedInCalendarDevice;
  }

  @Nullable
  @Override
  public Alert alert1() {
    return alert1;
  }

  @Nullable
  @Override
  public Alert alert2() {
    return alert2;
  }

  @Override
  public String toString() {
    return "Prescription{"
        + "isNestleHomeCare=" + isNestleHomeCare + ", "
        + "endDate=" + endDate + ", "
        + "addedInCalendarDevice=" + addedInCalendarDevice + ", "
        + "alert1=" + alert1 + ", "
        + "alert2=" + alert2
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Prescription) {
      Prescription that = (Prescription) o;
      // The flags compare by value. The end date uses Date.equals, which compares millisecond
      // times, and each alert uses its own equals, with null matching only null.
      return (this.isNestleHomeCare == that.isNestleHomeCare())
          && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
          && (this.addedInCalendarDevice == that.addedInCalendarDevice())
          && (this.alert1 == null ? that.alert1() == null : this.alert1.equals(that.alert1()))
          && (this.alert2 == null ? that.alert2() == null : this.alert2.equals(that.alert2()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag hashes
    // as a boxed Boolean would.
    h ^= isNestleHomeCare ? 1231 : 1237;
    h *= 1000003;
    h ^= (endDate == null) ? 0 : endDate.hashCode();
    h *= 1000003;
    h ^= addedInCalendarDevice ? 1231 : 1237;
    h *= 1000003;
    h ^= (alert1 == null) ? 0 : alert1.hashCode();
    h *= 1000003;
    h ^= (alert2 == null) ? 0 : alert2.hashCode();
    return h;
  }

  @Override
  public Prescription.Builder toBuilder() {
    return new AutoValue_Prescription.Builder(this);
  }

  static final class Builder extends Prescription.Builder {
    /**
     * Boolean rather than boolean, because null here means the setter was never called, which
     * build then reports.
     */
    private Boolean isNestleHomeCare;
    private Date endDate;
    private Boolean addedInCalendarDevice;
    private Alert alert1;
    private Alert alert2;
    Builder() {
    }
    Builder(Prescription source) {
      this.isNestleHomeCare = source.isNestleHomeCare();
      this.endDate = source.endDate();
      this.addedInCalendarDevice = source.addedInCalendarDevice();
      this.alert1 = source.alert1();
      this.alert2 = source.alert2();
    }
    @Override
    public Prescription.Builder isNestleHomeCare(boolean isNestleHomeCare) {
      this.isNestleHomeCare = isNestleHomeCare;
      return this;
    }
    @Override
    public Prescription.Builder endDate(Date endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public Prescription.Builder addedInCalendarDevice(boolean addedInCalendarDevice) {
      this.addedInCalendarDevice = addedInCalendarDevice;
      return this;
    }
    @Override
    public Prescription.Builder alert1(Alert alert1) {
      this.alert1 = alert1;
      return this;
    }
    @Override
    public Prescription.Builder alert2(Alert alert2) {
      this.alert2 = alert2;
      return this;
    }
    @Override
    public Prescription build() {
      // Collects the name of each unset required flag. With neither set, the message reads Missing
      // required properties: isNestleHomeCare addedInCalendarDevice, and nothing is built.
      String missing = "";
      if (this.isNestleHomeCare == null) {
        missing += " isNestleHomeCare";
      }
      if (this.addedInCalendarDevice == null) {
        missing += " addedInCalendarDevice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the flags here cannot meet null, because the check above has already thrown in
      // that case. endDate, alert1 and alert2 pass through as given, null included.
      return new AutoValue_Prescription(
          this.isNestleHomeCare,
          this.endDate,
          this.addedInCalendarDevice,
          this.alert1,
          this.alert2);
    }
  }

}
