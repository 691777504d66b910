package com.belvirex.basic.component;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of open activities (AbstractSimpleActivity adds and removes itself) and the one
 * last resumed, so any screen can close the whole app or reach the top activity.
 */
public class ActivityManager {

    private static volatile ActivityManager sInstance;

    private final List<Activity> mActivities = new ArrayList<>();
    private WeakReference<Activity> mCurrentActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The activity added last that is still open, or null when none is.
     */
    public synchronized Activity getTopActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * The open activity just below the top one, or null when there is none.
     */
    public synchronized Activity getPreActivity() {
        int found = 0;
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (activity.isFinishing()) {
                continue;
            }
            if (found++ == 1) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Closes every activity above the first open one (the app's root screen).
     */
    public synchronized void finishActivitiesAboveRoot() {
        boolean rootKept = false;
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.isFinishing()) {
                continue;
            }
            if (!rootKept) {
                rootKept = true;
            } else {
                activity.finish();
            }
        }
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    /**
     * The activity last passed to setCurrentActivity, or the top of the stack when none was.
     */
    public Activity getCurrentActivity() {
        Activity activity = mCurrentActivity != null ? mCurrentActivity.get() : null;
        return activity != null ? activity : getTopActivity();
    }

    public synchronized void finishAllActivity() {
        List<Activity> activities = new ArrayList<>(mActivities);
        mActivities.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
