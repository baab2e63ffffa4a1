/*
 * Builds and caches a DeviceInfo record from the stored udid, the Android id and the serial,
 * stamped with the build time and an Adler-32 checksum over those fields. getDeviceInfo builds the
 * record on the first call that has a context and returns the cached object after that. A failed
 * build returns null, which is stored as null, so the next call tries again.
 */
package unnamed;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoUtil {
    public static DeviceInfo deviceInfo;
    public static final Object lock = new Object();

    public static long computeChecksum(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            // Fields are joined with no separator, so serial "ab" with id "c" and serial "a" with
            // id "bc" give the same string and checksum; a null field formats as the text "null".
            String values = String.format("%s%s%s%s%s", deviceInfo.getSerial(), deviceInfo.getDeviceId(), deviceInfo.getTimestamp(),
                    deviceInfo.getUdid(), deviceInfo.getAndroidId());
            if (!StringUtils3.isEmpty(values)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                adler32.update(values.getBytes());
                return adler32.getValue();
            }
        }

        // Zero is also the result for null input.
        return 0;
    }

    public static DeviceInfo buildDeviceInfo(Context context) {
        if (context == null)
            return null;

        // getDeviceInfo locks on the class while this block locks a separate object, so direct
        // callers of buildDeviceInfo are serialized only with each other.
        synchronized (lock) {
            String udid = DeviceIdentifierStore.getInstance(context).readUdid();
            if (!StringUtils3.isEmpty(udid)) {
                // Only one trailing newline is removed from the stored value.
                if (udid.endsWith("\n"))
                    udid = udid.substring(0, udid.length() - 1);

                DeviceInfo deviceInfo = new DeviceInfo();
                long timestamp = System.currentTimeMillis();

                String androidId = AndroidDeviceIds.getAndroidId(context);
                String androidSerial = AndroidDeviceIds.getSerial(context);

                // deviceId and androidId both receive the Android id.
                deviceInfo.setDeviceId(androidId);
                deviceInfo.setAndroidId(androidId);
                deviceInfo.setTimestamp(timestamp);
                deviceInfo.setSerial(androidSerial);
                deviceInfo.setUdid(udid);
                // The checksum is computed last, after every field it reads has been set.
                deviceInfo.setChecksum(computeChecksum(deviceInfo));

                return deviceInfo;
            }

            return null;
        }
    }

    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        if (deviceInfo != null) {
            return deviceInfo;
        }

        if (context != null) {
            deviceInfo = buildDeviceInfo(context);
            return deviceInfo;
        } else {
            return null;
        }
    }
}
