/*
 * Hands loading a table's rows to the EntityFetcher given to the builder and returns that
 * fetcher's list unchanged.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.interactor;

import com.miroza.mobility.android.sqlitebrowser.domain.entity.Entity;
import com.miroza.mobility.android.sqlitebrowser.domain.entity.Table;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString(callSuper = true)
public class EntityFetchInteractor {

    private EntityFetcher mFetcher;

    public List<Entity> get(Table table) {
        return mFetcher.get(table);
    }

}
