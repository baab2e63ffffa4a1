/*
 * Query-string and suffix templates for image URLs, each filled by String.format with one int
 * argument per %d slot, in the order the slots appear.
 */
package unnamed;

public class OssImageParams {
    public static String ossImageFormat = "?x-oss-process=image/auto-orient,1/resize,m_fill,w_%d,h_%d/quality,q_%d/format,webp";
    public static String webpFormat = "?x-oss-process=image/format,webp";
    public static String resizePercentFormat = "?x-oss-process=image/resize,p_%d/quality,q_%d/format,webp";
    public static String sizeSuffix = ".%dx%d.jpg";
    public static String fillLimitFormat = "?x-oss-process=image/resize,m_fill,w_%d,h_%d,limit_0";
}
