/*
 * Holds one table column's name and declared type text.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.entity;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString(callSuper = true)
public class Column {
    private String mName;
    private String mType;
}
