/*
 * Storage contract that SportUseCase delegates to. It reads the sport catalog and the user sport
 * entries, either all of them or within a date range, and saves or deletes entries.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.usecase;

import com.lanrevo.homecare.diabetcare.applogic.sport.entity.Sport;
import com.lanrevo.homecare.diabetcare.applogic.sport.entity.UserSport;

import java.util.Date;
import java.util.List;

public interface SportStorage {
    List<Sport> sports();

    Sport sport(Integer sportId);

    UserSport userSport(Integer userSportId);

    List<UserSport> userSports(Date startDate, Date endDate);

    List<UserSport> userSports();

    /**
     * Returns the user sport as read back from storage.
     */
    UserSport save(UserSport userSport);

    boolean delete(UserSport userSport);
}
