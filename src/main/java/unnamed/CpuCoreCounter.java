package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Class for counting the number of cpu cores on device.
 */
public final class CpuCoreCounter
{
    /**
     * Returns the number of available processors on the device
     * <p>If the os number of processors bug is present on < 4.2 firmware then we
     * try to use /sys/devices/system/cpu to determine the number of processors.
     *
     * @return The available number of processors on the device.
     */
    public static int getProcessorCount()
    {
        int processorCount = Runtime.getRuntime().availableProcessors();
        // Below API 17 the larger of the two counts is taken. For example, a runtime count of 1
        // with four cpuN entries in sysfs gives 4.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            processorCount =
                    Math.max(CpuCoreCounter.countCpuCoresFromSys(), processorCount);
        }
        return processorCount;
    }

    public static int countCpuCoresFromSys()
    {
        // We override the current ThreadPolicy to allow disk reads.
        // This shouldn't actually do disk-IO and accesses a device file.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        File[] cpus = null;
        try
        {
            File cpuInfo = new File("/sys/devices/system/cpu/");
            // Matches per-core entries such as cpu0 or cpu12, but not cpufreq or cpuidle.
            final Pattern cpuNamePattern = Pattern.compile("cpu[0-9]+");
            cpus = cpuInfo.listFiles(new FilenameFilter()
            {
                @Override
                public boolean accept(File file, String s)
                {
                    return cpuNamePattern.matcher(s).matches();
                }
            });
        } catch (Throwable t)
        {
            Log.isLoggable("GlideRuntimeCompat", Log.ERROR);
        } finally
        {
            // Restored in finally, so the relaxed disk-read policy never outlives this call.
            StrictMode.setThreadPolicy(originalPolicy);
        }

        // Never below 1, even when listing fails and cpus stays null.
        return Math.max(1, cpus != null ? cpus.length : 0);
    }
}
