/*
 * Supplies network client settings. Each final create method returns a newly constructed default
 * object, and each public provide or get method simply calls its create counterpart. The create
 * methods are final and the wrappers are not, so a subclass can change what callers receive only
 * by overriding the wrappers.
 */
package unnamed;

public class ClientConfigProvider {
    public final NetworkOptions.HttpOptions createHttpOptions() {
        return new DefaultHttpOptions();
    }

    public final NetworkOptions.SocketOptions createSocketOptions() {
        return new DefaultSocketOptions.Factory();
    }

    public final TransportFactory createTransport() {
        return new DefaultTransportFactory();
    }

    public final StreamOptions createRetryConfig() {
        // Builds a StreamOptions whose enabled flag is set to true.
        return new StreamOptions.Builder().setEnabled(true).build();
    }

    public final NetworkOptions.RetryConfig createStreamOptions() {
        return new DefaultRetryConfig();
    }

    public final NetworkOptions.LogOptions createLogOptions() {
        return new RandomAccessStorage.RandomAccessFactory();
    }

    public final int getMaxThreads() {
        // Read from the RuntimeConfig singleton on every call, so later changes there show up in
        // later calls.
        return RuntimeConfig.getInstance().maxThreads;
    }

    /**
     * 获取 HttpOptions
     */

    public NetworkOptions.HttpOptions provideHttpOptions() {
        return createHttpOptions();
    }

    public NetworkOptions.SocketOptions provideSocketOptions() {
        return createSocketOptions();
    }

    public TransportFactory provideTransport() {
        return createTransport();
    }


    public StreamOptions getRetryConfig() {
        return createRetryConfig();
    }

    public NetworkOptions.RetryConfig getStreamOptions() {
        return createStreamOptions();
    }

    public NetworkOptions.LogOptions getLogOptions() {
        return createLogOptions();
    }

    public int getThreadCount() {
        return getMaxThreads();
    }

}
