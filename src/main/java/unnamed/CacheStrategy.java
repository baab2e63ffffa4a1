/*
 * Defines five fixed disk-cache policies as anonymous subclasses. Each one answers four questions:
 * may raw data be cached, may decoded resources be cached, should raw data from a given DataSource
 * be written, and should a decoded resource be encoded to disk. The answers depend only on their
 * arguments, so the constants hold no state.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * 定义资源的磁盘缓存策略。
 */
public abstract class CacheStrategy {

  /**
   * 缓存远程的原始数据，并缓存除磁盘资源缓存和内存缓存以外来源的资源。
   */
  public static final CacheStrategy ALL = new CacheStrategy() {
    @Override
    public boolean isDataCacheable() {
      return true;
    }

    @Override
    public boolean isResourceCacheable() {
      return true;
    }

    @Override
    public boolean canUseSource(DataSource dataSource) {
      // Only remotely fetched data is written to the data cache; LOCAL data is not.
      return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean shouldEncode(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
      // Any resource not already read back from the resource disk cache or memory is encoded,
      // whatever the alternate-key flag and encode strategy are.
      return (dataSource != DataSource.RESOURCE_DISK_CACHE) && dataSource != DataSource.MEMORY_CACHE;
    }
  };

  /**
   * 不缓存远程或本地图像。
   */
  public static final CacheStrategy NONE = new CacheStrategy() {
    // Every answer in NONE is false, so nothing is written to either cache.
    @Override
    public boolean isDataCacheable() {
      return false;
    }

    @Override
    public boolean isResourceCacheable() {
      return false;
    }

    @Override
    public boolean canUseSource(DataSource dataSource) {
      return false;
    }

    @Override
    public boolean shouldEncode(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
      return false;
    }
  };

  /**
   * 仅缓存原始未修改数据。
   */
  public static final CacheStrategy DATA = new CacheStrategy() {
    @Override
    public boolean isDataCacheable() {
      return true;
    }

    @Override
    public boolean isResourceCacheable() {
      return false;
    }

    @Override
    public boolean canUseSource(DataSource dataSource) {
      // Unlike ALL, this accepts every source except data already read from the data disk cache or
      // memory, so both LOCAL and REMOTE data qualify.
      return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
    }

    @Override
    public boolean shouldEncode(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
      // Decoded resources are never encoded, in line with isResourceCacheable returning false.
      return false;
    }
  };

  /**
   * 仅缓存解码后的资源。
   */
  public static final CacheStrategy RESOURCE = new CacheStrategy() {
    @Override
    public boolean isDataCacheable() {
      return false;
    }

    @Override
    public boolean isResourceCacheable() {
      return true;
    }

    @Override
    public boolean canUseSource(DataSource dataSource) {
      // No raw data is written, even though REMOTE data would qualify under ALL.
      return false;
    }

    @Override
    public boolean shouldEncode(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
      return (dataSource != DataSource.RESOURCE_DISK_CACHE)
          && dataSource != DataSource.MEMORY_CACHE;
    }
  };

  /**
   * 缓存远程的原始数据；本地数据或来自替代缓存键的磁盘数据在经过变换时缓存资源。
   */
  public static final CacheStrategy AUTOMATIC = new CacheStrategy() {

    @Override
    public boolean isDataCacheable() {
      return true;
    }

    @Override
    public boolean isResourceCacheable() {
      return true;
    }

    @Override
    public boolean canUseSource(DataSource dataSource) {
      // Raw data is written only for REMOTE sources, as in ALL.
      return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean shouldEncode(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
      // Only TRANSFORMED resources are encoded, and only from LOCAL data or from the data disk
      // cache under an alternate key: LOCAL with TRANSFORMED gives true, REMOTE with TRANSFORMED
      // gives false, LOCAL with SOURCE gives false.
      return ((isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
          || dataSource == DataSource.LOCAL)
          && encodeStrategy == EncodeStrategy.TRANSFORMED;
    }
  };

  /**
   * Whether raw, undecoded data may go to the disk cache at all.
   */
  public abstract boolean isDataCacheable();

  /**
   * Whether decoded, possibly transformed resources may go to the disk cache at all.
   */
  public abstract boolean isResourceCacheable();

  /**
   * 给定数据源的原始数据是否应写入缓存。
   *
   * @param fileDataSource 数据来源。
   */
  public abstract boolean canUseSource(DataSource fileDataSource);

  /**
   * 是否应该将给定数据源和编码策略的资源写入磁盘缓存。
   *
   * @param isFromAlternateCacheKey 是否来自替代缓存键。
   * @param dataSource              数据来源。
   * @param encodeStrategy          编码策略。
   * @return true表示应该编码并写入磁盘缓存，false表示跳过缓存。
   */
  public abstract boolean shouldEncode(
      boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);
}
