/*
 * One table row, held as the list of its per-column properties.
 */
package com.miroza.mobility.android.sqlitebrowser.domain.entity;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString(callSuper = true)
public class Entity {
    private List<Property> mProperties;

}
