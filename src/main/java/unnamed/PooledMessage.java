/*
 * Message object that is reused through a shared static list to avoid allocations. obtain takes
 * the last pooled instance or creates a new one, and recycle clears a message and stores it while
 * the pool holds fewer than 10000. Every access to the list is synchronized on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {

   private static final int POOL_SIZE = 10000;
    public static final List<PooledMessage> pool = new ArrayList<>();
    public MessageHandler handler;
    public Object obj;
    public PooledMessage next;

    public PooledMessage(Object obj, MessageHandler handler) {
        this.obj = obj;
        this.handler = handler;
    }


    public static PooledMessage obtain(MessageHandler handler, Object obj) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Removing from the end of the ArrayList avoids shifting any elements.
                PooledMessage msg = pool.remove(size-1);
                msg.obj = obj;
                msg.handler = handler;
                // next is cleared so a reused message does not carry a link from its previous use.
                msg.next = null;
                return msg;
            }
        }
        return new PooledMessage(obj,handler);
    }

    /**
     * 回收消息
     */
    public static void recycle(PooledMessage recycledMessage) {
        // References are cleared before pooling so the pool does not keep payloads and handlers
        // reachable.
        recycledMessage.obj = null;
        recycledMessage.handler = null;
        recycledMessage.next = null;
        // 回收到缓存池里面。可能被其他的消息obtain拿出去用
        synchronized (pool) {
            // Once the cap is reached, the message is not pooled and is left to garbage
            // collection.
            if(pool.size()<POOL_SIZE){
                pool.add(recycledMessage);
            }
        }
    }
}
