package unnamed;

/**
 * The local file name of a downloaded start-screen video or picture: the MD5 of its URL, so the
 * downloader, the clean-up and the start screen all find the same file for the same URL.
 */
public class FileNameEncoder {

    public static String toFileName(String url) {
        return Md5Util.md5(url == null ? "" : url);
    }

    public static String encode(String url) {
        return toFileName(url);
    }
}
