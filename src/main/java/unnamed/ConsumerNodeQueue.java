/*
 * Holds the consumer-side node of a linked queue; the getter reads it with a volatile load through
 * a field offset computed once when the class loads.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public abstract class ConsumerNodeQueue<E> extends ProducerNodeQueue<E> {
    public static final long consumerNodeOffset = UnsafeUtils.fieldOffset(ConsumerNodeQueue.class, "consumerNode");

    public LinkedQueueNode<E> consumerNode;

    public final LinkedQueueNode<E> getConsumerNode() {
        return (LinkedQueueNode<E>) UnsafeUtils.UNSAFE.getObjectVolatile(this, consumerNodeOffset);
    }

    public final void setConsumerNode(LinkedQueueNode<E> newValue) {
        consumerNode = newValue;
    }
}
