/*
 * Pairs a column with one row's cell value; the entity fetcher stores text or null.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.entity;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString(callSuper = true)
public class Property {
    private Column mColumn;
    private Object mValue;

}
