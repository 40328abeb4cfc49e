/*
 * Lets the user pick and store their diabetes material through the material use case, which is
 * looked up again from the app component on every call. onCreateView inflates the binding, and
 * onViewCreated attaches one click listener per field before the first load. Each picker callback
 * saves a rebuilt entity and then calls load. load reads the pump, both catheters and the insulin
 * back from the use case and pushes them into the binding at once. The serial text field is not
 * one of the bound values: it is filled once from the stored pump and read back through serial()
 * whenever the pump is saved.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Objects;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Catheter;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Insulin;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.InsulinPump;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Model;
import com.lanrevo.homecare.diabetcare.applogic.material.usecase.MaterialUseCase;
import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myutils.material.MaterialFragmentDataBinding;

/**
 * Shows the user's pump, two catheters and insulin. Each field opens its picker dialog, whose
 * validation saves the choice at once and shows it again; the pump serial is saved with the pump
 * and when the screen is left. The prescription card opens PrescriptionActivity.
 */
public class MaterialFragment extends BaseFragment
{
    /**
     * Set in onCreateView; every listener and load() dereference it, so they may only run once the
     * view exists.
     */
    private MaterialFragmentDataBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Tracked in onCreate, so it counts each fragment creation rather than each time the view
        // is rebuilt.
        NHCApplication.trackScreenView("materiel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = MaterialFragmentDataBinding.inflate(inflater, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        dataBinding.insulinPumpMarkModel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                InsulinPumpMarkModelDialogFragment.show(getActivity(), new InsulinPumpMarkModelDialogFragment.OnValidateListener()
                {
                    @Override
                    public void onValidate(Mark mark, Model model)
                    {
                        // The pump is rebuilt from the stored one, so fields the dialog does not
                        // set are kept. The serial currently typed is saved along with it, so
                        // choosing a new pump does not lose an unsaved serial.
                        useCase().saveInsulinPump(useCase().insulinPump().toBuilder().mark(mark).model(model).serial(serial()).build());
                        // Reloading from the use case, rather than using the dialog's values,
                        // shows exactly what was stored.
                        load();
                    }
                });
            }
        });
        dataBinding.firstCatheterMarkModel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CatheterMarkModelDialogFragment.show(getActivity(), new CatheterMarkModelDialogFragment.OnValidateListener()
                {
                    @Override
                    public void onValidate(Mark mark, Model model, Float size)
                    {
                        // Unlike the pump, the catheter is built from scratch, so only mark, model
                        // and size are stored; no other field of the previous first catheter is
                        // carried over.
                        useCase().saveFirstCatheter(Catheter.builder().mark(mark).model(model).size(size).build());
                        load();
                    }
                });
            }
        });
        dataBinding.secondCatheterMarkModel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CatheterMarkModelDialogFragment.show(getActivity(), new CatheterMarkModelDialogFragment.OnValidateListener()
                {
                    @Override
                    public void onValidate(Mark mark, Model model, Float size)
                    {
                        // Same as the first catheter, but saved to the second slot; both fields
                        // open the same kind of dialog.
                        useCase().saveSecondCatheter(Catheter.builder().mark(mark).model(model).size(size).build());
                        load();
                    }
                });
            }
        });
        dataBinding.insulinMarkModel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                InsulinMarkModelDialogFragment.show(getActivity(), new InsulinMarkModelDialogFragment.OnValidateListener()
                {
                    @Override
                    public void onValidate(Mark mark)
                    {
                        // Only the mark changes; toBuilder carries the other fields of the stored
                        // insulin over.
                        useCase().saveInsulin(useCase().insulin().toBuilder().mark(mark).build());
                        load();
                    }
                });
            }
        });
        dataBinding.prescription.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(getActivity(), PrescriptionActivity.class));
            }
        });

        load();
        // The serial is written to the field only here and not in load, so a reload after a picker
        // choice never overwrites what the user is typing.
        dataBinding.serial.setText(useCase().insulinPump().serial());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // A serial typed without choosing a pump is kept too.
        InsulinPump insulinPump = useCase().insulinPump();
        // Objects.equal treats two nulls as equal, so an empty field with no stored serial saves
        // nothing, and an unchanged serial causes no write on pause.
        if (!Objects.equal(insulinPump.serial(), serial()))
        {
            useCase().saveInsulinPump(insulinPump.toBuilder().serial(serial()).build());
        }
    }

    private MaterialUseCase useCase()
    {
        // Fetched on each call rather than kept in a field.
        return appComponent().materialUseCase();
    }

    /**
     * An empty field is stored as no serial.
     */
    private String serial()
    {
        // trim makes a field of only spaces count as empty as well; for example " AB12 " is saved
        // as "AB12".
        String serial = dataBinding.serial.getText().toString().trim();
        return serial.isEmpty() ? null : serial;
    }

    /**
     * All four entities are read before any variable is set. executePendingBindings then applies
     * them now instead of on the next frame, so the screen is current when a picker callback
     * returns.
     */
    private void load()
    {
        InsulinPump insulinPump = useCase().insulinPump();
        Catheter firstCatheter = useCase().firstCatheter();
        Catheter secondCatheter = useCase().secondCatheter();
        Insulin insulin = useCase().insulin();

        dataBinding.setInsulinPumpMark(insulinPump.mark());
        dataBinding.setInsulinPumpModel(insulinPump.model());
        dataBinding.setFirstCatheterMark(firstCatheter.mark());
        dataBinding.setFirstCatheterModel(firstCatheter.model());
        dataBinding.setFirstCatheterSize(firstCatheter.size());
        dataBinding.setSecondCatheterMark(secondCatheter.mark());
        dataBinding.setSecondCatheterModel(secondCatheter.model());
        dataBinding.setSecondCatheterSize(secondCatheter.size());
        dataBinding.setInsulinMark(insulin.mark());
        dataBinding.executePendingBindings();
    }
}
