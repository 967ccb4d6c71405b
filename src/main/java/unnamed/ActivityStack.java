package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities in start order, kept by App's lifecycle callbacks.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently started activity still open, or null. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    public void finishCurrentActivity() {
        Activity activity = currentActivity();
        if (activity != null) activity.finish();
    }

    /** Finishes every open activity whose class has this simple name. */
    public synchronized void finishActivity(String simpleName) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) activity.finish();
        }
    }

    /** Finishes everything above the main screen. */
    public synchronized void backToHome() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().getSimpleName().equals("MainActivity")) activity.finish();
        }
    }

    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        activities.clear();
    }

    public void clear() { finishAll(); }

    public void exitAll() { finishAll(); }

    public void exitApp() { finishAll(); }
}
