package cn.finalteam.rxgalleryfinal.imageloader;

/**
 * The image library the gallery loads thumbnails with.
 */
public enum ImageLoaderType {
    GLIDE
}
