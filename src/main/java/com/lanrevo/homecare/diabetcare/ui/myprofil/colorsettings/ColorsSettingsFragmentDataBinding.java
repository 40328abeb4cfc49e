/*
 * Holds typed references to the views of the fragment_colors_setting layout and provides the
 * static ways to obtain one. The inflate and bind overloads that take no DataBindingComponent fill
 * in DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * DataBindingUtil with R.layout.fragment_colors_setting and cast the result, so the object
 * returned is whichever concrete subclass DataBindingUtil creates for that layout. The abstract
 * constructor receives each view already looked up and only stores it in the matching final field.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.R;

public abstract class ColorsSettingsFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout colorsSettingShapesLayout;

  @NonNull
  public final AppCompatTextView colorsSettingsBeyond20;

  @NonNull
  public final RelativeLayout colorsSettingsBeyond20Layout;

  @NonNull
  public final AppCompatTextView colorsSettingsHyperglycemia;

  @NonNull
  public final RelativeLayout colorsSettingsHyperglycemiaLayout;

  @NonNull
  public final AppCompatTextView colorsSettingsHypoglycemia;

  @NonNull
  public final RelativeLayout colorsSettingsHypoglycemiaLayout;

  @NonNull
  public final AppCompatTextView colorsSettingsShapeHyperglycemie;

  @NonNull
  public final AppCompatTextView colorsSettingsShapeHypoglycemie;

  @NonNull
  public final AppCompatTextView colorsSettingsShapeVigilanceLeft;

  @NonNull
  public final AppCompatTextView colorsSettingsShapeVigilanceRight;

  @NonNull
  public final TextView colorsSettingsTextviewAfterMeals;

  @NonNull
  public final TextView colorsSettingsTextviewAfterMealsDatas;

  @NonNull
  public final TextView colorsSettingsTextviewAtBedtime;

  @NonNull
  public final TextView colorsSettingsTextviewAtBedtimeDatas;

  @NonNull
  public final TextView colorsSettingsTextviewBeforeMeals;

  @NonNull
  public final TextView colorsSettingsTextviewBeforeMealsDatas;

  @NonNull
  public final TextView colorsSettingsTextviewBeyond20;

  @NonNull
  public final TextView colorsSettingsTextviewExample;

  @NonNull
  public final TextView colorsSettingsTextviewHyperglycemie;

  @NonNull
  public final TextView colorsSettingsTextviewHypoglycemie;

  @NonNull
  public final TextView colorsSettingsTextviewOk;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observed local fields. The views must
   * be passed in parameter order, since many share a type and a swap would not be caught by the
   * compiler.
   */
  protected ColorsSettingsFragmentDataBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout colorsSettingShapesLayout,
      AppCompatTextView colorsSettingsBeyond20, RelativeLayout colorsSettingsBeyond20Layout,
      AppCompatTextView colorsSettingsHyperglycemia, RelativeLayout colorsSettingsHyperglycemiaLayout,
      AppCompatTextView colorsSettingsHypoglycemia, RelativeLayout colorsSettingsHypoglycemiaLayout,
      AppCompatTextView colorsSettingsShapeHyperglycemie,
      AppCompatTextView colorsSettingsShapeHypoglycemie,
      AppCompatTextView colorsSettingsShapeVigilanceLeft,
      AppCompatTextView colorsSettingsShapeVigilanceRight,
      TextView colorsSettingsTextviewAfterMeals, TextView colorsSettingsTextviewAfterMealsDatas,
      TextView colorsSettingsTextviewAtBedtime, TextView colorsSettingsTextviewAtBedtimeDatas,
      TextView colorsSettingsTextviewBeforeMeals, TextView colorsSettingsTextviewBeforeMealsDatas,
      TextView colorsSettingsTextviewBeyond20, TextView colorsSettingsTextviewExample,
      TextView colorsSettingsTextviewHyperglycemie, TextView colorsSettingsTextviewHypoglycemie,
      TextView colorsSettingsTextviewOk) {
    super(bindingComponent, root, localFieldCount);
    this.colorsSettingShapesLayout = colorsSettingShapesLayout;
    this.colorsSettingsBeyond20 = colorsSettingsBeyond20;
    this.colorsSettingsBeyond20Layout = colorsSettingsBeyond20Layout;
    this.colorsSettingsHyperglycemia = colorsSettingsHyperglycemia;
    this.colorsSettingsHyperglycemiaLayout = colorsSettingsHyperglycemiaLayout;
    this.colorsSettingsHypoglycemia = colorsSettingsHypoglycemia;
    this.colorsSettingsHypoglycemiaLayout = colorsSettingsHypoglycemiaLayout;
    this.colorsSettingsShapeHyperglycemie = colorsSettingsShapeHyperglycemie;
    this.colorsSettingsShapeHypoglycemie = colorsSettingsShapeHypoglycemie;
    this.colorsSettingsShapeVigilanceLeft = colorsSettingsShapeVigilanceLeft;
    this.colorsSettingsShapeVigilanceRight = colorsSettingsShapeVigilanceRight;
    this.colorsSettingsTextviewAfterMeals = colorsSettingsTextviewAfterMeals;
    this.colorsSettingsTextviewAfterMealsDatas = colorsSettingsTextviewAfterMealsDatas;
    this.colorsSettingsTextviewAtBedtime = colorsSettingsTextviewAtBedtime;
    this.colorsSettingsTextviewAtBedtimeDatas = colorsSettingsTextviewAtBedtimeDatas;
    this.colorsSettingsTextviewBeforeMeals = colorsSettingsTextviewBeforeMeals;
    this.colorsSettingsTextviewBeforeMealsDatas = colorsSettingsTextviewBeforeMealsDatas;
    this.colorsSettingsTextviewBeyond20 = colorsSettingsTextviewBeyond20;
    this.colorsSettingsTextviewExample = colorsSettingsTextviewExample;
    this.colorsSettingsTextviewHyperglycemie = colorsSettingsTextviewHyperglycemie;
    this.colorsSettingsTextviewHypoglycemie = colorsSettingsTextviewHypoglycemie;
    this.colorsSettingsTextviewOk = colorsSettingsTextviewOk;
  }

  /**
   * Per LayoutInflater, when root is given and attachToRoot is false, root supplies only layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ColorsSettingsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorsSettingsFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_colors_setting layout.
   */
  @NonNull
  public static ColorsSettingsFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorsSettingsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The explicit <ViewDataBinding> type argument and the cast narrow DataBindingUtil's generic
    // result; if another binding type came back, the cast would throw ClassCastException.
    return (ColorsSettingsFragmentDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_colors_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ColorsSettingsFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ColorsSettingsFragmentDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_colors_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ColorsSettingsFragmentDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls ViewDataBinding's protected static bind, which takes the component first, unlike the
    // public overloads' argument order.
    return (ColorsSettingsFragmentDataBinding)bind(bindingComponent, view, R.layout.fragment_colors_setting);
  }
}
