/*
 * Wraps MaterialStorage as one injected singleton. The single-item getters replace a null from
 * storage with an object built from an empty builder, so these getters never hand null to their
 * callers. Saves, mark lists and model lookups go straight to storage. Catheter sizes come from a
 * fixed list and never touch storage.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.usecase;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.lanrevo.homecare.diabetcare.applogic.material.entity.Catheter;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Insulin;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.InsulinPump;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Mark;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Model;
import com.lanrevo.homecare.diabetcare.applogic.material.entity.Prescription;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MaterialUseCase {

    private final MaterialStorage materialStorage;

    @Inject
    public MaterialUseCase(MaterialStorage materialStorage) {
        this.materialStorage = materialStorage;
    }

    public InsulinPump insulinPump() {
        InsulinPump result = materialStorage.insulinPump();
        // A null means nothing has been saved yet; the caller gets a pump with no fields set and
        // can still save it back through saveInsulinPump.
        return result == null ? InsulinPump.builder().build() : result;
    }

    public void saveInsulinPump(InsulinPump insulinPump) {
        materialStorage.saveInsulinPump(insulinPump);
    }

    public Catheter firstCatheter() {
        Catheter result = materialStorage.firstCatheter();
        // The first and second catheters are stored separately, and each falls back to its own
        // empty catheter.
        return result == null ? Catheter.builder().build() : result;
    }

    public void saveFirstCatheter(Catheter catheter) {
        materialStorage.saveFirstCatheter(catheter);
    }

    public Catheter secondCatheter() {
        Catheter result = materialStorage.secondCatheter();
        return result == null ? Catheter.builder().build() : result;
    }

    public void saveSecondCatheter(Catheter catheter) {
        materialStorage.saveSecondCatheter(catheter);
    }

    public Insulin insulin() {
        Insulin result = materialStorage.insulin();
        return result == null ? Insulin.builder().build() : result;
    }

    public void saveInsulin(Insulin insulin) {
        materialStorage.saveInsulin(insulin);
    }

    public Prescription prescription(boolean isNestleHomeCare) {
        Prescription prescription = materialStorage.prescription(isNestleHomeCare);
        // The default keeps the requested isNestleHomeCare flag and sets addedInCalendarDevice to
        // false, so saving it unchanged writes both values.
        return prescription == null ?
               Prescription
                   .builder()
                   .isNestleHomeCare(isNestleHomeCare)
                   .addedInCalendarDevice(false)
                   .build() :
               prescription;
    }

    public void savePrescription(Prescription prescription) {
        materialStorage.savePrescription(prescription);
    }

    /**
     * Lists are returned as storage gives them, with no null fallback, unlike the single-item
     * getters.
     */
    public List<Mark> insulinPumpMarks() {
        return materialStorage.insulinPumpMarks();
    }

    public List<Mark> catheterMarks() {
        return materialStorage.catheterMarks();
    }

    public List<Mark> insulinMarks() {
        return materialStorage.insulinMarks();
    }

    public ArrayList<Float> catheterSize() {
        // The sizes are constants, not data from storage. Each call returns a new mutable
        // ArrayList, so a caller that changes it does not affect later calls.
        return Lists.newArrayList(5.5f, 6f, 8f, 9f, 10f, 13f, 17f);
    }

    public List<Model> modelForMark(Mark mark) {
        return materialStorage.modelForMark(mark);
    }


}
