/*
 * Holds a title and a description string for one list row and is built through RowItemBuilder.
 * Either field can be set in any order, and build() passes the builder's current values to a new
 * RowItem; any field left unset stays null.
 */
package com.miroza.mobility.android.sqlitebrowser.ui.view;

public class RowItem {

    private String mTitle;

    private String mDescription;

    /**
     * Package-private, so code outside this package has to go through builder().
     */
    RowItem(String title, String description) {
        mTitle = title;
        mDescription = description;
    }

    public static RowItemBuilder builder() {
        return new RowItemBuilder();
    }

    @Override
    public String toString() {
        // Includes Object's default toString, which is the class name followed by the identity
        // hash.
        return "RowItem(super=" + super.toString() + ", mTitle=" + getTitle() + ", mDescription=" + getDescription()
                + ")";
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public static class RowItemBuilder {
        private String description;
        private String title;

        RowItemBuilder() {}

        public RowItem build() {
            return new RowItem(title, description);
        }

        public RowItemBuilder description(String description) {
            this.description = description;
            return this;
        }

        public RowItemBuilder title(String title) {
            this.title = title;
            return this;
        }

        @Override
        public String toString() {
            return "RowItem.RowItemBuilder(title=" + title + ", description=" + description + ")";
        }
    }
}
