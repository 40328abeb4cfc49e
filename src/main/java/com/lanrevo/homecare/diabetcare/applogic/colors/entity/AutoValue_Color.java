/*
 * Immutable implementation of Color holding id, hex and defaultType, with value-based equality.
 * Instances come only from the nested Builder, whose build checks that hex is present before
 * calling the private constructor. id and defaultType may be null; hex may not, and equals,
 * hashCode and toString treat the nullable fields with explicit null checks.
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.entity;

import javax.annotation.Nullable;

final class AutoValue_Color extends Color {

    private final Integer id;
    private final String hex;
    private final String defaultType;


    private AutoValue_Color(
            @Nullable Integer id,
            String hex,
            @Nullable String defaultType) {
        this.id = id;
        // Second guard for hex, behind the Builder's own check.
        if (hex == null) {
            throw new NullPointerException("Null hex");
        }
        this.hex = hex;
        this.defaultType = defaultType;
    }


    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Override
    public String hex() {
        return hex;
    }

    @Nullable
    @Override
    public String defaultType() {
        return defaultType;
    }

    @Override
    public String toString() {
        return "Color{"
                + "id=" + id + ", "
                + "hex=" + hex + ", "
                + "defaultType=" + defaultType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Color) {
            Color that = (Color) o;
            // Compares through the other object's accessors, so it can equal any Color subclass
            // with the same three values.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && (this.hex.equals(that.hex()))
                    && ((this.defaultType == null) ? (that.defaultType() == null) : this.defaultType.equals(that.defaultType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by the constant then XORs in the
        // field's hash, using 0 for a null field, so equal Colors give equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.hex.hashCode();
        h$ *= 1000003;
        h$ ^= (defaultType == null) ? 0 : this.defaultType.hashCode();
        return h$;
    }

    static final class Builder extends Color.Builder {
        private Integer id;
        private String hex;
        private String defaultType;
        Builder() {
        }
        /**
         * Copies all three values from an existing Color so one can be changed and rebuilt.
         */
        Builder(Color source) {
            this.id = source.id();
            this.hex = source.hex();
            this.defaultType = source.defaultType();
        }
        @Override
        public Color.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public Color.Builder hex(String hex) {
            this.hex = hex;
            return this;
        }
        @Override
        public Color.Builder defaultType(@Nullable String defaultType) {
            this.defaultType = defaultType;
            return this;
        }
        @Override
        public com.lanrevo.homecare.diabetcare.applogic.colors.entity.Color build() {
            // Collects the names of null required properties; with hex unset, build throws
            // "Missing required properties: hex".
            String missing = "";
            if (this.hex == null) {
                missing += " hex";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new com.lanrevo.homecare.diabetcare.applogic.colors.entity.AutoValue_Color(
                    this.id,
                    this.hex,
                    this.defaultType);
        }
    }

}
