/*
 * Chooses a connectivity monitor by permission. If ACCESS_NETWORK_STATE is granted, it returns a
 * NetworkConnectivityMonitor that reports to the listener; otherwise it returns a
 * NoopConnectivityMonitor.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class NetworkMonitorFactory implements ConnectivityMonitorFactory {
  @NonNull
  @Override
  public ConnectivityMonitor createMonitor(@NonNull Context context,
      @NonNull ConnectivityMonitor.ConnectivityListener listener) {
    final boolean hasPermission =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED;

    // The result of this check is not kept, so only hasPermission decides which monitor is
    // returned.
    Log.isLoggable("ConnectivityMonitor", Log.DEBUG);

    return hasPermission ? new NetworkConnectivityMonitor(context, listener)
        : new NoopConnectivityMonitor();
  }
}
