/*
 * Maps the UserColor table through ORMLite, tying a user to a color row and to a UserColor.Type
 * value. The database generates the id, and the color is a foreign key refreshed on each load. The
 * user link is the inherited field set through the chaining setUser.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.color;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.color.DbColor;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

@DatabaseTable(tableName = DbUserColor.TABLE)
public class DbUserColor extends DbUserBaseEntity {
    public final static String TABLE = "UserColor";
    public static final String COLUMN_TYPE = "colorType";
    public static final String COLUMN_COLOR_ID = "colorId";

    @DatabaseField(generatedId = true)
    private Integer id;

    @DatabaseField(columnName = COLUMN_COLOR_ID, foreign = true, foreignAutoRefresh = true)
    private DbColor color;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting constants in
     * UserColor.Type changes what existing rows read back as.
     */
    @DatabaseField(columnName = COLUMN_TYPE, dataType = DataType.ENUM_INTEGER)
    private UserColor.Type colorType;


    /**
     * Returns this so calls can be chained, unlike setColorType and setColor, which return void.
     */
    public DbUserColor setUser(DbUser dbUser) {
        this.user = dbUser;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public DbUserColor setId(Integer id) {
        this.id = id;
        return this;
    }

    public UserColor.Type getColorType() {
        return colorType;
    }

    public void setColorType(UserColor.Type colorType) {
        this.colorType = colorType;
    }

    public DbColor getColor() {
        return color;
    }

    public void setColor(DbColor color) {
        this.color = color;
    }
}
