/*
 * Describes byte arrays to a generic array pool: allocation by length, length lookup, a one-byte
 * element size and a log tag.
 */
package unnamed;

public final class ByteArrayPool implements ArrayAdapterInterface<byte[]> {
   public ByteArrayPool() {
   }

   @Override
   public int getArrayLength(byte[] array) {
      return array.length;
   }

   @Override
   public byte[] newArray(int length) {
      return new byte[length];
   }

   @Override
   public int getElementSizeInBytes() {
      return 1;
   }

   @Override
   public String getTag() {
      return "ByteArrayPool";
   }
}
