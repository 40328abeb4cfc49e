/*
 * Holds a user's first name, last name and avatar path as an observable for data binding, copied
 * from a UserCustom at construction and again on setUser. setUser re-copies the fields and then
 * notifies listeners, so a bound layout re-reads getCompleteName and getAvatar, which derive
 * display values from the copied fields and not from the UserCustom itself.
 */
package com.lanrevo.homecare.diabetcare.ui.main;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;

import com.lanrevo.homecare.diabetcare.applogic.authen.entity.UserCustom;

import javax.inject.Inject;

public class BindableUser extends BaseObservable {

    String firstName;
    String lastName;
    String avatarFilePath;

    @Inject
    public BindableUser(UserCustom userCustom) {
        updateFromUser(userCustom);
    }

    void updateFromUser(UserCustom userCustom) {
        firstName = userCustom.firstName();
        lastName = userCustom.lastName();
        avatarFilePath = userCustom.avatarFilePath();
    }

    public void setUser(UserCustom userCustom) {
        updateFromUser(userCustom);
        // generated binding ids of the properties that depend on the user
        notifyPropertyChanged(35);
        notifyPropertyChanged(66);
        notifyPropertyChanged(17);
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getCompleteName() {
        // Only the last name is upper-cased: first "a" and last "bc" give "a BC". A missing part
        // is dropped with no extra space, and if both are missing the result is an empty string.
        if (firstName != null && lastName != null)
            return firstName + " " + lastName.toUpperCase();
        else if (firstName != null)
            return firstName;
        else if (lastName != null)
            return lastName.toUpperCase();
        return "";
    }

    @Bindable
    public Uri getAvatar() {
        // A null path gives a null Uri instead of being parsed.
        return avatarFilePath != null ? Uri.parse(avatarFilePath) : null;
    }

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    @Bindable
    public String getLastName() {
        return lastName;
    }

    @Bindable
    public String getAvatarFilePath() {
        return avatarFilePath;
    }
}
