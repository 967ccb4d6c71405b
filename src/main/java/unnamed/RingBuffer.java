/*
 * Fixed-capacity buffer that keeps the most recent items. offer pushes at the front and take
 * removes from the back, so take returns the oldest item still held. When the buffer is full,
 * offer first evicts the oldest item under the same lock. It then notifies the listener after
 * releasing the lock. take on an empty buffer throws NoSuchElementException from ArrayDeque.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Des: 环形缓冲区
 * Des: Circular buffer
 */
public class RingBuffer<T> implements Buffer2<T> {
    private static final String TAG = "ZslRingBuffer";
    private final Object lock = new Object();
    @GuardedBy("mLock")
    private final ArrayDeque<T> items;
    private final int capacity;
    @Nullable2
    public final Buffer2.BufferEvictionListener<T> evictionListener;

    public RingBuffer(int initCapacity) {
        this(initCapacity, null);
    }

    public RingBuffer(int initCapacity, @Nullable2 Buffer2.BufferEvictionListener<T> evictionListener) {
        this.capacity = initCapacity;
        this.items = new ArrayDeque<>(initCapacity);
        this.evictionListener = evictionListener;
    }

    @NonNull
    @Override
    public T take() {
        synchronized (lock) {
            return items.removeLast();
        }
    }

    @Override
    public void offer(@NonNull T item) {
        T evictedItem = null;
        synchronized (lock) {
            if (items.size() >= capacity) {
                // Calling take here re-enters the already held lock, which Java monitors allow.
                evictedItem = take(); // 如果队列已满，返回被覆盖的旧数据
            }
            items.addFirst(item);
        }
        // The listener runs outside the lock, so a slow or re-entrant listener cannot block other
        // offers.
        if (evictionListener != null && evictedItem != null) {
            evictionListener.onEvicted(evictedItem);
        }
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return items.isEmpty();
        }
    }
}
