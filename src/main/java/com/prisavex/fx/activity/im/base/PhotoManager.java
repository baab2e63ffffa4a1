/*
 * Keeps one process-wide list of selected photo strings, reached through getInstance, so every
 * page of the picker sees the same selection.
 */
package com.prisavex.fx.activity.im.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos picked so far in the photo picker, shared by its pages.
 */
public class PhotoManager {
    private static final PhotoManager instance = new PhotoManager();
    /**
     * Keeps the order of selection. A photo added twice is stored and counted twice, and
     * removePhoto takes out only its first occurrence.
     */
    private final List<String> selectedPhotos = new ArrayList<>();

    private PhotoManager() {
    }

    public static PhotoManager getInstance() {
        return instance;
    }

    public boolean isSelected(String photo) {
        return selectedPhotos.contains(photo);
    }

    public int getSelectedCount() {
        return selectedPhotos.size();
    }

    public void addPhoto(String photo) {
        selectedPhotos.add(photo);
    }

    public void removePhoto(String photo) {
        selectedPhotos.remove(photo);
    }
}
