/*
 * Called when a list row's EditText starts being edited.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit;

import android.widget.EditText;

public interface OnEditListener {

    public void onBeginEdit(EditText editText);

}
