/*
 * Contract for listing the database's tables with their metadata.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.interactor;

import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;

import java.util.List;

public interface TableFetcher {
    List<Table> get();
}
