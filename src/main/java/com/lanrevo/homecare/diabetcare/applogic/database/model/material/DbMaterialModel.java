/*
 * ORMLite row of the material_model table: one named model linked to a DbMaterial through the
 * material_id foreign column. DbMaterial's models collection is filled from these rows. The id
 * column comes from Data.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.material;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.common.Data;

import java.util.Date;

@DatabaseTable(tableName = DbMaterialModel.TABLE)
public class DbMaterialModel extends Data {
    protected static final String TABLE = "material_model";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_MATERIAL_ID = "material_id";

    @DatabaseField(columnName = COLUMN_NAME)
    private String name;

    @DatabaseField(columnName = COLUMN_UPDATED_AT)
    private Date updatedAt;

    /**
     * Only the material id is stored. A loaded material has just its id set until it is refreshed
     * through its DAO.
     */
    @DatabaseField(columnName = COLUMN_MATERIAL_ID, foreign = true)
    private DbMaterial material;


    /**
     * Constructor without argument : Ormlite
     */
    protected DbMaterialModel() {
    }

    /**
     * The material, updatedAt and id stay null until set. A model saved without a material has a
     * null material_id and belongs to no material's collection.
     */
    public DbMaterialModel(String name) {
        this.setName(name);
    }

    // Getter

    public String getName() {
        return name;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public DbMaterial getMaterial() {
        return material;
    }

    // Setter

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * This link is what places the row in the material's models collection when that material is
     * loaded.
     */
    public void setMaterial(DbMaterial material) {
        this.material = material;
    }
}
