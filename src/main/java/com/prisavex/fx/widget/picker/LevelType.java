package com.prisavex.fx.widget.picker;

import java.util.Objects;

/**
 * One row of a picker wheel: its id and the text shown.
 */
public class LevelType {
    private String id;
    private String name;

    public LevelType() {
    }

    /** A row to look up by its text: rows with the same name are equal. */
    public LevelType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LevelType && Objects.equals(name, ((LevelType) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
