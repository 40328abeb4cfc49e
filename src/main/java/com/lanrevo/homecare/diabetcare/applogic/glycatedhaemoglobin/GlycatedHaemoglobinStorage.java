/*
 * Contract for keeping glycated haemoglobin readings: save one, list all, or look one up by
 * withdrawal date.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin;

import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;

import java.util.Date;
import java.util.List;

public interface GlycatedHaemoglobinStorage {
    void saveGlycatedHaemoglobin(GlycatedHaemoglobin glycatedHaemoglobin);
    List<GlycatedHaemoglobin> glycatedHaemoglobins();
    GlycatedHaemoglobin glycatedHaemoglobin(Date withdrawDate);
}
