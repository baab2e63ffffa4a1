package com.prisavex.fx.activity.im.model;

import java.util.List;

/**
 * A folder of local photos: its name, its path and the photos' addresses.
 */
public class PhotoFolder {
    private String name;
    private String dirPath;
    private List<String> photoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
