package unnamed;

import android.os.RemoteException;

/**
 * Binder-side wrapper around a stream; calls return defaults when no stream is set.
 */
public class RemoteStreamWrapper extends anetwork.channel.aidl.d.a {

    public StreamSource stream;

    public RemoteStreamWrapper(StreamSource stream) {
        this.stream = stream;
    }

    /**
     * With no stream, d() reports true and read returns 0, so callers see an ended, empty stream.
     */
    @Override
    public boolean d() throws RemoteException {
        return stream != null ? stream.isFinished() : true;
    }

    @Override
    public int read(byte[] b) throws RemoteException {
        return stream != null ? stream.read(b) : 0;
    }

    @Override
    public String toString() {

        return super.toString() + " handle:" + stream;
    }
}
