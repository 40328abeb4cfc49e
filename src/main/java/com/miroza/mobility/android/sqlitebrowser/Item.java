/*
 * Pairs a title with an untyped value. Setters return the item for chaining, and since it has no
 * equals or hashCode, sets hold Items by identity.
 */
package com.miroza.mobility.android.sqlitebrowser;

public class Item {

  private String mTitle;

  private Object mValue;


  public String getTitle() {
    return mTitle;
  }

  public Item setTitle(String title) {
    this.mTitle = title;
    return this;
  }

  public Object getValue() {
    return mValue;
  }

  public Item setValue(Object value) {
    this.mValue = value;
    return this;
  }
}
