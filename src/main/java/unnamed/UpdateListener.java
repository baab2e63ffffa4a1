package unnamed;

/**
 * Listener for an update's download (UpdateAppManager.updateListener).
 */
public interface UpdateListener {
}
