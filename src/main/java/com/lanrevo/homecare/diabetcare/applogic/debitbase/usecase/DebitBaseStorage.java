/*
 * Storage contract for a user's interval list: read the list, replace it, and get the time of the
 * last replacement.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.usecase;

import com.lanrevo.homecare.diabetcare.applogic.debitbase.entity.DebitBase;

import java.util.Date;
import java.util.List;

public interface DebitBaseStorage {

    List<DebitBase> debitBases();

    void debitBases(List<DebitBase> debitBases);

    Date updateAt();
}
