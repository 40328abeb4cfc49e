/*
 * Describes one table: its name, its row count at fetch time, and its columns in order.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.entity;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString(callSuper = true)
public class Table {
    private String mName;
    private int mEntitiesCount;
    private List<Column> mColumns;
}
