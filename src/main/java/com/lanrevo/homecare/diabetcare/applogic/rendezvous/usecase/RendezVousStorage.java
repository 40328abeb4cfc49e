/*
 * Storage contract that RendezVousUseCase delegates to for RendezVous records: list all or those
 * for one date, fetch one by id, save, and delete by id.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase;

import com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity.RendezVous;

import java.util.Date;
import java.util.List;

public interface RendezVousStorage {

    List<RendezVous> rdvs();

    void saveRendezVous(RendezVous rendezVous);

    RendezVous rdv(Integer id);

    void deleteRendezVous(Integer rendezVousId);

    List<RendezVous> rdvs(Date date);
}
