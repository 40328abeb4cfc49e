/*
 * Declares the binding type for the fragment_my_rendez_vous layout and holds its calendar view and
 * header view as public fields. Subclasses look up the two views and pass them to the protected
 * constructor. The static inflate and bind methods get an instance through DataBindingUtil or
 * ViewDataBinding and cast the result to this type.
 */
package com.lanrevo.homecare.diabetcare.ui.myutils.rendezvous;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class MyRendezVousDataBinding extends ViewDataBinding {
    public final MaterialCalendarView rendezVousCalendar;
    public final View yellowHeaderRendezVous;

    /**
     * localFieldCount goes straight to ViewDataBinding; every subclass shown passes 0.
     */
    protected MyRendezVousDataBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , MaterialCalendarView rendezVousCalendar, View yellowHeaderRendezVous) {
        super(bindingComponent, root_, localFieldCount);
        this.rendezVousCalendar = rendezVousCalendar;
        this.yellowHeaderRendezVous = yellowHeaderRendezVous;
    }


    public static MyRendezVousDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyRendezVousDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyRendezVousDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyRendezVousDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Both inflate overloads go through DataBindingUtil, so the concrete class is whichever
        // binding it returns for this layout; the cast fails if that binding is not a
        // MyRendezVousDataBinding.
        return (MyRendezVousDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_rendez_vous,
            root, attachToRoot, bindingComponent);
    }
    public static MyRendezVousDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is created detached from any
        // hierarchy.
        return (MyRendezVousDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_rendez_vous,
            null, false, bindingComponent);
    }
    public static MyRendezVousDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout's id, which resolves the binding
        // class for an already inflated view.
        return (MyRendezVousDataBinding)bind(bindingComponent, view, R.layout.fragment_my_rendez_vous);
    }
}
