/*
 * Keeps the current user, the memorised-username flag, the demo start, end and today dates with a
 * day count, and custom profile data looked up by identifier; LoginUseCase reads and writes it
 * around its login and demo requests.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.usecase;

import com.lanrevo.homecare.diabetcare.applogic.authen.entity.User;
import com.lanrevo.homecare.diabetcare.applogic.authen.entity.UserCustom;

import java.util.Date;

public interface LoginStorage {

    User user();

    User userByEmail(String email);

    void user(User user);

    boolean isUsernameMemorised();

    void setUsernameMemorised(boolean memorised);

    boolean isUserDemo();

    int getUserDayCount();

    Date getUserDemoToday();

    Date getUserDemoStart();

    Date getUserDemoEnd();

    void setUserDemo(Date startDate, Date endDate);

    void userCustom(UserCustom userCustom);

    UserCustom userCustom(String identifier);
}
