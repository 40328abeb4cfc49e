/*
 * Immutable value implementation of RendezVous holding nine fields, of which only type and
 * isAgendaSync are required to be non-null. Instances are created only through the nested Builder,
 * either empty from RendezVous.builder() or pre-filled by toBuilder. The equals, hashCode and
 * toString methods all cover the same nine fields, so two instances with equal field values are
 * interchangeable as keys or in sets.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity;

import java.util.Date;

import javax.annotation.Nullable;

@SuppressWarnings({
    "unused", "NullableProblems"
})
final class AutoValue_RendezVous extends RendezVous {

  private final Integer id;

  private final String name;

  private final Long eventId;

  private final Date rdvDate;

  private final String comments;

  private final RendezVous.Type type;

  private final Boolean isAgendaSync;

  private final Integer firstAlertIdentifier;

  private final Integer secondAlertIdentifier;

  // Private, so Builder.build is the only way to create an instance.
  private AutoValue_RendezVous(
      @Nullable Integer id,
      @Nullable String name,
      @Nullable Long eventId,
      @Nullable Date rdvDate,
      @Nullable String comments,
      RendezVous.Type type,
      Boolean isAgendaSync,
      @Nullable Integer firstAlertIdentifier,
      @Nullable Integer secondAlertIdentifier) {
    this.id = id;
    this.name = name;
    this.eventId = eventId;
    this.rdvDate = rdvDate;
    this.comments = comments;
    // These two throws act as a second guard behind build, which already rejects a missing type or
    // isAgendaSync with IllegalStateException.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (isAgendaSync == null) {
      throw new NullPointerException("Null isAgendaSync");
    }
    this.isAgendaSync = isAgendaSync;
    this.firstAlertIdentifier = firstAlertIdentifier;
    this.secondAlertIdentifier = secondAlertIdentifier;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public Long eventId() {
    return eventId;
  }

  @Nullable
  @Override
  public Date rdvDate() {
    return rdvDate;
  }

  @Nullable
  @Override
  public String comments() {
    return comments;
  }

  @Override
  public RendezVous.Type type() {
    return type;
  }

  @Override
  public Boolean isAgendaSync() {
    // Returns the boxed Boolean, which the constructor guarantees is never null.
    return isAgendaSync;
  }

  @Nullable
  @Override
  public Integer firstAlertIdentifier() {
    return firstAlertIdentifier;
  }

  @Nullable
  @Override
  public Integer secondAlertIdentifier() {
    return secondAlertIdentifier;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, for example RendezVous{id=null, name=null, ...}.
    return "RendezVous{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "eventId=" + eventId + ", "
        + "rdvDate=" + rdvDate + ", "
        + "comments=" + comments + ", "
        + "type=" + type + ", "
        + "isAgendaSync=" + isAgendaSync + ", "
        + "firstAlertIdentifier=" + firstAlertIdentifier + ", "
        + "secondAlertIdentifier=" + secondAlertIdentifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any RendezVous implementation with the
    // same values is equal; a null argument fails instanceof and returns false.
    if (o instanceof RendezVous) {
      RendezVous that = (RendezVous) o;
      // Nullable fields use null-safe comparison; type and isAgendaSync call equals directly
      // because they can never be null.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
           && ((this.rdvDate == null) ? (that.rdvDate() == null) : this.rdvDate.equals(that.rdvDate()))
           && ((this.comments == null) ? (that.comments() == null) : this.comments.equals(that.comments()))
           && (this.type.equals(that.type()))
           && (this.isAgendaSync.equals(that.isAgendaSync()))
           && ((this.firstAlertIdentifier == null) ? (that.firstAlertIdentifier() == null) : this.firstAlertIdentifier.equals(that.firstAlertIdentifier()))
           && ((this.secondAlertIdentifier == null) ? (that.secondAlertIdentifier() == null) : this.secondAlertIdentifier.equals(that.secondAlertIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn, in the same order as equals, h is multiplied by 1000003 and XORed
    // with that field's hash, using 0 for null. For example, after a null id, h is 1 * 1000003 ^ 0
    // = 1000003. Int overflow simply wraps, and equal objects always produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (eventId == null) ? 0 : this.eventId.hashCode();
    h *= 1000003;
    h ^= (rdvDate == null) ? 0 : this.rdvDate.hashCode();
    h *= 1000003;
    h ^= (comments == null) ? 0 : this.comments.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.isAgendaSync.hashCode();
    h *= 1000003;
    h ^= (firstAlertIdentifier == null) ? 0 : this.firstAlertIdentifier.hashCode();
    h *= 1000003;
    h ^= (secondAlertIdentifier == null) ? 0 : this.secondAlertIdentifier.hashCode();
    return h;
  }

  @Override
  public RendezVous.Builder toBuilder() {
    // The builder receives copies of the current field references, so changing the builder never
    // alters this instance.
    return new AutoValue_RendezVous.Builder(this);
  }

  // Mutable holder whose fields all start as null; the setters accept null, including for type and
  // isAgendaSync, which are checked only when build is called.
  static final class Builder extends RendezVous.Builder {
    private Integer id;
    private String name;
    private Long eventId;
    private Date rdvDate;
    private String comments;
    private RendezVous.Type type;
    private Boolean isAgendaSync;
    private Integer firstAlertIdentifier;
    private Integer secondAlertIdentifier;
    Builder() {
    }
    /**
     * Pre-fills every field from the source so that toBuilder can change a few values and rebuild
     * the rest unchanged.
     */
    Builder(RendezVous source) {
      this.id = source.id();
      this.name = source.name();
      this.eventId = source.eventId();
      this.rdvDate = source.rdvDate();
      this.comments = source.comments();
      this.type = source.type();
      this.isAgendaSync = source.isAgendaSync();
      this.firstAlertIdentifier = source.firstAlertIdentifier();
      this.secondAlertIdentifier = source.secondAlertIdentifier();
    }
    @Override
    public RendezVous.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public RendezVous.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RendezVous.Builder eventId(Long eventId) {
      this.eventId = eventId;
      return this;
    }
    @Override
    public RendezVous.Builder rdvDate(Date rdvDate) {
      this.rdvDate = rdvDate;
      return this;
    }
    @Override
    public RendezVous.Builder comments(String comments) {
      this.comments = comments;
      return this;
    }
    @Override
    public RendezVous.Builder type(RendezVous.Type type) {
      this.type = type;
      return this;
    }
    @Override
    public RendezVous.Builder isAgendaSync(Boolean isAgendaSync) {
      this.isAgendaSync = isAgendaSync;
      return this;
    }
    @Override
    public RendezVous.Builder firstAlertIdentifier(Integer firstAlertIdentifier) {
      this.firstAlertIdentifier = firstAlertIdentifier;
      return this;
    }
    @Override
    public RendezVous.Builder secondAlertIdentifier(Integer secondAlertIdentifier) {
      this.secondAlertIdentifier = secondAlertIdentifier;
      return this;
    }
    @Override
    public RendezVous build() {
      // All missing names are collected before throwing, so an empty builder fails with Missing
      // required properties: type isAgendaSync.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.isAgendaSync == null) {
        missing += " isAgendaSync";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each build creates a new instance from the current builder state, so one builder can
      // produce several independent values.
      return new AutoValue_RendezVous(
          this.id,
          this.name,
          this.eventId,
          this.rdvDate,
          this.comments,
          this.type,
          this.isAgendaSync,
          this.firstAlertIdentifier,
          this.secondAlertIdentifier);
    }
  }

}
