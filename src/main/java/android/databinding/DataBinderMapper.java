/*
 * Maps layout resources to binding objects and integer ids to property names, and keeps no
 * instance state. A caller holding a root view's tag string passes it to getLayoutId, which hashes
 * the tag, confirms it with an exact string match and returns an R.layout id, or 0 when nothing
 * matches. That id goes with the same view into getDataBinder, which returns the binding class for
 * that layout. For layouts with screen-qualified variants, getDataBinder reads the view's tag
 * again to pick among several implementation classes. convertBrIdToString is separate from both
 * and indexes a fixed, alphabetically ordered name table. No method calls another, so callers keep
 * the tag-to-id-to-binding order; nothing here enforces it.
 */
package android.databinding;

import android.view.View;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealNewItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.MealCardFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.AlimentActivityDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.AlphabetIndexerItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditCustomAlimentActivityDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditDayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.EditHourMealActivityDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.MealCategoryActivityDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.MealCategoryItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.edit.MealCategoryNewItemDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.EditContactActivityDataBinding;
import com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myprofil.contact.ContactItemDataBinding;
import com.lanrevo.homecare.diabetcare.databinding.ActivityInsulinExpiryDateBinding;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertDemoActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.alert.AlertItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.DurationPickerDialogDataBinding;
import com.lanrevo.homecare.diabetcare.ui.common.PhotoDialogDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.AddTimelineActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeAlertItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeCatheterItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeDayMealAlimentItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeDayMealTimeEventItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeDayMealTimeEventTitleItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeDayMealTimeItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeMealCardItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeSectionDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.HomeSportItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.home.MealCardActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.login.LoginActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.main.DrawerHeaderDataBinding;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.main.profil.EditProfilFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayCatheterItemLineDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.DayMealTimeItemLineDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.CatheterChangeFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.DayCatheterFollowUpItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.catheterchange.edit.EditCatheterMealTimeActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.CatheterItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.DayMealTimePagerItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.EventItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.FollowWeeklyFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.WeekMealTimeItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.WeelMealItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.DayMealTimeFollowUpItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.DayMealTimeItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.DaysItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.EditDayMealTimeActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.MealTimeFollowUpItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.NewDayMealTimeItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.WeekMealTimeActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.ancetone.AncetoneActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event.EventActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event.EventCategoryItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export.ExportSelectDialogFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export.HtmlEditorActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.GraphicFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.AidKitFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.expirydates.AidKitControlItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aidkit.replacementscheme.RapidInsulinInjectionDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.aikit.expirydates.InsulinExpiryDateActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings.ColorsChooserDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings.ColorsChooserItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings.ColorsSettingsFragmentDataBindingHdpiImpl;
import com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings.ColorsSettingsFragmentDataBindingImpl;
import com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings.ColorsSettingsFragmentDataBindingXxhdpiImpl;
import com.lanrevo.homecare.diabetcare.ui.myprofil.contact.ContactFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.glycemiaobjctif.GlycemiaObjectifFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.material.PrescriptionActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.SchemaBalsaBolusActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.SchemaBasalBolusFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.BolusActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.RangeListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.SliceListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.EditBolusActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia.CategoryListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.editcategory.EditCategoryListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.uniquepermeal.UniquePermealListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.DebitBaseActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.DebitBaseListItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.EditDebitbaseListItemDataBindingImpl;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.EditDebitbaseListItemDataBindingSw384dpImpl;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.edit.EditDebitBaseActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.CalculatorGlucidFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal.DayMealActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.calculatorglucid.meal.DayMealItemDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.glycatedhaemoglobin.GlycatedHaemoglobinFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.infos.InfoActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.CatheterMarkModelDialogDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.InsulinMarkModelDialogDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.InsulinPumpMarkModelDialogDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.MaterialFragmentDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous.EditRendezVousDataBinding;
import com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous.MyRendezVousDataBindingHdpiImpl;
import com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous.MyRendezVousDataBindingImpl;
import com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous.MyRendezVousDataBindingXxhdpiImpl;
import com.lanrevo.homecare.diabetcare.ui.profil.EditProfilActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.sport.EditSportActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.sport.list.ListSportActivityDataBinding;
import com.lanrevo.homecare.diabetcare.ui.sport.list.SportItemDataBinding;

/**
 * Every method reads only its arguments and the static name table, so any instance returns the
 * same results as any other.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant, so Java copies its value
     * into any class that reads it; a change here reaches those classes only after they are
     * recompiled.
     */
    final static int TARGET_MIN_SDK = 15;
    /**
     * Takes no arguments and sets nothing, since the class has no instance fields to initialize.
     */
    public DataBinderMapper() {
    }
    /**
     * Returns the binding for a view inflated from layoutId, or null when the id has no case. For
     * most layouts it passes view and bindingComponent straight to that binding class's static
     * bind. For the three layouts with qualified variants, it builds the variant implementation
     * from the view's tag and throws if the tag is missing or unknown. bindingComponent is passed
     * through unchanged and never inspected here, so a null component reaches bind or the
     * constructor as null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires case labels to be constant expressions and rejects duplicates, so every
        // R.layout id used here must be a compile-time constant and no two layouts can share one.
        // Adding a layout means adding one case whose returned class matches that layout.
        switch(layoutId) {
            // Layout and class names follow no single pattern: activity_aid_kit_expiry_date binds
            // through InsulinExpiryDateActivityDataBinding, while activity_insulin_expiry_date,
            // further down, binds through the separate ActivityInsulinExpiryDateBinding. The two
            // expiry-date layouts are therefore not interchangeable.
            case R.layout.activity_aid_kit_expiry_date:
                return InsulinExpiryDateActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_alert:
                return AlertActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_alert_demo:
                return AlertDemoActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_aliment:
                return AlimentActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_bolus:
                return BolusActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_calculator_daymeal:
                return DayMealActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_colors_chooser:
                return ColorsChooserDataBinding.bind(view, bindingComponent);
            case R.layout.activity_debit_base:
                return DebitBaseActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_bolus:
                return EditBolusActivityDataBinding.bind(view, bindingComponent);
            // activity_edit_catheter binds through EditCatheterMealTimeActivityDataBinding; when
            // renaming either side, search by the layout constant rather than by a matching name.
            case R.layout.activity_edit_catheter:
                return EditCatheterMealTimeActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_contact:
                return EditContactActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_custom_aliment:
                return EditCustomAlimentActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_debit_base:
                return EditDebitBaseActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_hour_meal:
                return EditHourMealActivityDataBinding.bind(view, bindingComponent);
            // activity_edit_profil and fragment_edit_profile are distinct ids with distinct
            // classes: EditProfilActivityDataBinding here and EditProfilFragmentDataBinding in the
            // fragment cases. The spellings differ by the trailing e.
            case R.layout.activity_edit_profil:
                return EditProfilActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_rendez_vous:
                return EditRendezVousDataBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_sport:
                return EditSportActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_followup_ancetone:
                return AncetoneActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_followup_edit_day_meal_time:
                return EditDayMealTimeActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_followup_events:
                return EventActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_followup_week_meal_time:
                return WeekMealTimeActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_home_add_timeline:
                return AddTimelineActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_home_meal_card:
                return MealCardActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_html_editor:
                return HtmlEditorActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_info:
                return InfoActivityDataBinding.bind(view, bindingComponent);
            // Trace: a view tagged "layout/activity_insulin_expiry_date_0" gets this id from
            // getLayoutId, and this case returns ActivityInsulinExpiryDateBinding. Its import
            // comes from a different package than the other activity bindings, so moving that
            // class means changing the import, not this line.
            case R.layout.activity_insulin_expiry_date:
                return ActivityInsulinExpiryDateBinding.bind(view, bindingComponent);
            case R.layout.activity_list_sport:
                return ListSportActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return LoginActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return MainActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_material_prescription:
                return PrescriptionActivityDataBinding.bind(view, bindingComponent);
            case R.layout.activity_meal_category:
                return MealCategoryActivityDataBinding.bind(view, bindingComponent);
            // activity_schema_balsa_bolus is the activity layout and fragment_schema_basal_bolus
            // is the fragment one. They use different classes from the same package,
            // SchemaBalsaBolusActivityDataBinding and SchemaBasalBolusFragmentDataBinding.
            case R.layout.activity_schema_balsa_bolus:
                return SchemaBalsaBolusActivityDataBinding.bind(view, bindingComponent);
            case R.layout.dialog_catheter_mark_model:
                return CatheterMarkModelDialogDataBinding.bind(view, bindingComponent);
            // A dialog layout bound by a class whose name ends in FragmentDataBinding; the case
            // label, not the name, decides the pairing.
            case R.layout.dialog_export_period_select:
                return ExportSelectDialogFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.dialog_insulin_mark_model:
                return InsulinMarkModelDialogDataBinding.bind(view, bindingComponent);
            case R.layout.dialog_insulin_pump_mark_model:
                return InsulinPumpMarkModelDialogDataBinding.bind(view, bindingComponent);
            case R.layout.dialog_picker_duration:
                return DurationPickerDialogDataBinding.bind(view, bindingComponent);
            case R.layout.dialog_profil_photo_select:
                return PhotoDialogDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_aid_kit:
                return AidKitFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_calculator_glucid:
                return CalculatorGlucidFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_catheter_change:
                return CatheterChangeFragmentDataBinding.bind(view, bindingComponent);
            // Unlike the plain cases, this branch never calls a static bind. It constructs an
            // implementation class with (bindingComponent, view), the reverse of bind's argument
            // order. A new qualified variant of fragment_colors_setting needs its own tag test
            // here and its own tag case in getLayoutId.
            case R.layout.fragment_colors_setting: {
                // The layout has qualifier-specific variants; the view tag selects the binding.
                final Object tag = view.getTag();
                // A null tag throws instead of returning null, so a view inflated without a tag
                // fails here rather than looking like an unknown layout to the caller.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Matching is exact and includes both the directory qualifier and the _0 suffix:
                // "layout-xxhdpi/fragment_colors_setting_0" picks the Xxhdpi class, and
                // "layout/fragment_colors_setting_0" picks the default class. Each test is a full
                // equals, so the order of the three tests does not change which class is chosen.
                if ("layout-xxhdpi/fragment_colors_setting_0".equals(tag)) {
                    return new ColorsSettingsFragmentDataBindingXxhdpiImpl(bindingComponent, view);
                }
                if ("layout/fragment_colors_setting_0".equals(tag)) {
                    return new ColorsSettingsFragmentDataBindingImpl(bindingComponent, view);
                }
                // The form "literal".equals(tag) also works when the tag is a non-String object:
                // equals returns false and control falls through to the exception.
                if ("layout-hdpi/fragment_colors_setting_0".equals(tag)) {
                    return new ColorsSettingsFragmentDataBindingHdpiImpl(bindingComponent, view);
                }
                // Any other tag, such as a qualifier not listed here, raises
                // IllegalArgumentException with the received tag in the message. getLayoutId
                // returns 0 for such a tag, so control arrives here only when the caller got the
                // layout id some other way.
                throw new IllegalArgumentException("The tag for fragment_colors_setting is invalid. Received: " + tag);
            }
            case R.layout.fragment_contact:
                return ContactFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_edit_profile:
                return EditProfilFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_follow_weekly:
                return FollowWeeklyFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_glycated_haemoglobin:
                return GlycatedHaemoglobinFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_glycemia_objectif:
                return GlycemiaObjectifFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_graphic:
                return GraphicFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_home:
                return HomeFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_material:
                return MaterialFragmentDataBinding.bind(view, bindingComponent);
            case R.layout.fragment_meal_card:
                return MealCardFragmentDataBinding.bind(view, bindingComponent);
            // Same selection scheme as fragment_colors_setting, with the checks in a different
            // order. Every check is an exact equals, so reordering them changes nothing. Each
            // variant class takes (bindingComponent, view).
            case R.layout.fragment_my_rendez_vous: {
                // The layout has qualifier-specific variants; the view tag selects the binding.
                final Object tag = view.getTag();
                // A missing tag raises RuntimeException, not IllegalArgumentException, so a caller
                // catching only the latter will not catch this case.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Example: a view tagged "layout-hdpi/fragment_my_rendez_vous_0" fails this test
                // and matches the next one, yielding MyRendezVousDataBindingHdpiImpl.
                if ("layout-xxhdpi/fragment_my_rendez_vous_0".equals(tag)) {
                    return new MyRendezVousDataBindingXxhdpiImpl(bindingComponent, view);
                }
                if ("layout-hdpi/fragment_my_rendez_vous_0".equals(tag)) {
                    return new MyRendezVousDataBindingHdpiImpl(bindingComponent, view);
                }
                if ("layout/fragment_my_rendez_vous_0".equals(tag)) {
                    return new MyRendezVousDataBindingImpl(bindingComponent, view);
                }
                // Reached for any non-null tag other than the three listed strings, for example
                // the right layout name with a _1 suffix.
                throw new IllegalArgumentException("The tag for fragment_my_rendez_vous is invalid. Received: " + tag);
            }
            case R.layout.fragment_schema_basal_bolus:
                return SchemaBasalBolusFragmentDataBinding.bind(view, bindingComponent);
            // item_aid_kit_control binds through a class from the aidkit.expirydates package,
            // while activity_aid_kit_expiry_date's class comes from a package spelled
            // aikit.expirydates. Both imports are needed as written.
            case R.layout.item_aid_kit_control:
                return AidKitControlItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_aid_kit_replacement_rapid_insulin_injection:
                return RapidInsulinInjectionDataBinding.bind(view, bindingComponent);
            case R.layout.item_alert:
                return AlertItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_alphabet_indexer:
                return AlphabetIndexerItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_bolus_range:
                return RangeListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_bolus_slice:
                return SliceListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_calculator_daymeal:
                // The simple name DayMealItemDataBinding refers to the imported
                // calculatorglucid.meal class. item_day_meal, further down, needs a different
                // class with the same simple name and therefore spells out its package.
                return DayMealItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_colors_chooser:
                return ColorsChooserItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_contact:
                return ContactItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_day:
                // DayItemDataBinding here is the imported mealcard class; item_followup_day uses a
                // class of the same name from followweekly and names it in full.
                return DayItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_day_meal:
                // Written with its full package because the import of DayMealItemDataBinding
                // already claims that simple name. Shortening it would still compile, but would
                // bind item_day_meal through the calculator's class.
                return com.lanrevo.homecare.diabetcare.com.nestle.homecare.diabetcare.ui.myfollowup.mealcard.DayMealItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_day_meal_aliment:
                return DayMealAlimentItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_day_meal_new:
                return DayMealNewItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_debit_base:
                return DebitBaseListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_edit_bolus_add_slice_category:
                return CategoryListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_edit_bolus_add_slice_slice:
                // Fully qualified for the same reason: SliceListItemDataBinding is imported from
                // the bolus package for item_bolus_slice, while item_edit_bolus_add_slice_slice
                // needs the addsliceglycemia class of that name.
                return com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.edit.addsliceglycemia.SliceListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_edit_bolus_edit_category:
                return EditCategoryListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_edit_bolus_unique_per_meal:
                return UniquePermealListItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_edit_day_meal_aliment:
                return EditDayMealAlimentItemDataBinding.bind(view, bindingComponent);
            // Only two variants exist here: the default layout and one chosen by the sw384dp
            // smallest-width qualifier. A density-qualified tag such as
            // "layout-hdpi/item_edit_debit_base_0" is not accepted and throws.
            case R.layout.item_edit_debit_base: {
                // The layout has qualifier-specific variants; the view tag selects the binding.
                final Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The tag "layout-sw384dp/item_edit_debit_base_0" yields
                // EditDebitbaseListItemDataBindingSw384dpImpl. Both implementations are imported
                // under their own names, so neither needs full qualification.
                if ("layout-sw384dp/item_edit_debit_base_0".equals(tag)) {
                    return new EditDebitbaseListItemDataBindingSw384dpImpl(bindingComponent, view);
                }
                if ("layout/item_edit_debit_base_0".equals(tag)) {
                    return new EditDebitbaseListItemDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_edit_debit_base is invalid. Received: " + tag);
            }
            case R.layout.item_followup_catheter:
                return CatheterItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day:
                // Fully qualified because DayItemDataBinding is imported from the mealcard package
                // for item_day.
                return com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.DayItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_catheter_followup:
                return DayCatheterFollowUpItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_catheter_line:
                return DayCatheterItemLineDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_meal:
                // item_followup_day_meal uses the imported followweekly.edit
                // DayMealTimeItemDataBinding, while item_followup_day_meal_time below uses the
                // followweekly class of the same simple name. The two lines look alike but resolve
                // to different classes.
                return DayMealTimeItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_meal_time:
                // Names the followweekly class in full, so this layout does not pick up the
                // imported edit-package class of the same simple name.
                return com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.DayMealTimeItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_meal_time_followup:
                return DayMealTimeFollowUpItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_meal_time_line:
                return DayMealTimeItemLineDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_day_meal_time_new:
                return NewDayMealTimeItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_edit_day:
                return DaysItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_event:
                return EventItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_event_cateogry:
                return EventCategoryItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_event_check:
                // item_followup_event_check binds through the event-edit package's
                // EventItemDataBinding. The simple name EventItemDataBinding, imported for
                // item_followup_event, refers to the followweekly class.
                return com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit.event.EventItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_meal_time_followup:
                return MealTimeFollowUpItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_pager_day_meal_time:
                return DayMealTimePagerItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_week_meal:
                return WeelMealItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_followup_week_meal_time:
                return WeekMealTimeItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_alert:
                return HomeAlertItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_catheter:
                return HomeCatheterItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_day_meal_aliment:
                return HomeDayMealAlimentItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_day_meal_time:
                return HomeDayMealTimeItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_day_meal_time_event:
                return HomeDayMealTimeEventItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_day_meal_time_event_title:
                return HomeDayMealTimeEventTitleItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_meal_card:
                return HomeMealCardItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_section:
                return HomeSectionDataBinding.bind(view, bindingComponent);
            case R.layout.item_home_sport:
                return HomeSportItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_meal_category:
                return MealCategoryItemDataBinding.bind(view, bindingComponent);
            case R.layout.item_meal_category_new:
                return MealCategoryNewItemDataBinding.bind(view, bindingComponent);
            // item_select_sport binds through SportItemDataBinding; the layout name does not
            // predict the class name, so this case is the only link between them.
            case R.layout.item_select_sport:
                return SportItemDataBinding.bind(view, bindingComponent);
            case R.layout.nav_header_main:
                // The cases are listed alphabetically by layout name. Java does not require this,
                // and a new case compiles anywhere, but keeping the order makes a duplicated or
                // missing layout easy to spot.
                return DrawerHeaderDataBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for a null
        // or unknown tag. 0 is never a valid Android resource id, so it cannot match a listed
        // layout, and the caller gets null rather than an exception.
        return null;
    }
    /**
     * Returns null for every layoutId and ignores the views argument, so a caller passing an array
     * of root views gets null for every layout listed in the single-view overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Converts a root view's tag string into its R.layout id, returning 0 for null or unlisted
     * tags. Each qualified variant tag returns the same id as its default tag, which is why
     * getDataBinder rereads the tag to pick the variant class. Example: "layout/item_alert_0"
     * reaches the case whose equals check confirms that exact string and returns
     * R.layout.item_alert. "layout/item_alert_1" either matches no label or fails that check, and
     * yields 0.
     */
    int getLayoutId(String tag) {
        // Checked first because calling hashCode on a null reference would throw
        // NullPointerException; a null tag is treated like any unknown tag.
        if (tag == null) {
            return 0;
        }
        // The Java specification defines String.hashCode as a fixed function of the characters, so
        // the case labels below hold on every device and every run. Switching on the hash narrows
        // each lookup to at most one equals call, instead of comparing the tag against every known
        // string.
        final int code = tag.hashCode();
        // The labels appear in ascending numeric order, which Java does not require but which
        // makes a missing or repeated label easy to find. Java rejects duplicate labels, so a new
        // tag whose hash equals an existing label would need its equals test added inside that
        // existing case.
        switch(code) {
            // Each case tests the single tag whose hash the label stands for. The equals call
            // keeps the answer correct: different strings can share a hash, and without it any
            // such string would map to this layout.
            case -2133009669: {
                if(tag.equals("layout/activity_edit_sport_0")) {
                    return R.layout.activity_edit_sport;
                }
                // A failed equals test breaks out of the switch instead of returning here, so
                // control reaches the common return 0 at the end.
                break;
            }
            case -2132940769: {
                if(tag.equals("layout/item_followup_meal_time_followup_0")) {
                    return R.layout.item_followup_meal_time_followup;
                }
                break;
            }
            case -2097790374: {
                if(tag.equals("layout/activity_followup_ancetone_0")) {
                    return R.layout.activity_followup_ancetone;
                }
                break;
            }
            case -2007390990: {
                if(tag.equals("layout/item_home_day_meal_time_event_title_0")) {
                    return R.layout.item_home_day_meal_time_event_title;
                }
                break;
            }
            case -1906928565: {
                if(tag.equals("layout/item_followup_catheter_0")) {
                    return R.layout.item_followup_catheter;
                }
                break;
            }
            case -1863581417: {
                if(tag.equals("layout/activity_followup_week_meal_time_0")) {
                    return R.layout.activity_followup_week_meal_time;
                }
                break;
            }
            case -1832351564: {
                if(tag.equals("layout/item_home_alert_0")) {
                    return R.layout.item_home_alert;
                }
                break;
            }
            case -1798815190: {
                if(tag.equals("layout/item_edit_bolus_add_slice_category_0")) {
                    return R.layout.item_edit_bolus_add_slice_category;
                }
                break;
            }
            case -1760418905: {
                if(tag.equals("layout/fragment_contact_0")) {
                    return R.layout.fragment_contact;
                }
                break;
            }
            case -1746718018: {
                if(tag.equals("layout/item_home_day_meal_time_0")) {
                    return R.layout.item_home_day_meal_time;
                }
                break;
            }
            case -1733708962: {
                if(tag.equals("layout/activity_calculator_daymeal_0")) {
                    return R.layout.activity_calculator_daymeal;
                }
                break;
            }
            case -1670851532: {
                if(tag.equals("layout/item_edit_bolus_edit_category_0")) {
                    return R.layout.item_edit_bolus_edit_category;
                }
                break;
            }
            case -1556898652: {
                if(tag.equals("layout/dialog_picker_duration_0")) {
                    return R.layout.dialog_picker_duration;
                }
                break;
            }
            case -1538788539: {
                if(tag.equals("layout/activity_edit_hour_meal_0")) {
                    return R.layout.activity_edit_hour_meal;
                }
                break;
            }
            case -1525008294: {
                if(tag.equals("layout/fragment_schema_basal_bolus_0")) {
                    return R.layout.fragment_schema_basal_bolus;
                }
                break;
            }
            // A density-qualified variant: "layout-hdpi/fragment_my_rendez_vous_0" returns the
            // same R.layout.fragment_my_rendez_vous as the default tag handled a few cases later,
            // so the returned id alone cannot tell the variants apart.
            case -1507993362: {
                if(tag.equals("layout-hdpi/fragment_my_rendez_vous_0")) {
                    return R.layout.fragment_my_rendez_vous;
                }
                break;
            }
            case -1497298654: {
                if(tag.equals("layout/activity_alert_0")) {
                    return R.layout.activity_alert;
                }
                break;
            }
            // The default tag for fragment_my_rendez_vous; it and the hdpi and xxhdpi tags
            // together give three strings that map to one id, matching the three tag tests in
            // getDataBinder.
            case -1463259936: {
                if(tag.equals("layout/fragment_my_rendez_vous_0")) {
                    return R.layout.fragment_my_rendez_vous;
                }
                break;
            }
            case -1372413085: {
                if(tag.equals("layout/item_edit_debit_base_0")) {
                    return R.layout.item_edit_debit_base;
                }
                break;
            }
            case -1367756585: {
                if(tag.equals("layout/activity_schema_balsa_bolus_0")) {
                    return R.layout.activity_schema_balsa_bolus;
                }
                break;
            }
            case -1301965902: {
                if(tag.equals("layout/fragment_calculator_glucid_0")) {
                    return R.layout.fragment_calculator_glucid;
                }
                break;
            }
            case -1268586012: {
                if(tag.equals("layout/item_home_meal_card_0")) {
                    return R.layout.item_home_meal_card;
                }
                break;
            }
            case -1206964977: {
                if(tag.equals("layout/fragment_edit_profile_0")) {
                    return R.layout.fragment_edit_profile;
                }
                break;
            }
            case -1161868061: {
                if(tag.equals("layout/item_followup_day_meal_0")) {
                    return R.layout.item_followup_day_meal;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return R.layout.fragment_home;
                }
                break;
            }
            case -1083559606: {
                if(tag.equals("layout/item_followup_day_meal_time_line_0")) {
                    return R.layout.item_followup_day_meal_time_line;
                }
                break;
            }
            case -1050834643: {
                if(tag.equals("layout/item_home_day_meal_aliment_0")) {
                    return R.layout.item_home_day_meal_aliment;
                }
                break;
            }
            case -994609136: {
                if(tag.equals("layout/item_followup_event_cateogry_0")) {
                    return R.layout.item_followup_event_cateogry;
                }
                break;
            }
            case -991398270: {
                if(tag.equals("layout/activity_aliment_0")) {
                    return R.layout.activity_aliment;
                }
                break;
            }
            case -889337830: {
                if(tag.equals("layout/fragment_aid_kit_0")) {
                    return R.layout.fragment_aid_kit;
                }
                break;
            }
            case -885232087: {
                if(tag.equals("layout/item_select_sport_0")) {
                    return R.layout.item_select_sport;
                }
                break;
            }
            case -868642601: {
                if(tag.equals("layout/activity_edit_profil_0")) {
                    return R.layout.activity_edit_profil;
                }
                break;
            }
            case -864501236: {
                if(tag.equals("layout/item_followup_day_meal_time_new_0")) {
                    return R.layout.item_followup_day_meal_time_new;
                }
                break;
            }
            case -858078184: {
                if(tag.equals("layout/item_home_catheter_0")) {
                    return R.layout.item_home_catheter;
                }
                break;
            }
            case -852283606: {
                if(tag.equals("layout/item_contact_0")) {
                    return R.layout.item_contact;
                }
                break;
            }
            case -827979895: {
                if(tag.equals("layout/activity_edit_catheter_0")) {
                    return R.layout.activity_edit_catheter;
                }
                break;
            }
            case -766473621: {
                if(tag.equals("layout/item_followup_day_meal_time_0")) {
                    return R.layout.item_followup_day_meal_time;
                }
                break;
            }
            case -751158029: {
                if(tag.equals("layout/fragment_glycemia_objectif_0")) {
                    return R.layout.fragment_glycemia_objectif;
                }
                break;
            }
            case -711780709: {
                if(tag.equals("layout/item_followup_week_meal_time_0")) {
                    return R.layout.item_followup_week_meal_time;
                }
                break;
            }
            case -686356833: {
                if(tag.equals("layout/item_day_meal_new_0")) {
                    return R.layout.item_day_meal_new;
                }
                break;
            }
            case -679406113: {
                if(tag.equals("layout/item_followup_day_catheter_followup_0")) {
                    return R.layout.item_followup_day_catheter_followup;
                }
                break;
            }
            case -654493786: {
                if(tag.equals("layout/item_alert_0")) {
                    return R.layout.item_alert;
                }
                break;
            }
            case -629224856: {
                if(tag.equals("layout/fragment_catheter_change_0")) {
                    return R.layout.fragment_catheter_change;
                }
                break;
            }
            case -623710491: {
                if(tag.equals("layout/item_bolus_range_0")) {
                    return R.layout.item_bolus_range;
                }
                break;
            }
            case -563839193: {
                if(tag.equals("layout/activity_edit_contact_0")) {
                    return R.layout.activity_edit_contact;
                }
                break;
            }
            case -555823143: {
                if(tag.equals("layout/item_home_day_meal_time_event_0")) {
                    return R.layout.item_home_day_meal_time_event;
                }
                break;
            }
            case -517354461: {
                if(tag.equals("layout/activity_bolus_0")) {
                    return R.layout.activity_bolus;
                }
                break;
            }
            case -477551781: {
                if(tag.equals("layout/nav_header_main_0")) {
                    return R.layout.nav_header_main;
                }
                break;
            }
            case -457981930: {
                if(tag.equals("layout/fragment_follow_weekly_0")) {
                    return R.layout.fragment_follow_weekly;
                }
                break;
            }
            case -434761602: {
                if(tag.equals("layout/item_day_meal_0")) {
                    return R.layout.item_day_meal;
                }
                break;
            }
            // The layout-xxhdpi variant of fragment_colors_setting. With the hdpi and default
            // tags, three strings map to this one id, mirroring the three tag tests in
            // getDataBinder.
            case -348479574: {
                if(tag.equals("layout-xxhdpi/fragment_colors_setting_0")) {
                    return R.layout.fragment_colors_setting;
                }
                break;
            }
            case -315461857: {
                if(tag.equals("layout/item_followup_event_0")) {
                    return R.layout.item_followup_event;
                }
                break;
            }
            case -306060621: {
                if(tag.equals("layout/item_followup_week_meal_0")) {
                    return R.layout.item_followup_week_meal;
                }
                break;
            }
            case -290423009: {
                if(tag.equals("layout/activity_edit_rendez_vous_0")) {
                    return R.layout.activity_edit_rendez_vous;
                }
                break;
            }
            case -243549996: {
                if(tag.equals("layout/activity_aid_kit_expiry_date_0")) {
                    return R.layout.activity_aid_kit_expiry_date;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return R.layout.activity_login;
                }
                break;
            }
            case -141928536: {
                if(tag.equals("layout/fragment_glycated_haemoglobin_0")) {
                    return R.layout.fragment_glycated_haemoglobin;
                }
                break;
            }
            case -85130264: {
                if(tag.equals("layout/activity_home_meal_card_0")) {
                    return R.layout.activity_home_meal_card;
                }
                break;
            }
            case -72014364: {
                if(tag.equals("layout/activity_edit_bolus_0")) {
                    return R.layout.activity_edit_bolus;
                }
                break;
            }
            case -25766748: {
                if(tag.equals("layout/item_colors_chooser_0")) {
                    return R.layout.item_colors_chooser;
                }
                break;
            }
            case -10895976: {
                if(tag.equals("layout/dialog_insulin_pump_mark_model_0")) {
                    return R.layout.dialog_insulin_pump_mark_model;
                }
                break;
            }
            case 58138155: {
                if(tag.equals("layout/activity_insulin_expiry_date_0")) {
                    return R.layout.activity_insulin_expiry_date;
                }
                break;
            }
            case 211514100: {
                if(tag.equals("layout/item_edit_bolus_unique_per_meal_0")) {
                    return R.layout.item_edit_bolus_unique_per_meal;
                }
                break;
            }
            case 314028431: {
                if(tag.equals("layout/dialog_insulin_mark_model_0")) {
                    return R.layout.dialog_insulin_mark_model;
                }
                break;
            }
            case 321153834: {
                if(tag.equals("layout/activity_info_0")) {
                    return R.layout.activity_info;
                }
                break;
            }
            case 394790026: {
                if(tag.equals("layout/activity_followup_edit_day_meal_time_0")) {
                    return R.layout.activity_followup_edit_day_meal_time;
                }
                break;
            }
            case 395906209: {
                if(tag.equals("layout/item_followup_day_0")) {
                    return R.layout.item_followup_day;
                }
                break;
            }
            case 408471179: {
                if(tag.equals("layout/dialog_profil_photo_select_0")) {
                    return R.layout.dialog_profil_photo_select;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 474387785: {
                if(tag.equals("layout/activity_edit_custom_aliment_0")) {
                    return R.layout.activity_edit_custom_aliment;
                }
                break;
            }
            case 542176046: {
                if(tag.equals("layout-xxhdpi/fragment_my_rendez_vous_0")) {
                    return R.layout.fragment_my_rendez_vous;
                }
                break;
            }
            case 573977082: {
                if(tag.equals("layout/item_bolus_slice_0")) {
                    return R.layout.item_bolus_slice;
                }
                break;
            }
            // The sw384dp tag is the only non-default entry for item_edit_debit_base; it shares
            // that layout's id with "layout/item_edit_debit_base_0", handled earlier.
            case 622316441: {
                if(tag.equals("layout-sw384dp/item_edit_debit_base_0")) {
                    return R.layout.item_edit_debit_base;
                }
                break;
            }
            case 665304004: {
                if(tag.equals("layout/item_meal_category_0")) {
                    return R.layout.item_meal_category;
                }
                break;
            }
            case 685349607: {
                if(tag.equals("layout/dialog_catheter_mark_model_0")) {
                    return R.layout.dialog_catheter_mark_model;
                }
                break;
            }
            case 705579407: {
                if(tag.equals("layout/activity_list_sport_0")) {
                    return R.layout.activity_list_sport;
                }
                break;
            }
            case 750017028: {
                if(tag.equals("layout/item_followup_edit_day_0")) {
                    return R.layout.item_followup_edit_day;
                }
                break;
            }
            case 761971202: {
                if(tag.equals("layout/fragment_material_0")) {
                    return R.layout.fragment_material;
                }
                break;
            }
            case 781916911: {
                if(tag.equals("layout/item_followup_pager_day_meal_time_0")) {
                    return R.layout.item_followup_pager_day_meal_time;
                }
                break;
            }
            case 802593043: {
                if(tag.equals("layout/fragment_meal_card_0")) {
                    return R.layout.fragment_meal_card;
                }
                break;
            }
            case 830157373: {
                if(tag.equals("layout/item_home_section_0")) {
                    return R.layout.item_home_section;
                }
                break;
            }
            case 842027328: {
                if(tag.equals("layout/activity_meal_category_0")) {
                    return R.layout.activity_meal_category;
                }
                break;
            }
            case 852796130: {
                if(tag.equals("layout/item_followup_day_meal_time_followup_0")) {
                    return R.layout.item_followup_day_meal_time_followup;
                }
                break;
            }
            case 948190042: {
                if(tag.equals("layout/item_calculator_daymeal_0")) {
                    return R.layout.item_calculator_daymeal;
                }
                break;
            }
            case 954976735: {
                if(tag.equals("layout/activity_edit_debit_base_0")) {
                    return R.layout.activity_edit_debit_base;
                }
                break;
            }
            case 1012403816: {
                if(tag.equals("layout/item_followup_event_check_0")) {
                    return R.layout.item_followup_event_check;
                }
                break;
            }
            case 1138027570: {
                if(tag.equals("layout/activity_followup_events_0")) {
                    return R.layout.activity_followup_events;
                }
                break;
            }
            case 1149839920: {
                if(tag.equals("layout/item_aid_kit_replacement_rapid_insulin_injection_0")) {
                    return R.layout.item_aid_kit_replacement_rapid_insulin_injection;
                }
                break;
            }
            case 1157689000: {
                if(tag.equals("layout/activity_colors_chooser_0")) {
                    return R.layout.activity_colors_chooser;
                }
                break;
            }
            case 1190605862: {
                if(tag.equals("layout/item_day_0")) {
                    return R.layout.item_day;
                }
                break;
            }
            case 1192776965: {
                if(tag.equals("layout/activity_home_add_timeline_0")) {
                    return R.layout.activity_home_add_timeline;
                }
                break;
            }
            case 1274032896: {
                if(tag.equals("layout/activity_debit_base_0")) {
                    return R.layout.activity_debit_base;
                }
                break;
            }
            case 1360371858: {
                if(tag.equals("layout/dialog_export_period_select_0")) {
                    return R.layout.dialog_export_period_select;
                }
                break;
            }
            case 1381564620: {
                if(tag.equals("layout/item_home_sport_0")) {
                    return R.layout.item_home_sport;
                }
                break;
            }
            case 1437966053: {
                if(tag.equals("layout/item_meal_category_new_0")) {
                    return R.layout.item_meal_category_new;
                }
                break;
            }
            case 1459515131: {
                if(tag.equals("layout/item_day_meal_aliment_0")) {
                    return R.layout.item_day_meal_aliment;
                }
                break;
            }
            case 1577048866: {
                if(tag.equals("layout/activity_alert_demo_0")) {
                    return R.layout.activity_alert_demo;
                }
                break;
            }
            case 1600853831: {
                if(tag.equals("layout/activity_html_editor_0")) {
                    return R.layout.activity_html_editor;
                }
                break;
            }
            case 1667225720: {
                if(tag.equals("layout/activity_material_prescription_0")) {
                    return R.layout.activity_material_prescription;
                }
                break;
            }
            case 1671015111: {
                if(tag.equals("layout/item_followup_day_catheter_line_0")) {
                    return R.layout.item_followup_day_catheter_line;
                }
                break;
            }
            case 1772626031: {
                if(tag.equals("layout/fragment_graphic_0")) {
                    return R.layout.fragment_graphic;
                }
                break;
            }
            // The hdpi and default tags of fragment_colors_setting sit in neighbouring cases only
            // because the labels are sorted by value; cases are not grouped by layout.
            case 1896318314: {
                if(tag.equals("layout-hdpi/fragment_colors_setting_0")) {
                    return R.layout.fragment_colors_setting;
                }
                break;
            }
            case 1941051740: {
                if(tag.equals("layout/fragment_colors_setting_0")) {
                    return R.layout.fragment_colors_setting;
                }
                break;
            }
            case 1949475899: {
                if(tag.equals("layout/item_aid_kit_control_0")) {
                    return R.layout.item_aid_kit_control;
                }
                break;
            }
            case 2039907752: {
                if(tag.equals("layout/item_edit_bolus_add_slice_slice_0")) {
                    return R.layout.item_edit_bolus_add_slice_slice;
                }
                break;
            }
            case 2065789474: {
                if(tag.equals("layout/item_edit_day_meal_aliment_0")) {
                    return R.layout.item_edit_day_meal_aliment;
                }
                break;
            }
            case 2079353579: {
                if(tag.equals("layout/item_alphabet_indexer_0")) {
                    return R.layout.item_alphabet_indexer;
                }
                break;
            }
            case 2137028348: {
                if(tag.equals("layout/item_debit_base_0")) {
                    return R.layout.item_debit_base;
                }
                break;
            }
        }
        // Reached when no label matches the hash or the matching case's equals test fails. 0 means
        // no layout for callers, and when passed on to getDataBinder it produces null.
        return 0;
    }
    /**
     * Returns the property name stored at position id in the static table, or null when id lies
     * outside it. Example: id 0 gives "_all", id 3 gives "aliment", id 122, the last index, gives
     * "withdrawDate", and id 123 or any negative id gives null.
     */
    String convertBrIdToString(int id) {
        // The table holds 123 names, so valid ids run from 0 through 122. The range test runs
        // before indexing, so an out-of-range id returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * A nested holder class: the JVM initializes it, and so builds sKeys, only on first use, which
     * happens in the first call to convertBrIdToString rather than when DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * The position in this array is the id, and the names are kept in ordinal string order
         * with "_all" at index 0. Inserting a name anywhere but the end shifts every later id by
         * one and changes what existing ids resolve to.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"afterMealFrom"
            ,"afterMealTo"
            ,"aliment"
            ,"ancetone"
            ,"avatar"
            ,"avatarFilePath"
            ,"bedTimeFrom"
            ,"bedTimeTo"
            ,"beforeMealFrom"
            ,"beforeMealTo"
            ,"bolusQuantity"
            ,"bolusValue"
            ,"category"
            ,"cguPath"
            ,"color"
            ,"comment"
            ,"completeName"
            ,"content"
            ,"created"
            ,"date"
            ,"dayTime"
            ,"debitBase"
            ,"demoDays"
            ,"demoEnabled"
            ,"duration"
            ,"editClick"
            ,"editable"
            ,"email"
            ,"emailClick"
            ,"exist"
            ,"expiryDatesSelected"
            ,"firstCatheterMark"
            ,"firstCatheterModel"
            ,"firstCatheterSize"
            ,"firstName"
            ,"from"
            ,"fromHourString"
            ,"glucidTotal"
            ,"glucidesValue"
            ,"glycemiaMaxQuantity"
            ,"glycemiaMinQuantity"
            ,"glycemiaObj"
            ,"glycemiaSelected"
            ,"glycemiaValue"
            ,"hasIcon"
            ,"hasNext"
            ,"hasPrevious"
            ,"headerTitle"
            ,"hour"
            ,"hyperglycemiaColor"
            ,"hypoglycemiaColor"
            ,"icon"
            ,"iconeKey"
            ,"imageKey"
            ,"impair"
            ,"insulinMark"
            ,"insulinPumpMark"
            ,"insulinPumpModel"
            ,"isDrink"
            ,"isHigh"
            ,"isLow"
            ,"isOk"
            ,"isToday"
            ,"isVeryHigh"
            ,"isVeryLow"
            ,"lastName"
            ,"level"
            ,"mealTimeTitle"
            ,"mealTitle"
            ,"name"
            ,"numberCatheter"
            ,"numberEvent"
            ,"numberItem"
            ,"numberOfUnit"
            ,"onClickAcceptListener"
            ,"onClickBolusListener"
            ,"onClickCameraSelectListener"
            ,"onClickCancelListener"
            ,"onClickDebitBaseListener"
            ,"onClickEditAvatarListener"
            ,"onClickEditProfilListener"
            ,"onClickGallerySelectListener"
            ,"onClickLogoutListener"
            ,"onClickNotAcceptListener"
            ,"onClickValidProfilListener"
            ,"opened"
            ,"place"
            ,"prescription"
            ,"prescriptionInsulinSelected"
            ,"rapidInsulinInjection"
            ,"removable"
            ,"replacementInsulinUpdateEnabled"
            ,"secondCatheterMark"
            ,"secondCatheterModel"
            ,"secondCatheterSize"
            ,"selectColor"
            ,"selectDisable"
            ,"selected"
            ,"selectionTab"
            ,"showDetail"
            ,"showFlag"
            ,"showPlaceHolder"
            ,"slice"
            ,"sport"
            ,"telephone"
            ,"telephoneClick"
            ,"threshold"
            ,"timeInterval"
            ,"title"
            ,"titleHeader"
            ,"to"
            ,"toHourString"
            ,"type"
            ,"uniquePerMeal"
            ,"unitAliment"
            ,"unitPerHour"
            ,"unitString"
            ,"updateDate"
            ,"usedGramsPerLit"
            ,"user"
            ,"value"
            ,"withdrawDate"
        };
    }
}
