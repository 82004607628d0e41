package com.torleza.marginmarkupcalculator;

import android.app.Application;
import android.util.Log;

import app.log.Logger;
import dagger.hilt.android.HiltAndroidApp;

/** Hilt's processor generates Hilt_App (the component holder) from this. */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App {
    private static final String TAG = "MarginMarkup";

    @Override
    public void onCreate() {
        super.onCreate();
        // The app's one log tree: every Logger line goes to logcat.
        Logger.INSTANCE.setTrees(new Logger.LogTree[]{new Logger.LogTree() {
            @Override
            public void logDebug(String message, Object... objects) {
                Log.d(TAG, message);
            }

            @Override
            public void logError(String message, Object... objects) {
                Log.e(TAG, message);
            }
        }});
    }
}
