/*
 * Forwards Android host lifecycle and memory callbacks to JavaScript as device events named
 * activityResume, activityPause, activityLowMemory and activityTrimMemory, each with no payload.
 * The constructor registers the module as both a lifecycle listener and a component callback.
 * Every event passes through one guard that drops it when no JavaScript instance is active.
 */
package com.quaronex.webtrader;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class LifeCycleModule extends ReactContextBaseJavaModule implements LifecycleEventListener
    , ComponentCallbacks2 {

    public LifeCycleModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addLifecycleEventListener(this);
        reactContext.registerComponentCallbacks(this);
    }

    @Override
    public void invalidate() {
        // Only the component callbacks are unregistered here.
        getReactApplicationContext().unregisterComponentCallbacks(this);
    }

    @Override
    public String getName() {
        return "LifeCycleModule";
    }

    @Override
    public void onHostResume() {
        tryEmit("activityResume");
    }

    @Override
    public void onHostPause() {
        tryEmit("activityPause");
    }

    @Override
    public void onHostDestroy() {
    }

    @Override
    public void onLowMemory() {
        tryEmit("activityLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        // The trim level is discarded, so JavaScript gets the same event for every level.
        tryEmit("activityTrimMemory");
    }

    private void tryEmit(String event) {
        ReactApplicationContext context = getReactApplicationContext();

        // Skips the emit before the JavaScript bridge is running or after it is torn down; events
        // in that window are lost, not queued.
        if (context.hasActiveCatalystInstance()) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(event, null);
        }
    }

//    On App config changed
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
