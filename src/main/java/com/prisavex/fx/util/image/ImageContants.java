package com.prisavex.fx.util.image;

/**
 * Image-processing suffixes appended to a picture URL (which then has no query yet), so the image
 * host returns the picture at the size shown: object-storage resize, crop and quality, and the
 * thumbnail form of the other image host.
 */
public class ImageContants {
    /** width, height, quality */
    public static final String imgOssZoom = "?x-oss-process=image/resize,m_fill,w_%d,h_%d/quality,q_%d";
    /** width, height, x, y, quality */
    public static final String imgOssCropXY = "?x-oss-process=image/crop,w_%d,h_%d,x_%d,y_%d/quality,q_%d";
    /** scale percent, quality */
    public static final String imgOssQuality = "?x-oss-process=image/resize,p_%d/quality,q_%d";
    /** width, height */
    public static final String imgTccZoom = "?imageMogr2/thumbnail/%dx%d";
}
