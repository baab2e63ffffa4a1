/*
 * Value object holding a maximum size and two flags, with value-based equality; DEFAULT uses
 * Integer.MAX_VALUE with both flags true.
 */
package unnamed;

public class TransformOptions implements Options {
  public static final Options DEFAULT = create(Integer.MAX_VALUE, true, true);
  public int maxSize;
  public boolean firstEnabled, secondEnabled;

  public TransformOptions(int maxSize, boolean firstEnabled, boolean secondEnabled) {
    this.maxSize = maxSize;
    this.firstEnabled = firstEnabled;
    this.secondEnabled = secondEnabled;
  }

  /**
   * The factory's return type is the Options interface, not this class.
   */
  public static Options create(int maxSize, boolean firstEnabled, boolean secondEnabled) {
    return new TransformOptions(maxSize, firstEnabled, secondEnabled);
  }

  @Override
  public boolean isSecondEnabled() {
    return secondEnabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof TransformOptions)) {
      return false;
    }
    TransformOptions that = (TransformOptions) o;
    return this.maxSize == that.maxSize
        && this.firstEnabled == that.firstEnabled
        && this.secondEnabled == that.secondEnabled;
  }

  @Override
  public int hashCode() {
    // The flags are XORed into bits 22 and 23: maxSize 100 with both flags gives 100 ^ 4194304 ^
    // 8388608 = 12583012. Equal objects always produce equal hashes.
    return maxSize ^ (firstEnabled ? (1 << 22) : 0) ^ (secondEnabled ? (1 << 23) : 0);
  }
}
