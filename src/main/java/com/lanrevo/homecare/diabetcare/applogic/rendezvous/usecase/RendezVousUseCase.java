/*
 * Wraps a RendezVousStorage with the checks made before storage is reached. Reads pass straight
 * through. Saving requires a non-empty name, and deleting ignores a null id, so storage never sees
 * either case.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase;

import com.google.common.base.Strings;
import com.lanrevo.homecare.diabetcare.applogic.common.error.MandatoryValueError;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity.RendezVous;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class RendezVousUseCase {

    private final RendezVousStorage rendezVousStorage;

    @Inject
    public RendezVousUseCase(RendezVousStorage rendezVousStorage) {
        this.rendezVousStorage = rendezVousStorage;
    }

    public List<RendezVous> listRendezVous() {
        return rendezVousStorage.rdvs();
    }

    public void saveRendezVous(RendezVous rendezVous) throws MandatoryValueError {
        // Null and empty names both raise MandatoryValueError before storage is touched; a name
        // made only of spaces still passes.
        if (Strings.isNullOrEmpty(rendezVous.name())) {
            throw new MandatoryValueError(rendezVous);
        }
        rendezVousStorage.saveRendezVous(rendezVous);
    }

    public RendezVous rendezVous(Integer id) {
        return rendezVousStorage.rdv(id);
    }

    public void deleteRendezVous(Integer rendezVousId) {
        // A null id returns without calling storage, so deleting nothing is silent rather than an
        // error.
        if (rendezVousId != null) {
            rendezVousStorage.deleteRendezVous(rendezVousId);
        }
    }

    public List<RendezVous> rendezVousByDate(Date date){
        return rendezVousStorage.rdvs(date);
    }
}
