/*
 * Shows palette colors in a RecyclerView, drawing each one as a shaped swatch whose drawable
 * depends on whether the color is free, the current pick, or one of the two disabled colors. A tap
 * on a free, unselected swatch moves the selection, redraws the list and notifies the
 * OnColorSelectedListener. setColorSelected, setColorDisable1 and setColorDisable2 must all be
 * called before the first bind, because onBindViewHolder and the tap handler read the ids of all
 * three.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.ui.common.ViewHolder;

import java.util.List;

public class ColorsChooserAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * Colors held by other zones; they are drawn with the disabled shape and ignore taps.
     */
    Color colorDisable1;
    Color colorDisable2;
    /**
     * The highlighted swatch; a valid tap replaces it.
     */
    Color colorSelected;

    List<Color> listOfColors;

    OnColorSelectedListener listener;
    public interface OnColorSelectedListener {
        void onSelected(Color color);
    }
    public ColorsChooserAdapter(List<Color> listColors, OnColorSelectedListener listener) {
        this.listener = listener;
        // The list is kept by reference, and getItemCount reads its size on every call.
        listOfColors = listColors;
    }

    public void setColorDisable1(Color color){
        colorDisable1 = color;
    }

    public void setColorDisable2(Color color){
        colorDisable2 = color;
    }

    public void setColorSelected(Color color){
        colorSelected = color;
    }

    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView adds the item view itself.
        ColorsChooserItemDataBinding colorsChooserItemDataBinding = ColorsChooserItemDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder<ViewDataBinding>(colorsChooserItemDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewDataBinding> holder, final int position) {
        final ColorsChooserItemDataBinding dataBinding = (ColorsChooserItemDataBinding) holder.dataBinding;

        int drawableId;

        // Colors are matched by id() rather than by object identity, so Color instances fetched
        // separately still match.
        final Color color = listOfColors.get(position);

        // The disabled check runs first, so a color whose id matches a disabled color gets the
        // disabled oval even when it is also the selected one.
        if (!color.id().equals(colorDisable1.id()) && !color.id().equals(colorDisable2.id())){
            if(color.id().equals(colorSelected.id())){
                drawableId = R.drawable.colors_chooser_oval_shape_pressed_light_grey;
            } else {
                drawableId = R.drawable.colors_chooser_round_shape;
            }
        } else {
            drawableId = R.drawable.colors_setting_oval_shape;
        }

        load(drawableId, dataBinding, color);

        // A new listener is set on every bind, capturing the color bound at this position.
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on disabled colors or on the current pick do nothing, so the listener fires
                // only when the selection really changes.
                if (!color.id().equals(colorDisable1.id()) && !color.id().equals(colorDisable2.id()) && !color.id().equals(colorSelected.id())) {
                    colorSelected = color;
                    // notifyDataSetChanged rebinds every item so the old pick loses its highlight;
                    // the load call draws this item highlighted at once, without waiting for that
                    // rebind.
                    notifyDataSetChanged();
                    load(R.drawable.colors_chooser_oval_shape_pressed_light_grey, dataBinding, color);
                    if(listener != null){
                         listener.onSelected(color);
                    }
                }
            }
        });
    }

    private void load(int drawableId, ColorsChooserItemDataBinding dataBinding, Color color) {
        // mutate gives this swatch its own drawable state, so setColor does not recolor other
        // views loaded from the same resource; the cast requires each drawable resource to be a
        // shape drawable.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(dataBinding.getRoot().getContext(), drawableId).mutate();
        drawable.setColor(android.graphics.Color.parseColor(color.hex()));
        // setBackground exists only from API 16 (JELLY_BEAN) on; older devices use
        // setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            dataBinding.colorsChooserItem.setBackground(drawable);
        } else {
            dataBinding.colorsChooserItem.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return listOfColors.size();
    }


}
