/*
 * Queues popup tasks and shows one at a time, lowest priority number first. Each task's dismissal
 * callback pulls the next task, until the queue is empty.
 */
package com.lanrivia.chargingpile.widget.popup.manager;

import java.util.Comparator;
import java.util.PriorityQueue;

// 弹窗管理类
public class PopupManager {
    // 单例模式
    private static PopupManager instance;
    private PriorityQueue<PopupTask> popupQueue;
    private boolean isShowing;

    private PopupManager() {
        popupQueue = new PriorityQueue<>(10, new Comparator<PopupTask>() {
            @Override
            public int compare(PopupTask task1, PopupTask task2) {
                // Ascending order: a task with priority 1 is shown before one with priority 5.
                return Integer.compare(task1.getPriority(), task2.getPriority());
            }
        });
    }

    public static synchronized PopupManager getInstance() {
        if (instance == null) {
            instance = new PopupManager();
        }
        return instance;
    }

    // 添加弹窗任务
    public void enqueuePopup(PopupTask task) {
        popupQueue.offer(task);
        // While a popup is up, the new task just waits in the queue.
        if (!isShowing) {
            showNextPopup();
        }
    }

    // 按优先级顺序显示弹窗
    private void showNextPopup() {
        // Cleared once the queue drains, so the next enqueuePopup starts showing again.
        isShowing = !popupQueue.isEmpty();
        if (!popupQueue.isEmpty()) {
            PopupTask task = popupQueue.poll();
            task.execute(()-> showNextPopup()); // 回调时显示下一个弹窗
        }
    }
}
