/*
 * Declares how a patient's diabetes equipment is read and stored: one insulin pump, two separate
 * catheter slots, an insulin and a prescription, each with a getter and a save method. It also
 * gives lists of marks for each kind of equipment and the models that belong to a mark.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.usecase;

import com.lanrevo.homecare.diabetcare.applogic.material.entity.Catheter;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Insulin;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.InsulinPump;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Model;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription;

import java.util.List;

public interface MaterialStorage {

    InsulinPump insulinPump();

    void saveInsulinPump(InsulinPump insulinPump);

    Catheter firstCatheter();

    void saveFirstCatheter(Catheter catheter);

    Catheter secondCatheter();

    void saveSecondCatheter(Catheter catheter);

    Insulin insulin();

    void saveInsulin(Insulin insulin);

    /**
     * MaterialUseCase passes this flag through unchanged and also sets it on the default
     * prescription it builds when this returns null.
     */
    Prescription prescription(boolean isNestleHomeCare);

    void savePrescription(Prescription prescription);

    List<Mark> insulinPumpMarks();

    List<Mark> catheterMarks();

    List<Mark> insulinMarks();

    /**
     * Models are selected by the mark passed in, so the mark should come from one of the three
     * mark lists above.
     */
    List<Model> modelForMark(Mark mark);

}
