package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/**
 * Each method takes an Activity; isRegistered and unregisterLayoutListener expect the same
 * Activity that was passed to registerLayoutListener.
 */
public interface WindowLayoutHost {
        void registerLayoutListener(Activity activity, FeaturesListener listener);

        boolean isRegistered(Activity activity);

        void unregisterLayoutListener(Activity activity);

        interface MultiWindowListener {
            void onMultiWindowModeChanged(boolean isInMultiWindowMode);
        }

        /**
         * Snapshot for LayoutInfoListener that pairs the display features with the multi-window
         * flag.
         */
        class WindowLayoutInfo {
            /**
             * Any display feature relevant to the layout of an activity.
             */
            public List<Rect> displayFeatures;

            /**
             * {@code true} if the activity is in multi-window mode, {@code false} if it is not.
             */
            public boolean isInMultiWindowMode;
        }

        interface LayoutInfoListener {
            void onWindowLayoutChanged(WindowLayoutInfo windowLayoutInfo);
        }

        interface FeaturesListener {
            void onDisplayFeaturesChanged(List<Rect> displayFeatures);
        }
    }
