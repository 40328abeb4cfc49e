/*
 * Maps one row of the rapid_insulin_injection table through ORMLite. Each row holds a pair of
 * float glycemia bounds, a bolus float and a boolean unit flag, and Lombok generates its getters
 * and setters. Each row points back to one DbUserReplacementScheme, and that link is what lets the
 * scheme's foreign collection list its injections.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.insulin;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@DatabaseTable(tableName = DbRapidInsulinInjection.TABLE)
public class DbRapidInsulinInjection extends Data {
    public static final String COLUMN_BOLUS_QUANTITY = "bolus_quantity";
    public static final String COLUMN_GLYCEMIA_MAX_QUANTITY = "glycemia_max_quantity";
    public static final String COLUMN_GLYCEMIA_MIN_QUANTITY = "glycemia_min_quantity";
    public static final String COLUMN_USED_GRAMS_PER_LIT_UNIT = "used_grams_per_lit_unit";
    public static final String COLUMN_USER_REPLACEMENT_SCHEME_ID = "user_replacement_scheme_id";
    public static final String TABLE = "rapid_insulin_injection";

    /**
     * These are primitive floats, so an unset value is stored as 0 rather than null.
     */
    @DatabaseField(columnName = COLUMN_GLYCEMIA_MIN_QUANTITY)
    private float glycemiaMinQuantity;

    @DatabaseField(columnName = COLUMN_GLYCEMIA_MAX_QUANTITY)
    private float glycemiaMaxQuantity;

    @DatabaseField(columnName = COLUMN_BOLUS_QUANTITY)
    private float bolusQuantity;

    @DatabaseField(columnName = COLUMN_USED_GRAMS_PER_LIT_UNIT)
    private boolean usedGramsPerLitUnit;

    @DatabaseField(columnName = COLUMN_USER_REPLACEMENT_SCHEME_ID, foreign = true, foreignAutoRefresh = true)
    private DbUserReplacementScheme userReplacementScheme;
}
