/*
 * Carries the optional contactId between callers and EditContactActivity under the extra key
 * contactId. build always puts the key, even with a null id. inject and getContactId read the key
 * back and yield null when it or its value is absent. Both readers expect the intent to have
 * extras, as intents made by build do.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.contact;

public final class EditContactActivityIntentBuilder {
    private Long contactId;

    public EditContactActivityIntentBuilder contactId(Long contactId) {
        this.contactId = contactId;
        return this;
    }

    public android.content.Intent build(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(context, EditContactActivity.class);
        intent.putExtra("contactId", contactId);
        return intent;
    }

    public static void inject(android.content.Intent intent, EditContactActivity target) {
        android.os.Bundle extras = intent.getExtras();
        if (extras.containsKey("contactId")) {
            target.contactId = (Long) extras.get("contactId");
        } else {
            target.contactId = null;
        }
    }

    public static Long getContactId(android.content.Intent intent) {
        android.os.Bundle extras = intent.getExtras();
        return extras.containsKey("contactId") ? (Long) extras.get("contactId") : null;
    }

}
