/*
 * Contract for loading all rows of a given table as entities; the data layer's adapter implements
 * it.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.interactor;

import com.miroza.mobility.android.sqlitebrowser.domain.entity.Entity;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;

import java.util.List;

public interface EntityFetcher {
    List<Entity> get(Table table);
}
