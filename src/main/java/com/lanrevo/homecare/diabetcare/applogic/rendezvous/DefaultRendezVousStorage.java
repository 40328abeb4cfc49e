/*
 * Persists appointments by mapping the RendezVous value type to and from DbRendezVous rows,
 * reached through the DAOs of the DatabaseManager singleton. Reads load rows and convert each one
 * with rendezVousOf. Saves run buildRendezVous, which reloads the existing row and its two alerts
 * before copying fields, then call insertOrUpdate. Alerts are stored as DbAlert references on the
 * row but exposed on the entity only as identifiers.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.applogic.database.model.rendezvous.DbRendezVous;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity.RendezVous;
import com.lanrevo.homecare.diabetcare.applogic.rendezvous.usecase.RendezVousStorage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultRendezVousStorage extends BaseStorage implements RendezVousStorage {

    /**
     * The context is only handed to BaseStorage; every storage call below goes through
     * DatabaseManager.getInstance() instead.
     */
    @Inject
    protected DefaultRendezVousStorage(Context context) {
        super(context);
    }

    @Override
    public List<RendezVous> rdvs() {
        List<DbRendezVous> dbRdvs = DatabaseManager.getInstance().getRendezVousDAO().selectAll();
        // Returns null if the DAO returns null; otherwise it returns a list with one entity per
        // row, in the DAO's order.
        return listRendezVousOf(dbRdvs);
    }

    @Override
    public List<RendezVous> rdvs(Date date) {
        List<DbRendezVous> dbRdvs = DatabaseManager.getInstance().getRendezVousDAO().selectAllByDate(date);
        return listRendezVousOf(dbRdvs);
    }

    @Override
    public void saveRendezVous(RendezVous rdv) {
        DbRendezVous dbRendezVous = buildRendezVous(rdv);
        DatabaseManager.getInstance().getRendezVousDAO().insertOrUpdate(dbRendezVous);
    }

    @Override
    public void deleteRendezVous(Integer rdvId) {
        DbRendezVous dbRendezVous = DatabaseManager.getInstance().getRendezVousDAO().select(rdvId);
        // Deleting an id that has no row does nothing and raises no error.
        if (dbRendezVous!=null) {
            DatabaseManager.getInstance().getRendezVousDAO().delete(dbRendezVous);
        }
    }

    @Override
    public RendezVous rdv(Integer id) {
        DbRendezVous dbRendezVous = DatabaseManager.getInstance().getRendezVousDAO().select(id);
        if (dbRendezVous==null) {
            // An unknown id yields null rather than an exception.
            return null;
        }
        return rendezVousOf(dbRendezVous);
    }

    private List<RendezVous> listRendezVousOf(List<DbRendezVous> dbRdvs) {
        // Null input gives a null result and an empty list gives an empty list, so callers of rdvs
        // must handle both cases.
        List<RendezVous> list = null;
        if (dbRdvs!=null) {
            list = new ArrayList<RendezVous>();
            for (DbRendezVous dbRdv : dbRdvs) {
                list.add(rendezVousOf(dbRdv));
            }
        }
        return list;
    }

    private RendezVous rendezVousOf(DbRendezVous dbRendezVous) {
        return RendezVous.builder()
                .id(dbRendezVous.getId())
                .name(dbRendezVous.getName())
                .eventId(dbRendezVous.getEventId())
                .comments(dbRendezVous.getComments())
                .rdvDate(dbRendezVous.getDateRdv())
                .type(dbRendezVous.getType())
                .isAgendaSync(dbRendezVous.isAgendaSync())
                .firstAlertIdentifier(dbRendezVous.getAlert1()!=null ? dbRendezVous.getAlert1().getId() : null)
                .secondAlertIdentifier(dbRendezVous.getAlert2()!=null ? dbRendezVous.getAlert2().getId() : null)
                .build();
    }

    private DbRendezVous buildRendezVous(@NonNull RendezVous rdv) {
        // Loading the existing row first means a save updates that row in place; only when no row
        // is found is a new one created with the entity's id.
        DbRendezVous dbRendezVous = DatabaseManager.getInstance().getRendezVousDAO().select(rdv.id());
        DbAlert dbAlert1 = DatabaseManager.getInstance().getAlertDao().select(rdv.firstAlertIdentifier());
        DbAlert dbAlert2 = DatabaseManager.getInstance().getAlertDao().select(rdv.secondAlertIdentifier());
        if (dbRendezVous==null) {
            dbRendezVous = new DbRendezVous();
            dbRendezVous.setId(rdv.id());
        }
        dbRendezVous.setName(rdv.name());
        dbRendezVous.setDateRdv(rdv.rdvDate());
        dbRendezVous.setComments(rdv.comments());
        dbRendezVous.setAgendaSync(rdv.isAgendaSync());
        dbRendezVous.setEventId(rdv.eventId());
        dbRendezVous.setType(rdv.type());
        // Both alert links are overwritten on every save with whatever the alert DAO returned for
        // the entity's identifiers.
        dbRendezVous.setAlert1(dbAlert1);
        dbRendezVous.setAlert2(dbAlert2);
        return dbRendezVous;
    }
}
