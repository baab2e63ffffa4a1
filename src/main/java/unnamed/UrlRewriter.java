package unnamed;

/**
 * Implementations return the URL to use in place of inputUrl.
 */
public interface UrlRewriter {
    /**
     * 返回处理后链接
     * @param inputUrl
     * @return
     */
    public String rewriteUrl(String inputUrl);
}
