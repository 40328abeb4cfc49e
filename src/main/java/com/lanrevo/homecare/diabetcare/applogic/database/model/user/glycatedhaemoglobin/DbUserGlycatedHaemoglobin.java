/*
 * Maps one glycated haemoglobin result to the UserGlycatedHaemoglobin table: a withdrawal date and
 * a percent, with the owner set through setUser. Setters return this for chaining.
 */
package com.lanrevo.homecare.diabetcare.applogic.database.model.user.glycatedhaemoglobin;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUser;
import com.lanrevo.homecare.diabetcare.applogic.database.model.user.DbUserBaseEntity;

import java.util.Date;

@DatabaseTable(tableName = DbUserGlycatedHaemoglobin.TABLE)
public class DbUserGlycatedHaemoglobin extends DbUserBaseEntity {

  public static final String TABLE = "UserGlycatedHaemoglobin";
  
  public static final String COLUMN_WITHDRAW_DATE = "withdraw_date";
  public static final String COLUMN_PERCENT = "percent";

  /**
   * The column names are public constants, so queries that filter or sort by date or percent use
   * the same names as the mapping.
   */
  @DatabaseField(columnName = COLUMN_WITHDRAW_DATE, dataType = DataType.DATE)
  private Date withdrawDate;

  /**
   * Boxed, so an absent percent is stored as NULL.
   */
  @DatabaseField(columnName = COLUMN_PERCENT)
  private Float percent;

  /**
   * Generated on insert; the class offers no accessor for it.
   */
  @DatabaseField(generatedId = true)
  private long id;

  public Date getWithdrawDate() {
    return withdrawDate;
  }

  public DbUserGlycatedHaemoglobin setWithdrawDate(Date withdrawDate) {
    this.withdrawDate = withdrawDate;
    return this;
  }

  public Float getPercent() {
    return percent;
  }

  public DbUserGlycatedHaemoglobin setPercent(Float percent) {
    this.percent = percent;
    return this;
  }

  public DbUserGlycatedHaemoglobin setUser(DbUser user) {
    super.user = user;
    return this;
  }
}
