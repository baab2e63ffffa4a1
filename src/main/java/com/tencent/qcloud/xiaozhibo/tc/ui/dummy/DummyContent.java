/*
 * Builds 25 sample items once, when the class loads, into a static list the live list adapter can
 * show.
 */
package com.tencent.qcloud.xiaozhibo.tc.ui.dummy;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample items of the live list screen.
 */
public class DummyContent {
    private static final int COUNT = 25;

    /**
     * Public, static and mutable, so every user shares and can change the same list.
     */
    public static final List<DummyItem> ITEMS = new ArrayList<>();

    static {
        for (int i = 1; i <= COUNT; i++) {
            // For i = 3 this gives id "3", content "Item 3" and details "Details about Item: 3".
            ITEMS.add(new DummyItem(String.valueOf(i), "Item " + i, "Details about Item: " + i));
        }
    }

    public static class DummyItem {
        public final String id;
        public final String content;
        public final String details;

        public DummyItem(String id, String content, String details) {
            this.id = id;
            this.content = content;
            this.details = details;
        }

        @Override
        public String toString() {
            // Printing an item shows only its content.
            return content;
        }
    }
}
