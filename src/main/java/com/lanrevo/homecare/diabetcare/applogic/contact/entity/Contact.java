package com.lanrevo.homecare.diabetcare.applogic.contact.entity;

import javax.annotation.Nullable;

/**
 * Contact compared by value over all eleven properties; create one with builder() and derive a
 * changed copy with toBuilder().
 */
public abstract class Contact {

    /**
     * Contact id. <br/>
     * Nullable
     *
     * @return contact id
     */
    @Nullable
    public abstract Long id();

    /**
     * Contact function name. <br/>
     * Nullable
     *
     * @return contact function name
     */
    @Nullable
    public abstract String functionName();

    /**
     * First name of the contact. <br/>
     * Nullable
     *
     * @return first name
     */
    @Nullable
    public abstract String firstName();

    /**
     * Last name of the contact. <br/>
     * Nullable
     *
     * @return last name
     */
    @Nullable
    public abstract String lastName();

    /**
     * Telephone of the contact. <br/>
     * Nullable
     *
     * @return the telephone
     */
    @Nullable
    public abstract String telephone();

    /**
     * Email of the contact. <br/>
     * Nullable
     *
     * @return the email
     */
    @Nullable
    public abstract String email();

    /**
     * true if user activated saving contact in device contacts.
     *
     * @return boolean attribute
     */
    public abstract boolean addedInDeviceContact();

    /**
     * Uri string of the corresponding saved device contact.<br/>
     * Nullable
     *
     * @return the contact URI/URL string saved in device
     */
    @Nullable
    public abstract String deviceContactUriString();

    /**
     * true if contact has an icon.
     *
     * @return boolean attribute
     */
    public abstract boolean hasIcon();

    /**
     * true if the contact is removable by the user.
     *
     * @return boolean attribute
     */
    public abstract boolean removable();

    /**
     * true if the contact is modifiable by the user.
     *
     * @return boolean attribute
     */
    public abstract boolean editable();

    /**
     * Reference setters accept null. addedInDeviceContact, hasIcon, removable and editable must
     * each be set, or build() throws IllegalStateException listing the ones missing.
     */
    public abstract static class Builder {
        public abstract Builder id(Long value);

        public abstract Builder functionName(String value);

        public abstract Builder firstName(String value);

        public abstract Builder lastName(String value);

        public abstract Builder telephone(String value);

        public abstract Builder email(String value);

        public abstract Builder addedInDeviceContact(boolean value);

        public abstract Builder deviceContactUriString(String value);

        public abstract Builder hasIcon(boolean value);

        public abstract Builder removable(boolean value);

        public abstract Builder editable(boolean value);

        public abstract Contact build();
    }

    public abstract Contact.Builder toBuilder();

    /**
     * Starts an empty builder with no flags set; ContactUseCase.createNewContact shows the four
     * flags that must be given before build().
     */
    public static Builder builder() {
        return new AutoValue_Contact.Builder();
    }
}
