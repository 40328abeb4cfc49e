/*
 * Maps a user_replacement_scheme row: a user, a rapid and a slow insulin material each paired with
 * a quantity kept as a String, and an updated-at Date. The @ForeignCollectionField gathers every
 * DbRapidInsulinInjection whose userReplacementScheme column holds this scheme's id. An injection
 * therefore joins a scheme by setting that field on the injection and saving it.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;
import com.lanrevo.homecare.diabetcare.applogic.database.model.material.DbMaterial;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@DatabaseTable(tableName = DbUserReplacementScheme.TABLE)
public class DbUserReplacementScheme extends Data {
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_RAPID_INSULIN_ID = "rapid_insulin_id";
    public static final String COLUMN_RAPID_INSULIN_QUANTITY = "rapid_insulin_quantity";
    public static final String COLUMN_SLOW_INSULIN_ID = "slow_insulin_id";
    public static final String COLUMN_SLOW_INSULIN_QUANTITY = "slow_insulin_quantity";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String TABLE = "user_replacement_scheme";

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;

    @DatabaseField(columnName = COLUMN_USER_ID, foreign = true, foreignAutoRefresh = true)
    private DbUser user;

    @DatabaseField(columnName = COLUMN_RAPID_INSULIN_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterial rapidInsulin;

    /**
     * Both quantities are stored as text, so the database applies no numeric check and any parsing
     * into numbers is left to callers.
     */
    @DatabaseField(columnName = COLUMN_RAPID_INSULIN_QUANTITY)
    private String rapidInsulinQuantity;

    @DatabaseField(columnName = COLUMN_SLOW_INSULIN_ID, foreign = true, foreignAutoRefresh = true)
    private DbMaterial slowInsulin;

    @DatabaseField(columnName = COLUMN_SLOW_INSULIN_QUANTITY)
    private String slowInsulinQuantity;

    /**
     * ORMLite fills this collection when the scheme is read through a DAO. It is lazy by default,
     * so each iteration runs a query. It stays null on a scheme built with new.
     */
    @ForeignCollectionField
    private ForeignCollection<DbRapidInsulinInjection> rapidInsulinInjections;
}
