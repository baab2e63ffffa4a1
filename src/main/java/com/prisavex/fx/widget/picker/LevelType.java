package com.prisavex.fx.widget.picker;

/**
 * One row of a picker wheel: its id and the text shown.
 */
public class LevelType {
    private String id;
    private String name;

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
