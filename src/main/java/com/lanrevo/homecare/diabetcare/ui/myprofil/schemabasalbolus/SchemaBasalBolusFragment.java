/*
 * Inflates the schema summary card and wires its two rows to open the debit-base screen and the
 * bolus screen. On every resume it asks the bolus and debit-base use cases for their last update
 * dates. It pushes the later of the two into the binding, and the binding hides the date row when
 * that value is null.
 */
package com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.ui.common.BaseFragment;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.bolus.BolusActivity;
import com.lanrevo.homecare.diabetcare.ui.myprofil.schemabasalbolus.debitbase.DebitBaseActivity;

import java.util.Date;

public class SchemaBasalBolusFragment extends BaseFragment {


    private SchemaBasalBolusFragmentDataBinding dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        dataBinding = SchemaBasalBolusFragmentDataBinding.inflate(inflater, container, false);

        return dataBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here rather than in onCreateView, so the view hierarchy exists when
        // the binding applies them.
        dataBinding.setOnClickDebitBaseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DebitBaseActivity.class));
            }
        });
        dataBinding.setOnClickBolusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BolusActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The date is recomputed on each resume, so it stays current after returning from the
        // bolus or debit-base screen.
        dataBinding.setUpdateDate(updateAt());
    }

    /**
     * Returns the later of the two dates, or the one that is non-null, or null when both are null.
     * For example, bolus 10 March and debit base 12 March gives compareTo < 0, so the debit-base
     * date wins. When the dates are equal, the debit-base date is chosen.
     */
    private Date updateAt() {
        Date bolusUpdateAt = appComponent().bolusUseCase().updateAt();
        Date debitBaseUpdateAt = appComponent().debitBaseUseCase().updateAt();
        Date lastUpdate = null;
        if (bolusUpdateAt != null) {
            lastUpdate = bolusUpdateAt;
        }
        if (debitBaseUpdateAt != null) {
            if (lastUpdate == null) {
                lastUpdate = debitBaseUpdateAt;
            } else {
                // bolusUpdateAt is non-null in this branch, because lastUpdate can only be
                // non-null here if it was set from bolusUpdateAt above.
                if (bolusUpdateAt.compareTo(debitBaseUpdateAt) > 0) {
                    lastUpdate = bolusUpdateAt;
                } else {
                    lastUpdate = debitBaseUpdateAt;
                }
            }
        }
        return lastUpdate;
    }

}
