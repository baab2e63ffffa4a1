package com.prisavex.fx.widget.picker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns picker rows (LevelType) into the texts a ScrollerNumberPicker shows, and remembers each
 * text's id so the picker can tell the id of the selected text.
 */
public class LevelUtil {
    private static final LevelUtil SINGLETON = new LevelUtil();

    private final Map<String, String> idsByName = new HashMap<>();

    public static LevelUtil getSingleton() {
        return SINGLETON;
    }

    public ArrayList<String> getLevel(List<LevelType> levels) {
        ArrayList<String> names = new ArrayList<>();
        if (levels != null) {
            for (LevelType level : levels) {
                names.add(level.getName());
                idsByName.put(level.getName(), level.getId());
            }
        }
        return names;
    }

    /** The id of the row last listed under this text, or null. */
    String getId(String name) {
        return idsByName.get(name);
    }
}
