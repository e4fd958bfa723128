/*
 * Sets the keep-screen-on window flag on the current activity whenever the React host resumes, by
 * registering itself as a lifecycle listener when constructed; pause and destroy do nothing, so
 * the flag stays set once added.
 */
package com.quaronex.webtrader;

import android.view.WindowManager;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Keeps the screen on while the app's activity is shown.
 */
public class ScreenAlwaysOnModule extends ReactContextBaseJavaModule implements LifecycleEventListener {

    public ScreenAlwaysOnModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Without this registration onHostResume is never called and the flag is never set.
        reactContext.addLifecycleEventListener(this);
    }

    @Override
    public String getName() {
        return "ScreenAlwaysOnModule";
    }

    @Override
    public void onHostResume() {
        getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onHostPause() {
    }

    @Override
    public void onHostDestroy() {
    }
}
