package com.lanrevo.homecare.diabetcare.applogic.database.model.material;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One brand of material (pump, catheter, insulin or aid kit item); the type tells which.
 */
@DatabaseTable(tableName = DbMaterial.TABLE)
public class DbMaterial extends Data {
    protected static final String TABLE = "material";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_UPDATED_AT = "updated_at";

    public enum Type {
        PUMP,
        CATHETER,
        INSULIN_RAPID,
        INSULIN_SLOW,
        AID_KIT
    }

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so the order of Type must not change.
     */
    @DatabaseField(columnName = COLUMN_TYPE, dataType = DataType.ENUM_INTEGER)
    private Type type;

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;

    /**
     * ORMLite fills this from material_model rows whose material_id points at this material.
     */
    @ForeignCollectionField
    private ForeignCollection<DbMaterialModel> models; // Ormlite engine


    /**
     * Constructor without argument : Ormlite
     */
    protected DbMaterial() {
    }

    public DbMaterial(String name) {
        this.setName(name);
    }

    // Getter

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    // Setter

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Copies the ORMLite collection into a new list, so callers may delete models while walking
     * it. An unfilled collection yields an empty list.
     */
    public List<DbMaterialModel> getModels() {
        List<DbMaterialModel> models = new ArrayList<>();
        if (this.models != null) {
            for (DbMaterialModel dbMaterialModel : this.models) {
                models.add(dbMaterialModel);
            }
        }

        return models;
    }
}
