/*
 * Value holder for a bitmap pre-fill request: width, height, config and weight, with equality,
 * hashing and a readable string. All four fields are public and mutable, so an instance used as a
 * hash key must not be changed afterwards.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Describes the size, config and weight of a single Bitmap pre-fill request.
 */
public final class PreFillSize {
  static {
    Bitmap.Config defaultConfig = Bitmap.Config.RGB_565;
  }

  public int width;
  public int height;
  public int weight;
  public Bitmap.Config config;

  public Bitmap.Config getConfig() {
    return config;
  }

  public int getHeight() {
    return height;
  }

  public int getWeight() {
    return weight;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof PreFillSize) {
      PreFillSize other = (PreFillSize) o;
      // Bitmap.Config is an enum, so comparing config with == is correct here.
      return height == other.height
          && width == other.width
          && weight == other.weight
          && config == other.config;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash built from the same four fields that equals compares, which keeps equal instances at
    // equal hash codes.
    int result = width;
    result = 31 * result + height;
    result = 31 * result + config.hashCode();
    result = 31 * result + weight;
    return result;
  }

  @Override
  public String toString() {
    return "PreFillSize{"
        + "width="
        + width
        + ", height="
        + height
        + ", config="
        + config
        + ", weight="
        + weight
        + '}';
  }

  public static class Builder {

  }
}
