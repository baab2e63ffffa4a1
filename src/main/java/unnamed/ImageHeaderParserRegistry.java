/*
 * Keeps ImageHeaderParser instances in insertion order, with adding and reading synchronized on
 * the instance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于注册和获取ImageHeaderParser的注册表
 *
 */
public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void addParser(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    // Returns the backing list itself, not a copy, so the lock covers only this call and not later
    // use of the list.
    return parsers;
  }
}
