/*
 * Contract for saving and reading back the single stored glycemia objective.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif;

import com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaObjectif;

public interface GlycemiaObjectifStorage {

    void glycemiaObjectif(GlycemiaObjectif glycemiaObjectif);

    GlycemiaObjectif glycemiaObjectif();
}
