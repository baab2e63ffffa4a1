package unnamed;

import anet.channel.request.Cancelable;

/**
 * 可取消的 Runnable
 */
public interface CancelableRunnable extends Cancelable, Runnable {
}
