/*
 * Hands listing the database's tables to the TableFetcher supplied through the builder and returns
 * that fetcher's list unchanged.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.interactor;

import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString(callSuper = true)
public class TableFetchInteractor {

    private TableFetcher mFetcher;

    public List<Table> getTables() {
        return mFetcher.get();
    }
}
