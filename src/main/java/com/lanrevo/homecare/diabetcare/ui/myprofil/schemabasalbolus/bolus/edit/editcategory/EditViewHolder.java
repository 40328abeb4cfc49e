/*
 * Row holder shared by both category lists: it shades the row light gray while selected and resets
 * the background color to 0, fully transparent, when cleared.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory;

import android.databinding.ViewDataBinding;
import android.graphics.Color;

import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;
import com.lanrevo.homecare.diabetcare.ui.common.helper.ItemTouchHelperViewHolder;

public class EditViewHolder<DataBinding extends ViewDataBinding> extends ViewHolder<DataBinding>
    implements ItemTouchHelperViewHolder {

  public EditViewHolder(DataBinding dataBinding) {
    super(dataBinding);
  }

  @Override
  public void onItemSelected() {
    itemView.setBackgroundColor(Color.LTGRAY);
  }

  @Override
  public void onItemClear() {
    itemView.setBackgroundColor(0);
  }
}
