/*
 * Maps between database rows and the immutable Color and UserColor values, going through the
 * DatabaseManager singleton's color and user-color DAOs for every call. The three default-color
 * lookups each reload the whole color table through colors() and pick by defaultType string. User
 * colors are tied to the user returned by the inherited getUser(), both when looked up by type and
 * when saved. Each save reads the existing row by id first, so it updates in place or inserts a
 * new row with the caller's id.
 */
package com.lanrevo.homecare.diabetcare.applogic.color;

import android.content.Context;

import com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.colors.usecase.ColorStorage;
import com.lanrevo.homecare.diabetcare.applogic.common.BaseStorage;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.color.DbColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.color.DbUserColor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultColorStorage extends BaseStorage implements ColorStorage {

    @Inject
    protected DefaultColorStorage(Context context) {
        super(context);
    }

    @Override
    public List<Color> colors() {

        // Each row becomes a Color; a row with a null hex makes build throw IllegalStateException.
        List<DbColor> listRecup =  DatabaseManager.getInstance().getColorDao().selectAll();
        List<Color> tmpListe = new ArrayList<>();
        if (listRecup != null) {
            for (DbColor l : listRecup) {
                Color colorLine = Color.builder()
                        .id(l.getId())
                        .hex(l.getHex())
                        .defaultType(l.getDefaultType())
                        .build();
                tmpListe.add(colorLine);
            }
        }
        else {
            tmpListe = null;
        }
        return tmpListe;
    }

    @Override
    public Color color(Integer id) {
        DbColor dbColor = DatabaseManager.getInstance().getColorDao().select(id);
        return dbColor != null ?
                Color.builder()
                        .id(dbColor.getId())
                        .hex(dbColor.getHex())
                        .defaultType(dbColor.getDefaultType())
                        .build()
                : null;
    }

    @Override
    public Color hypoglycemiaColor() {
        // Scans in list order and returns the first match; for rows [id 1 Vigilance, id 2
        // Hypoglycemia] it skips id 1 and returns id 2.
        List<Color> tmpcolorList = colors();
        if (tmpcolorList != null) {
            for (Color color: tmpcolorList) {
                // The literal matches Color.HYPOGLYCEMIA; a null defaultType is skipped rather
                // than compared.
                if (color.defaultType() !=null && color.defaultType().equals("Hypoglycemia")) {
                    return color;
                }
            }
        }
        return null;
    }


    @Override
    public Color hyperglycemiaColor() {
        // Same first-match scan as hypoglycemiaColor, keyed on the Color.HYPERGLYCEMIA text.
        List<Color> tmpcolorList = colors();
        if (tmpcolorList != null) {
            for (Color color: tmpcolorList) {
                if (color.defaultType() !=null && color.defaultType().equals("Hyperglycemia")) {
                    return color;
                }
            }
        }
        return null;
    }

    @Override
    public Color vigilanceColor() {
        // Same first-match scan, keyed on the Color.VIGILANCE text; returns null when no row
        // matches or the list is null.
        List<Color> tmpcolorList = colors();
        if (tmpcolorList!=null) {
            for (Color color: tmpcolorList) {
                if (color.defaultType() !=null && color.defaultType().equals("Vigilance")) {
                    return color;
                }
            }
        }
        return null;
    }

    @Override
    public void saveColor(Color color) {
        DbColor dbColor = DatabaseManager.getInstance().getColorDao().select(color.id());
        // A missing row is created with the caller's id, which makes this an upsert keyed on
        // color.id().
        if(dbColor == null){
            dbColor = new DbColor();
            dbColor.setId(color.id());
        }
        // Only the hex is copied, so an existing row keeps its stored defaultType.
        dbColor.setHex(color.hex());
        DatabaseManager.getInstance().getColorDao().insertOrUpdate(dbColor);
    }

    @Override
    public UserColor userColor(Integer id) {
        DbUserColor dbUserColor = DatabaseManager.getInstance().getUserColorDAO().select(id);
        return dbUserColor != null ?
                UserColor.builder()
                        .id(dbUserColor.getId())
                        .colorIdentifier(dbUserColor.getColor().getId())
                        .type(dbUserColor.getColorType())
                        .build()
                : null;
    }

    @Override
    public UserColor userColorByType(UserColor.Type type) {
        // The lookup is scoped to the current user, so two users can each hold their own color of
        // the same type.
        DbUserColor dbUserColor = DatabaseManager.getInstance().getUserColorDAO().selectByType(getUser(), type);
        return dbUserColor != null ?
                UserColor.builder()
                        .id(dbUserColor.getId())
                        .colorIdentifier(dbUserColor.getColor().getId())
                        .type(dbUserColor.getColorType())
                        .build()
                : null;
    }

    @Override
    public void saveUserColor(UserColor userColor) {
        DbUserColor dbUserColor = DatabaseManager.getInstance().getUserColorDAO().select(userColor.id());
        // The colorIdentifier is resolved to its DbColor row so the relation stores the entity
        // itself.
        DbColor dbColor = DatabaseManager.getInstance().getColorDao().select(userColor.colorIdentifier());
        if(dbUserColor == null){
            dbUserColor = new DbUserColor();
            dbUserColor.setId(userColor.id());
        }
        dbUserColor.setColor(dbColor);
        // Ownership is always reassigned to the current user, whatever user the row had before.
        dbUserColor.setUser(getUser());
        dbUserColor.setColorType(userColor.type());

        DatabaseManager.getInstance().getUserColorDAO().insertOrUpdate(dbUserColor);
    }

    @Override
    public void deleteUserColor(UserColor userColor) {
        // Fetches the row by id first because the DAO deletes by entity.
        DbUserColor dbUserColor = DatabaseManager.getInstance().getUserColorDAO().select(userColor.id());
        DatabaseManager.getInstance().getUserColorDAO().delete(dbUserColor);
    }
}
