/*
 * Holds one immutable Contact whose values are fixed at construction and read back through the
 * abstract accessors of Contact. New instances come only from the nested Builder. The Builder lets
 * the six reference properties stay null but refuses to build until each of the four boolean flags
 * has been set. toBuilder seeds a Builder with every current value, so a copy can change one
 * property and build again. equals and hashCode both use the same eleven properties, so equal
 * contacts always hash alike.
 */
package com.lanrevo.homecare.diabetcare.applogic.contact.entity;

import javax.annotation.Nullable;

final class AutoValue_Contact extends Contact {
  private final Long id;

  private final String functionName;

  private final String firstName;

  private final String lastName;

  private final String telephone;

  private final String email;

  private final boolean addedInDeviceContact;

  private final String deviceContactUriString;

  private final boolean hasIcon;

  private final boolean removable;

  private final boolean editable;

  /**
   * Private, so Builder.build is the only caller; the nullable values are stored exactly as
   * passed, with no checks or defaults.
   */
  private AutoValue_Contact(
      @Nullable Long id,
      @Nullable String functionName,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String telephone,
      @Nullable String email,
      boolean addedInDeviceContact,
      @Nullable String deviceContactUriString,
      boolean hasIcon,
      boolean removable,
      boolean editable) {
    this.id = id;
    this.functionName = functionName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.telephone = telephone;
    this.email = email;
    this.addedInDeviceContact = addedInDeviceContact;
    this.deviceContactUriString = deviceContactUriString;
    this.hasIcon = hasIcon;
    this.removable = removable;
    this.editable = editable;
  }

  @Nullable
  @Override
  public Long id() {
    return id;
  }

  @Nullable
  @Override
  public String functionName() {
    return functionName;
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
  public String telephone() {
    return telephone;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean addedInDeviceContact() {
    return addedInDeviceContact;
  }

  @Nullable
  @Override
  public String deviceContactUriString() {
    return deviceContactUriString;
  }

  @Override
  public boolean hasIcon() {
    return hasIcon;
  }

  @Override
  public boolean removable() {
    return removable;
  }

  @Override
  public boolean editable() {
    return editable;
  }

  @Override
  public String toString() {
    // Null properties are printed as the text "null", since string concatenation converts them
    // that way.
    return "Contact{"
        + "id=" + id
        + ", functionName=" + functionName
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", telephone=" + telephone
        + ", email=" + email
        + ", addedInDeviceContact=" + addedInDeviceContact
        + ", deviceContactUriString=" + deviceContactUriString
        + ", hasIcon=" + hasIcon
        + ", removable=" + removable
        + ", editable=" + editable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Contact, not just this class, and reads the other side through its accessors.
    // Nullable properties match when both are null or both are equal, and the flags are compared
    // with ==.
    if (o instanceof Contact) {
      Contact that = (Contact) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.functionName == null) ? (that.functionName() == null) : this.functionName.equals(that.functionName()))
          && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
          && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
          && ((this.telephone == null) ? (that.telephone() == null) : this.telephone.equals(that.telephone()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && this.addedInDeviceContact == that.addedInDeviceContact()
          && ((this.deviceContactUriString == null) ? (that.deviceContactUriString() == null) : this.deviceContactUriString.equals(that.deviceContactUriString()))
          && this.hasIcon == that.hasIcon()
          && this.removable == that.removable()
          && this.editable == that.editable();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, before each property, multiplies by 1000003 and then XORs in that
    // property's hash. Null contributes 0 and a flag contributes 1231 or 1237, the same values
    // Boolean.hashCode gives. Int overflow simply wraps around.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (functionName == null) ? 0 : functionName.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (telephone == null) ? 0 : telephone.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= addedInDeviceContact ? 1231 : 1237;
    h *= 1000003;
    h ^= (deviceContactUriString == null) ? 0 : deviceContactUriString.hashCode();
    h *= 1000003;
    h ^= hasIcon ? 1231 : 1237;
    h *= 1000003;
    h ^= removable ? 1231 : 1237;
    h *= 1000003;
    h ^= editable ? 1231 : 1237;
    return h;
  }

  @Override
  public Contact.Builder toBuilder() {
    // Every property is copied, including the four flags, so calling build on the result works
    // without setting anything again.
    return new AutoValue_Contact.Builder(this);
  }

  /**
   * Its flags are boxed Booleans, so null can mean "not set yet" and build can tell an unset flag
   * apart from false.
   */
  static final class Builder extends Contact.Builder {
    private Long id;
    private String functionName;
    private String firstName;
    private String lastName;
    private String telephone;
    private String email;
    private Boolean addedInDeviceContact;
    private String deviceContactUriString;
    private Boolean hasIcon;
    private Boolean removable;
    private Boolean editable;
    Builder() {
    }
    /**
     * Each primitive flag from the source is autoboxed, so a Builder made this way already has all
     * four required flags set.
     */
    Builder(Contact source) {
      this.id = source.id();
      this.functionName = source.functionName();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.telephone = source.telephone();
      this.email = source.email();
      this.addedInDeviceContact = source.addedInDeviceContact();
      this.deviceContactUriString = source.deviceContactUriString();
      this.hasIcon = source.hasIcon();
      this.removable = source.removable();
      this.editable = source.editable();
    }
    @Override
    public Contact.Builder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Contact.Builder functionName(String functionName) {
      this.functionName = functionName;
      return this;
    }
    @Override
    public Contact.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Contact.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Contact.Builder telephone(String telephone) {
      this.telephone = telephone;
      return this;
    }
    @Override
    public Contact.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Contact.Builder addedInDeviceContact(boolean addedInDeviceContact) {
      this.addedInDeviceContact = addedInDeviceContact;
      return this;
    }
    @Override
    public Contact.Builder deviceContactUriString(String deviceContactUriString) {
      this.deviceContactUriString = deviceContactUriString;
      return this;
    }
    @Override
    public Contact.Builder hasIcon(boolean hasIcon) {
      this.hasIcon = hasIcon;
      return this;
    }
    @Override
    public Contact.Builder removable(boolean removable) {
      this.removable = removable;
      return this;
    }
    @Override
    public Contact.Builder editable(boolean editable) {
      this.editable = editable;
      return this;
    }
    @Override
    public Contact build() {
      // Collects the name of every unset flag, each with a leading space. For example, if only
      // hasIcon and editable were set, the message is "Missing required properties:
      // addedInDeviceContact removable". Null reference properties are not checked.
      String missing = "";
      if (this.addedInDeviceContact == null) {
        missing += " addedInDeviceContact";
      }
      if (this.hasIcon == null) {
        missing += " hasIcon";
      }
      if (this.removable == null) {
        missing += " removable";
      }
      if (this.editable == null) {
        missing += " editable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // At this point the four Boolean fields are known to be non-null, so unboxing them into the
      // constructor cannot throw a NullPointerException.
      return new AutoValue_Contact(
          this.id,
          this.functionName,
          this.firstName,
          this.lastName,
          this.telephone,
          this.email,
          this.addedInDeviceContact,
          this.deviceContactUriString,
          this.hasIcon,
          this.removable,
          this.editable);
    }
  }

}
