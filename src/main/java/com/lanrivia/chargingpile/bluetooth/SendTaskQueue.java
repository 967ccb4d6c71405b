/*
 * Serializes outgoing BLE writes: callers on any thread add Tasks with a priority, and one
 * scheduled worker thread takes them out lowest priority value first and hands each RequestTask to
 * the Ble write queue. The shared lock guards the wait/notify hand-off between addTask and the
 * worker, and clear empties the queue under the same lock. Tasks added before startExecution stay
 * queued until it is called.
 */
package com.lanrivia.chargingpile.bluetooth;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.queue.RequestTask;

import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 蓝牙发送队列
 */
public class SendTaskQueue {
    private final Object lock = new Object();
    private PriorityBlockingQueue<Task> taskQueue = new PriorityBlockingQueue<>();
    private ScheduledExecutorService executorService;

    public SendTaskQueue() {
        // 创建固定线程池大小为1的线程池
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        // A single thread means only one task is ever being handed to Ble at a time.
        executorService = new ScheduledThreadPoolExecutor(1, threadFactory);
    }

    public void addTask(Task task) {
        synchronized (lock) {
            taskQueue.offer(task);
            // Wakes the worker if it is parked in lock.wait on an empty queue.
            lock.notify();
        }
    }

    /** Drops the tasks not sent yet: the link they were written for is gone. */
    public void clear() {
        synchronized (lock) {
            taskQueue.clear();
        }
    }

    public void startExecution() {
        // With a fixed delay, the next run starts one second after the previous one ends, so at
        // most one task goes out per second; while the queue is empty, the run blocks its thread
        // inside wait.
        executorService.scheduleWithFixedDelay(() -> {
            Task task;
            synchronized (lock) {
                // The loop checks again after each wake-up, so poll only runs once the queue holds
                // a task.
                while (taskQueue.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                task = taskQueue.poll();
            }
            if (task != null) {
                task.run();
            }
        }, 0, 1, TimeUnit.SECONDS); // 初始延迟为0，每次循环间隔为1秒
    }

    public static class Task implements Comparable<Task> {
        private int priority;
        private RequestTask requestTask;

        public Task(int priority, RequestTask requestTask) {
            this.priority = priority;
            this.requestTask = requestTask;
        }

        public void run() {
            Ble.getInstance().writeQueue(requestTask);
        }

        @Override
        public int compareTo(Task another) {
            // Ascending order makes smaller priority values leave the queue first; tasks with
            // equal priorities have no guaranteed order between them.
            return Integer.compare(this.priority, another.priority);
        }
    }
}
