/*
 * Bundles a cache directory with naming, cache, expiration and size-limit collaborators; getFile
 * turns a URL into a File inside that directory using the name generator.
 */
package unnamed;

import java.io.File;

public class CacheFileProvider {
   public final File directory;
    public final FileNameGenerator fileNameGenerator;
    public final Cache cache;
    public final ExpirationPolicy expirationPolicy;
    public final SizeLimiter sizeLimiter;
    public File getFile(String url) {
        String name = fileNameGenerator.generate(url);
        // Only the path is built here; nothing is created on disk or checked for existence.
        return  new File(directory,name);
    }

    public CacheFileProvider(File directory, FileNameGenerator fileNameGenerator, Cache cache, ExpirationPolicy expirationPolicy, SizeLimiter sizeLimiter) {
        this.directory = directory;
        this.fileNameGenerator = fileNameGenerator;
        this.cache = cache;
        this.expirationPolicy = expirationPolicy;
        this.sizeLimiter = sizeLimiter;
    }
}
